/*
 * Binds the picture-template screen's layout to a presenter and to a few display values, and
 * routes two clicks back to the presenter. Each setter stores its value and sets a bit in
 * mDirtyFlags, then asks for a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. The back and share rows click through shared
 * callback objects into _internalCallbackOnClick, which reads the current presenter at click time.
 * A view passes through bind only if its tag matches this layout.
 */
package com.melsaria.child.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.model.template.TemplateProfile;
import com.melsaria.child.ui.template.TemplatePictureActivity;

public class ActivityTemplatePictureBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 9 of the array built by mapBindings, so these views are found by
     * id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shareBtn, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.ultra_view_pager, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activitySubjectDetail;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView shareBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.tmall.ultraviewpager.UltraViewPager ultraViewPager;
    // variables
    @Nullable
    private int mAll;
    @Nullable
    private boolean mCanShare;
    @Nullable
    private int mIndex;
    @Nullable
    private boolean mReadOnly;
    @Nullable
    private TemplatePictureActivity.Presenter mPresenter;
    @Nullable
    private TemplateProfile mProfile;
    @Nullable
    private String mTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    /**
     * The root argument must already carry this layout's tag; bind checks this before calling
     * here.
     */
    public ActivityTemplatePictureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are filled. Slots 0 to 6 are tagged views that take part in bindings, and 7 to
        // 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves setRootTag as the only tag in use. The three
        // id-only views at slots 7 to 9 are skipped because they were never tagged.
        this.activitySubjectDetail.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.layoutShare = (android.widget.LinearLayout) bindings[3];
        this.layoutShare.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shareBtn = (android.widget.TextView) bindings[7];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[8];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.ultraViewPager = (com.tmall.ultraviewpager.UltraViewPager) bindings[9];
        setRootTag(root);
        // listeners
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback204 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x80, so the first executeBindings pass updates every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of OR-ing into them. That is
                // enough because every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits for values whose views have not yet been
            // refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((TemplatePictureActivity.Presenter) variable);
        }
        else if (39 == variableId) {
            // Unboxing the Object throws a NullPointerException if a null is passed for 39, 14, 3
            // or 80.
            setIndex((int) variable);
        }
        else if (14 == variableId) {
            setCanShare((boolean) variable);
        }
        else if (3 == variableId) {
            setAll((int) variable);
        }
        else if (115 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setProfile((TemplateProfile) variable);
        }
        else if (80 == variableId) {
            setReadOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable TemplatePictureActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 71, the same id that setVariable routes here, before the rebind
        // is queued.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public TemplatePictureActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Marks bit 0x2. executeBindings then refreshes only the counter text in mboundView5.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setCanShare(boolean CanShare) {
        this.mCanShare = CanShare;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getCanShare() {
        return mCanShare;
    }
    /**
     * Marks bit 0x8. The total drives both the text of mboundView6 and whether mboundView4 is
     * shown.
     */
    public void setAll(int All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public int getAll() {
        return mAll;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setProfile(@Nullable TemplateProfile Profile) {
        this.mProfile = Profile;
    }
    @Nullable
    public TemplateProfile getProfile() {
        return mProfile;
    }
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
    }
    public boolean getReadOnly() {
        return mReadOnly;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so bits set by a setter
        // during this pass stay for the next pass. The fields themselves are read afterwards
        // without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringValueOfAll = null;
        java.lang.String androidStringValueOfIndex = null;
        int booleanTrueViewVISIBLEViewGONE = 0;
        com.melsaria.child.ui.template.TemplatePictureActivity.Presenter presenter = mPresenter;
        int index = mIndex;
        int all = mAll;
        java.lang.String title = mTitle;
        boolean canShare = mCanShare;
        int allInt1ViewVISIBLEViewGONE = 0;

        // 0x82 means the index changed or all views are invalid. For example, index 2 becomes the
        // text "2".
        if ((dirtyFlags & 0x82L) != 0) {
            // read String.valueOf(index)
            androidStringValueOfIndex = java.lang.String.valueOf(index);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read canShare ? View.VISIBLE : View.GONE
            booleanTrueViewVISIBLEViewGONE = ((canShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The counter row is visible only when the total is above one. For example, all=1 gives
        // GONE with the text "1", and all=3 gives VISIBLE with the text "3".
        if ((dirtyFlags & 0x88L) != 0) {
            // read String.valueOf(all)
            androidStringValueOfAll = java.lang.String.valueOf(all);
            // read all > 1 ? View.VISIBLE : View.GONE
            allInt1ViewVISIBLEViewGONE = ((all > 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full invalidation. Replacing the presenter later needs
        // no re-attach because the callbacks look up mPresenter on each click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.back.setOnClickListener(mCallback203);
            this.layoutShare.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // canShare true shows the share row and false removes it from layout (GONE), not
            // merely hiding it.
            this.layoutShare.setVisibility(booleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView4.setVisibility(allInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidStringValueOfAll);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringValueOfIndex);
        }
        // Set only when the title or everything changed, so setting another variable leaves the
        // title text as it is.
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplatePictureActivity.Presenter presenter = mPresenter;



                // A click before a presenter is set, or after it is set to null, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplatePictureActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from the share row, which is clickable only while canShare keeps it
                    // visible.
                    presenter.toShare();
                }
                break;
            }
        }
    }

    /**
     * Passes the default binding component to the full overload below.
     */
    @NonNull
    public static ActivityTemplatePictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplatePictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent and attach flag creates this binding for
        // the new layout.
        return android.databinding.DataBindingUtil.<ActivityTemplatePictureBinding>inflate(inflater, R.layout.activity_template_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplatePictureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplatePictureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_template_picture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplatePictureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplatePictureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout. The exception message includes the tag
        // that was found.
        if (!"layout/activity_template_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplatePictureBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): index
        flag 2 (0x4L): canShare
        flag 3 (0x8L): all
        flag 4 (0x10L): title
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
