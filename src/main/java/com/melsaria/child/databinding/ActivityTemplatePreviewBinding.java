/*
 * Binds the template preview screen's layout to a presenter and a few values. Each setter stores
 * its value, sets its bit in a shared dirty mask and asks for a rebind. executeBindings later
 * clears that mask and updates only the views whose bits are set: finished swaps the list views
 * for one alternate view, isParent shows or hides two views, and three strings fill three text
 * views. Clicks on three views pass through numbered callbacks into _internalCallbackOnClick,
 * which calls the current presenter. Instances come from the static inflate and bind factories,
 * which build the binding over a layout root.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplatePreviewActivity;

/**
 * Implements the callback listener so that the three numbered click listeners created in the
 * constructor all report back to this one object.
 */
public class ActivityTemplatePreviewBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by a binding tag; each value is the view's slot
        // in the bindings array, so title ends up at bindings[12] and tablayout at bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tablayout, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activitySubjectDetail;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerData;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private java.lang.String mHasNum;
    @Nullable
    private com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter mPresenter;
    @Nullable
    private boolean mFinished;
    @Nullable
    private boolean mIsParent;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.String mMissNum;
    @Nullable
    private java.lang.String mSummaryNum;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTemplatePreviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an array of 14 slots: indices 0 to 11 come from the
        // bound views, and 12 and 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has captured it.
        this.activitySubjectDetail.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerData = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerData.setTag(null);
        // tablayout and title carry no expressions and are found through sViewsWithIds, so their
        // tags are left as they are.
        this.tablayout = (android.support.design.widget.TabLayout) bindings[13];
        this.title = (android.widget.TextView) bindings[12];
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so no view is set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 by itself passes every mask tested in executeBindings (0x84, 0x88, 0x80,
                // 0xc0, 0xa0, 0x81), so every view and listener is set again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A null value for ids 30 or 43 is cast to Boolean and
        // then unboxed, so it throws NullPointerException.
        if (35 == variableId) {
            setHasNum((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter) variable);
        }
        else if (30 == variableId) {
            setFinished((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsParent((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setMissNum((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setSummaryNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasNum(@Nullable java.lang.String HasNum) {
        this.mHasNum = HasNum;
        // The order is: store the value, set its bit, notify observers, then request a rebind. The
        // rebind runs later and reads the stored field rather than the argument.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getHasNum() {
        return mHasNum;
    }
    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The click handlers read mPresenter when
            // the click happens, so a new presenter takes effect without binding the listeners
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setFinished(boolean Finished) {
        this.mFinished = Finished;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getFinished() {
        return mFinished;
    }
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsParent() {
        return mIsParent;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setMissNum(@Nullable java.lang.String MissNum) {
        this.mMissNum = MissNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getMissNum() {
        return mMissNum;
    }
    public void setSummaryNum(@Nullable java.lang.String SummaryNum) {
        this.mSummaryNum = SummaryNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getSummaryNum() {
        return mSummaryNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs while binding is in
        // progress therefore sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hasNum = mHasNum;
        boolean finished = mFinished;
        boolean isParent = mIsParent;
        java.lang.String missNum = mMissNum;
        java.lang.String summaryNum = mSummaryNum;

        // finished ? View.VISIBLE : View.GONE
        int finishedViewVISIBLEViewGONE = 0;
        // !finished ? View.VISIBLE : View.GONE
        int finishedViewGONEViewVISIBLE = 0;
        // isParent ? View.VISIBLE : View.GONE
        int isParentViewVISIBLEViewGONE = 0;

        // Runs when finished changed (0x4) or on a full refresh (0x80). For example, with finished
        // true, mboundView2, mboundView3 and recyclerData become GONE and mboundView8 becomes
        // VISIBLE; with false the reverse holds.
        if ((dirtyFlags & 0x84L) != 0) {
            if (!finished) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (finished) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            finishedViewGONEViewVISIBLE = !finished ? android.view.View.VISIBLE : android.view.View.GONE;
            finishedViewVISIBLEViewGONE = finished ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when isParent changed (0x8) or on a full refresh. The one computed visibility is
        // applied to both mboundView10 and mboundView9.
        if ((dirtyFlags & 0x88L) != 0) {
            if (isParent) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            isParentViewVISIBLEViewGONE = isParent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners are fixed objects created once, so they are attached only on a full
        // refresh and not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView10.setVisibility(isParentViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isParentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView2.setVisibility(finishedViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(finishedViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(finishedViewVISIBLEViewGONE);
            this.recyclerData.setVisibility(finishedViewGONEViewVISIBLE);
        }
        // 0xc0 means the summaryNum bit (0x40) or a full refresh. The string is passed to the
        // adapter as is, null included.
        if ((dirtyFlags & 0xc0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryNum);
        }
        // 0xa0 means the missNum bit (0x20) or a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, missNum);
        }
        // 0x81 means the hasNum bit (0x1) or a full refresh.
        if ((dirtyFlags & 0x81L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hasNum);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 calls toBack, 2
        // calls toOrder and 3 calls toPreview.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.toOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplatePreviewActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.toPreview();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }

    @NonNull
    public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds the binding for it and returns it; the cast
        // relies on that layout producing this binding class.
        return (ActivityTemplatePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_template_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.activity_template_preview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTemplatePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplatePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be this layout's root, carrying exactly this tag. Any other
        // view, such as the root of a different layout, fails here with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_template_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplatePreviewBinding(bindingComponent, view);
    }
}
