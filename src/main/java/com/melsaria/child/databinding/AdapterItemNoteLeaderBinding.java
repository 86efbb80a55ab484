/*
 * Binds one teacher row in a list of five views: a root layout, an avatar image, and three
 * TextViews for user name, class name and unread count. setData or setVariable stores a
 * SchoolModuleTeacher and flags it dirty. executeBindings reads all four properties at once and
 * writes every view in one pass. The unread count is shown as text, and its view is hidden unless
 * the count is above zero. inflate and bind are the entry points, and bind rejects views whose tag
 * is not this layout's.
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
 * One teacher in the note review list: avatar, name, class and the count of unread notes
 * (hidden when zero).
 */
public class AdapterItemNoteLeaderBinding extends ViewDataBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolModuleTeacher mData;

    /**
     * mapBindings returns five slots in layout order: slot 0 is the root, slot 1 the avatar, and
     * slots 2 to 4 the name, class and count views. invalidateAll schedules the first bind.
     */
    public AdapterItemNoteLeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Resets the flags to the single bit 0x2, which executeBindings handles through
                // the mask 0x3 like a changed teacher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a bind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 maps to the teacher. Other ids return false, and a value that is not a
        // SchoolModuleTeacher throws ClassCastException.
        if (21 == variableId) {
            setData((com.melsaria.child.model.SchoolModuleTeacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The avatar, name and class then get null and the count view is hidden, as
     * the null-teacher case in executeBindings shows.
     */
    public void setData(@Nullable com.melsaria.child.model.SchoolModuleTeacher Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleTeacher getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setData racing with the bind sets a
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolModuleTeacher data = mData;
        java.lang.String dataHeadImage = null;
        java.lang.String dataUserName = null;
        java.lang.String dataClassesName = null;
        java.lang.Integer dataShowNoReadNum = null;
        java.lang.String javaLangStringDataShowNoReadNum = null;
        int dataShowNoReadNumInt0ViewVisibleViewGone = 0;

        // The four properties are read and written only as a group, so any change to the teacher
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null teacher, all four locals stay null and the steps below turn the null
                // count into 0.
                if (data != null) {
                    // read data.getHeadImage()
                    dataHeadImage = data.getHeadImage();
                    // read data.getUserName()
                    dataUserName = data.getUserName();
                    // read data.getClassesName()
                    dataClassesName = data.getClassesName();
                    // read data.getShowNoReadNum()
                    dataShowNoReadNum = data.getShowNoReadNum();
                }

                // read java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(dataShowNoReadNum))
                javaLangStringDataShowNoReadNum = java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(dataShowNoReadNum));

                // read (android.databinding.DynamicUtil.safeUnbox(dataShowNoReadNum) > 0) ? android.view.View.VISIBLE : android.view.View.GONE
                dataShowNoReadNumInt0ViewVisibleViewGone = (android.databinding.DynamicUtil.safeUnbox(dataShowNoReadNum) > 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setCircleAvatarTeacher(this.mboundView1, dataHeadImage);
            // The head image string, possibly null, goes to BindingCustom.setCircleAvatarTeacher,
            // which receives the avatar ImageView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataClassesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataShowNoReadNum);
            // Visibility is set after the text, so the count view's text is already current
            // whenever it is shown.
            this.mboundView4.setVisibility(dataShowNoReadNumInt0ViewVisibleViewGone);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemNoteLeaderBinding>inflate(inflater, R.layout.adapter_item_note_leader, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and unattached, then passed through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.adapter_item_note_leader, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteLeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or untagged, throws here.
        if (!"layout/adapter_item_note_leader_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteLeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
