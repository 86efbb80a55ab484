/*
 * Connects the activity_template_review_group layout to a TemplateReviewGroupActivity presenter
 * and four pieces of screen state. The constructor locates eleven views and keeps the ones the
 * code uses. It also creates four click forwarders. The presenter, canAdd, title and netFail
 * setters store their value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * drains those bits and pushes only the affected values into the views. Clicks route through
 * _internalCallbackOnClick to whichever presenter is set at click time, and the static inflate and
 * bind factories build instances from the layout.
 */
package com.melsaria.child.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that each click forwarder made in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityTemplateReviewGroupBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.melsaria.child.R.id.saveBtn, 8);
        sViewsWithIds.put(com.melsaria.child.R.id.tablayout, 9);
        sViewsWithIds.put(com.melsaria.child.R.id.recycler_view, 10);
    }

    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout layoutSave;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter mPresenter;
    private boolean mCanShare;
    private boolean mCanAdd;
    @Nullable
    private String mTitle;
    private boolean mNetFail;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ActivityTemplateReviewGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 to 10: the tagged views take 0 through 7 and the three
        // id-mapped views take 8 through 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings matched on; saveBtn, tablayout and
        // recyclerView were found by id, so their tags are left alone.
        this.back.setTag(null);
        this.layoutSave = (android.widget.LinearLayout) bindings[3];
        this.layoutSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[10];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.saveBtn = (android.widget.TextView) bindings[8];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[9];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The field initializer has already set every bit. invalidateAll narrows that to the
        // full-rebind bit 0x20, which every mask in executeBindings includes, so the first pass
        // sets the listeners, both visibility groups and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; passing null for a Boolean id fails when it is unboxed.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter) variable);
        }
        else if (14 == variableId) {
            setCanShare((Boolean) variable);
        }
        else if (12 == variableId) {
            setCanAdd((Boolean) variable);
        }
        else if (115 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setNetFail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // No mask in executeBindings tests 0x1 on its own, so this pass changes no view; a new
        // presenter takes effect because every click reads mPresenter afresh.
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setCanShare(boolean CanShare) {
        this.mCanShare = CanShare;
    }
    public boolean getCanShare() {
        return mCanShare;
    }

    public void setCanAdd(boolean CanAdd) {
        this.mCanAdd = CanAdd;
        // The bit is ORed under the instance lock, the same lock executeBindings holds while it
        // reads and clears mDirtyFlags, so a bit set from another thread is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getCanAdd() {
        return mCanAdd;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear: a setter that runs during this pass sets a fresh bit and schedules
        // another pass instead of being swallowed by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter presenter = mPresenter;
        boolean canAdd = mCanAdd;
        java.lang.String title = mTitle;
        int canAddShowViewGONEViewBIVISIBLE = 0;
        boolean netFail = mNetFail;
        int netFailShowView8 = 0;
        int netFailShowView0 = 0;
        boolean netFailShowNotNetFail = false;
        boolean netFailShowNetFail = false;

        if ((dirtyFlags & 0x24L) != 0) {
            if(canAdd) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Both booleans stay false unless netFail or the full rebind is dirty, and in that case
        // the 0x30 block below is skipped, so the defaults never reach a view.
        if ((dirtyFlags & 0x30L) != 0) {
                netFailShowNetFail = netFail;
                netFailShowNotNetFail = !netFail;
            if((dirtyFlags & 0x30L) != 0) {
                if(netFailShowNetFail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(netFailShowNotNetFail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
            // read canAdd ? View.VISIBLE : View.GONE
            canAddShowViewGONEViewBIVISIBLE = ((canAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read netFail ? View.VISIBLE : View.GONE
            netFailShowView8 = ((netFailShowNetFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !netFail ? View.VISIBLE : View.GONE
            netFailShowView0 = ((netFailShowNotNetFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // Listeners are attached only on a full rebind; they need no update when the presenter
        // changes, because each click reads mPresenter itself.
        if ((dirtyFlags & 0x20L) != 0) {
            this.back.setOnClickListener(mCallback86);
            this.layoutSave.setOnClickListener(mCallback87);
            this.mboundView4.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView4.setVisibility(canAddShowViewGONEViewBIVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With netFail true, mboundView6 becomes VISIBLE and refreshLayout becomes GONE; with
            // false the two swap, so exactly one of them shows.
            this.mboundView6.setVisibility(netFailShowView8);
            this.refreshLayout.setVisibility(netFailShowView0);
        }
        // Runs for the title bit 0x8 or a full rebind and copies the last value passed to setTitle
        // into the title view.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local, checks it against null and then calls one
        // presenter method, so a click that arrives before setPresenter does nothing.
        switch(sourceId) {
            case 1: {
                com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toBack();
                }
                break;
            }
            case 2: {
                com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toShare();
                }
                break;
            }
            case 3: {
                com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addNew();
                }
                break;
            }
            case 4: {
                com.melsaria.child.ui.template.TemplateReviewGroupActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.netRefresh();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 presenter, 0x4 canAdd, 0x8 title, 0x10 netFail, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityTemplateReviewGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which inflates it into root as attachToRoot says
        // and returns the binding for the inflated view.
        return (ActivityTemplateReviewGroupBinding)android.databinding.DataBindingUtil.<ActivityTemplateReviewGroupBinding>inflate(inflater, com.melsaria.child.R.layout.activity_template_review_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // is checked before the binding is built.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_template_review_group, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewGroupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, including one with a null
        // tag, makes bind throw RuntimeException.
        if (!"layout/activity_template_review_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateReviewGroupBinding(bindingComponent, view);
    }
}
