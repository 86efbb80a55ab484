/*
 * Binds one notice row: the title, an unread mark, the content text and a formatted creation date.
 * setNotice and setShowDesc each raise their own dirty bit. executeBindings then updates only the
 * views tied to the bits that changed. Title, mark, content and date follow the notice, while
 * showDesc controls only whether the content view is visible. inflate and bind are the entry
 * points, and bind rejects views whose tag is not this layout's.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * One notice: title and date, the unread mark, and the description when showDesc is set.
 */
public class AdapterItemNoticeListBinding extends ViewDataBinding {

    /**
     * Null tables mean no included layouts and no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.melsaria.child.model.Notice mNotice;
    /**
     * Starts false, so the content view is GONE until showDesc is set true.
     */
    private boolean mShowDesc;

    /**
     * mapBindings gives five slots: slot 0 is the root, slot 1 the title, slot 2 the unread mark,
     * slot 3 the content and slot 4 the date. invalidateAll schedules the first bind.
     */
    public AdapterItemNoticeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks that executeBindings uses, 0x5 and 0x6, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 sets the notice and id 91 sets showDesc. Other ids return false.
        if (60 == variableId) {
            setNotice((com.melsaria.child.model.Notice) variable);
        }
        else if (91 == variableId) {
            // The Boolean is unboxed for setShowDesc, so null throws NullPointerException.
            setShowDesc((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The text views then get null, and the unread mark shows, as traced in
     * executeBindings.
     */
    public void setNotice(@Nullable com.melsaria.child.model.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Notice getNotice() {
        return mNotice;
    }
    /**
     * Bit 0x2 changes only the content view's visibility. The text is not re-read.
     */
    public void setShowDesc(boolean ShowDesc) {
        this.mShowDesc = ShowDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public boolean getShowDesc() {
        return mShowDesc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a concurrent setter leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Notice notice = mNotice;
        boolean showDesc = mShowDesc;
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;
        java.lang.Long noticeCreateDate = null;
        java.lang.Integer noticeReadState = null;
        int noticeReadStateInt0ViewVisibleViewGone = 0;
        int showDescViewVisibleViewGone = 0;

        // 0x5 is the notice bit plus the refresh bit. Example: after setNotice alone, dirtyFlags
        // is 0x1, so all four notice values are re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (notice != null) {
                    // read notice.getTitle()
                    noticeTitle = notice.getTitle();
                    // read notice.getContent()
                    noticeContent = notice.getContent();
                    // read notice.getCreateDate()
                    noticeCreateDate = notice.getCreateDate();
                    // read notice.getReadState()
                    noticeReadState = notice.getReadState();
                }

                // read (android.databinding.DynamicUtil.safeUnbox(noticeReadState) == 0) ? android.view.View.VISIBLE : android.view.View.GONE
                noticeReadStateInt0ViewVisibleViewGone = (android.databinding.DynamicUtil.safeUnbox(noticeReadState) == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 is the showDesc bit plus the refresh bit. Example: setShowDesc(true) gives 0x2, and
        // the content view becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showDesc ? android.view.View.VISIBLE : android.view.View.GONE
                showDescViewVisibleViewGone = showDesc ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeTitle);
            // Slot 2 is the view whose visibility follows the read state.
            this.mboundView2.setVisibility(noticeReadStateInt0ViewVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeContent);
            // The creation date goes in as a nullable Long, and BindingCustom.setDateFormat
            // receives the date TextView with it.
            com.melsaria.child.binding.BindingCustom.setDateFormat(this.mboundView4, noticeCreateDate);
        }
        // The content text is set under 0x5 and its visibility under 0x6, so changing showDesc
        // alone keeps the text already there.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(showDescViewVisibleViewGone);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemNoticeListBinding>inflate(inflater, R.layout.adapter_item_notice_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and unattached, then passed through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.adapter_item_notice_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoticeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or untagged, throws here with its tag in the message.
        if (!"layout/adapter_item_notice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoticeListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): showDesc
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
