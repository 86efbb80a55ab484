/*
 * Binds a review screen layout to six variables (presenter, share permission, review, title,
 * network failure and read-only state) and turns them into view visibility, a title text and four
 * click actions. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Clicks on four views go through callback objects numbered 1 to 4
 * into _internalCallbackOnClick, which forwards to the presenter when one is set. Instances come
 * from the static inflate and bind methods, which require the layout's own root tag.
 */
package com.melsaria.child.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivityTemplateReviewBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have a layout id but no binding expression get fixed slots 8 to 11 in the
        // array that mapBindings returns, so the constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareBtn, 8);
        sViewsWithIds.put(R.id.saveBtn, 9);
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    @NonNull
    public final android.widget.LinearLayout activitySubjectDetail;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout layoutSave;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @Nullable
    private boolean mCanShare;
    @Nullable
    private com.melsaria.child.model.template.TemplateTermReview mReview;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private boolean mNetFail;
    @Nullable
    private boolean mReadOnly;
    @Nullable
    private com.melsaria.child.ui.template.TemplateReviewActivity.Presenter mPresenter;
    /**
     * Bit map of pending work: 0x1 presenter, 0x2 canShare, 0x8 title, 0x10 netFail, 0x20 readOnly
     * and 0x40 everything. Bits from 0x80 up are set only inside executeBindings, to record which
     * side of each condition was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout boundView5;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    @NonNull
    private final android.widget.LinearLayout boundView7;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.widget.TextView shareBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView title;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityTemplateReviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 must cover every slot read below, 0 to 11. A view of another type in a slot
        // would fail its cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free for other use.
        this.activitySubjectDetail.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.layoutSave = (android.widget.LinearLayout) bindings[4];
        this.layoutSave.setTag(null);
        this.layoutShare = (android.widget.LinearLayout) bindings[3];
        this.layoutShare.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[11];
        // Views found through sViewsWithIds by id carry no binding marker, so their tags are left
        // as they are.
        this.saveBtn = (android.widget.TextView) bindings[9];
        this.shareBtn = (android.widget.TextView) bindings[8];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[10];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets
        // every visibility and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x40 alone passes every input mask tested in
                // executeBindings: 0x52, 0x50, 0x70, 0x40 and 0x48.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here make the method return false, telling the caller this layout has no
        // such variable. A boolean variable passed as null would fail its unboxing cast.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateReviewActivity.Presenter) variable);
        }
        else if (14 == variableId) {
            setCanShare((boolean) variable);
        }
        else if (83 == variableId) {
            setReview((com.melsaria.child.model.template.TemplateTermReview) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setNetFail((boolean) variable);
        }
        else if (80 == variableId) {
            setReadOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is read only when a click arrives. Its bit 0x1 is in none of the masks
     * executeBindings tests, so this rebind changes no view.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateReviewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateReviewActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setCanShare(boolean CanShare) {
        this.mCanShare = CanShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getCanShare() {
        return mCanShare;
    }
    public void setReview(@Nullable com.melsaria.child.model.template.TemplateTermReview Review) {
        this.mReview = Review;
    }
    @Nullable
    public com.melsaria.child.model.template.TemplateTermReview getReview() {
        return mReview;
    }
    /**
     * Only the title text depends on this; bit 0x8 is tested together with 0x40 in mask 0x48.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x10 is in all three visibility masks, because every visibility rule reads netFail.
     */
    public void setNetFail(boolean NetFail) {
        this.mNetFail = NetFail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public boolean getNetFail() {
        return mNetFail;
    }
    /**
     * Only the save layout's visibility depends on this, through mask 0x70.
     */
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getReadOnly() {
        return mReadOnly;
    }

    /**
     * The super constructor was given zero observable fields, so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter on another thread during
        // this pass adds bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int netFailFalseViewVISIBLEViewGONE = 0;
        int readOnlyFalseNetFailFalseViewVISIBLEViewGONE = 0;
        boolean canShare = mCanShare;
        boolean readOnlyFalse = false;
        boolean netFailFalse = false;
        int netFailViewVISIBLEViewGONE = 0;
        java.lang.String title1 = mTitle;
        int canShareNetFailFalseViewVISIBLEViewGONE = 0;
        boolean netFail = mNetFail;
        boolean readOnly = mReadOnly;
        boolean canShareTrue = false;

        // Mask 0x52 means canShare, netFail or a full rebind, which are all the inputs of the
        // share visibility.
        if ((dirtyFlags & 0x52L) != 0) {
            // read canShare
            canShareTrue = canShare;
            if((dirtyFlags & 0x52L) != 0) {
                if(canShareTrue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Mask 0x50 means netFail or a full rebind. This block derives both negations and the two
        // visibilities for the views in slots 5 and 6.
        if ((dirtyFlags & 0x50L) != 0) {
            // read (netFail)
            boolean netFailTrue = netFail;
            // read !(netFail)
            netFailFalse = !netFail;
            if((dirtyFlags & 0x50L) != 0) {
                if(netFailTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(netFailFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (netFail) ? View.VISIBLE : View.GONE
                netFailViewVISIBLEViewGONE = ((netFailTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(netFail) ? View.VISIBLE : View.GONE
                netFailFalseViewVISIBLEViewGONE = ((netFailFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x70 adds readOnly to netFail and a full rebind, which are the inputs of the save
        // visibility.
        if ((dirtyFlags & 0x70L) != 0) {
            // read !(readOnly)
            readOnlyFalse = !readOnly;
            if((dirtyFlags & 0x70L) != 0) {
                if(readOnlyFalse) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // !(netFail) is needed here when canShare or !(readOnly) changed without netFail
        if ((dirtyFlags & 0x50000L) != 0) {
            // read !(netFail)
            netFailFalse = !netFail;
            if((dirtyFlags & 0x50L) != 0) {
                if(netFailFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Save shows only when the screen is not read-only and the network did not fail. For
        // example, readOnly false with netFail true gives false and so GONE.
        if ((dirtyFlags & 0x70L) != 0) {
            // read (!(readOnly)) ? (!(netFail)) : (false)
            boolean readOnlyFalseNetFailFalse = ((readOnlyFalse) ? (netFailFalse) : (false));
            if((dirtyFlags & 0x70L) != 0) {
                if(readOnlyFalseNetFailFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (readOnlyFalseNetFailFalse) ? View.VISIBLE : View.GONE
                readOnlyFalseNetFailFalseViewVISIBLEViewGONE = ((readOnlyFalseNetFailFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setCanShare(true) with netFail false leaves only 0x2 set. The 0x52 block stores
        // canShareTrue and marks 0x40000, and the 0x50 block is skipped, so netFailFalse is still
        // false. The 0x50000 test then reads !netFail as true, making canShareNetFailFalse true
        // and layoutShare VISIBLE.
        if ((dirtyFlags & 0x52L) != 0) {
            // read (canShare) ? (!(netFail)) : (false)
            boolean canShareNetFailFalse = ((canShareTrue) ? (netFailFalse) : (false));
            if((dirtyFlags & 0x52L) != 0) {
                if(canShareNetFailFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (canShareNetFailFalse) ? View.VISIBLE : View.GONE
                canShareNetFailFalseViewVISIBLEViewGONE = ((canShareNetFailFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind. They never need replacing, because they
        // look up mPresenter at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.back.setOnClickListener(mCallback5);
            this.layoutSave.setOnClickListener(mCallback7);
            this.layoutShare.setOnClickListener(mCallback6);
            this.boundView7.setOnClickListener(mCallback8);
        }
        // Each view is updated only when one of its inputs is dirty; otherwise it keeps the
        // visibility set in an earlier pass.
        if ((dirtyFlags & 0x70L) != 0) {
            this.layoutSave.setVisibility(readOnlyFalseNetFailFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.layoutShare.setVisibility(canShareNetFailFalseViewVISIBLEViewGONE);
        }
        // These two views are complementary, so only one of them is VISIBLE: slot 5 when the
        // network did not fail, slot 6 when it did.
        if ((dirtyFlags & 0x50L) != 0) {
            this.boundView5.setVisibility(netFailFalseViewVISIBLEViewGONE);
            this.boundView6.setVisibility(netFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any presenter is set, or after it has been set to null, does nothing. Ids
        // outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewActivity.Presenter presenter = mPresenter;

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
                com.melsaria.child.ui.template.TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toShare();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSave();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.netRefresh();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTemplateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one step, adding the view to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityTemplateReviewBinding>inflate(inflater, R.layout.activity_template_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached and the root element's layout params
        // are not resolved against any container.
        return bind(inflater.inflate(R.layout.activity_template_review, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. A view from another layout, or one whose tag was
        // cleared or replaced, is rejected before any slot is cast.
        if (!"layout/activity_template_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateReviewBinding(bindingComponent, view);
    }
}
