/*
 * Binds the template-common screen layout to a presenter and four display values: share and add
 * flags, a title and a network-failure flag. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the visibilities, title text and click listeners that depend on them.
 * Clicks on four views pass through shared listener objects into _internalCallbackOnClick, which
 * calls the matching presenter method by source id. The static inflate and bind methods build the
 * object from the layout resource or from a view that already carries the layout's tag.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;

public class ActivityTemplateCommonBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.saveBtn, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout layoutSave;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.template.TemplateCommonActivity.Presenter mPresenter;
    @Nullable
    private boolean mCanShare;
    @Nullable
    private boolean mCanAdd;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private boolean mNetFail;
    /**
     * Bit map used throughout: 0x1 presenter, 0x2 canShare, 0x4 canAdd, 0x8 title, 0x10 netFail,
     * 0x20 rebind everything. Higher bits are set only on the local copy inside executeBindings.
     * The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ActivityTemplateCommonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 to 10. Slots 0 to 7 are views driven by expressions, so
        // their tags are cleared below once they have been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.layoutSave = (LinearLayout) bindings[3];
        this.layoutSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[10];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.saveBtn = (android.widget.TextView) bindings[8];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[9];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so that the first executeBindings pass also attaches the click
        // listeners. Those are attached only under 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops the single-variable bits. Every mask
                // tested in executeBindings (0x20, 0x22, 0x28, 0x30, 0x34) contains 0x20, so every
                // branch still runs.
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
        // The ids match the ones each setter passes to notifyPropertyChanged. A Boolean argument
        // is unboxed into the primitive setter, so passing null for ids 14, 12 or 52 throws
        // NullPointerException. An unknown id returns false and changes nothing.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateCommonActivity.Presenter) variable);
        }
        else if (14 == variableId) {
            setCanShare((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setCanAdd((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setNetFail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings contains 0x1, so a new presenter changes no view. Clicks read
     * mPresenter when they happen, so a later call here takes effect on the next click.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateCommonActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateCommonActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 feeds only the share layout's visibility, through mask 0x22.
     */
    public void setCanShare(boolean canShare) {
        this.mCanShare = canShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getCanShare() {
        return mCanShare;
    }
    /**
     * Bit 0x4 feeds the add view's visibility through mask 0x34, together with netFail.
     */
    public void setCanAdd(boolean canAdd) {
        this.mCanAdd = canAdd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getCanAdd() {
        return mCanAdd;
    }
    /**
     * Bit 0x8 is tested only by mask 0x28, which re-applies the title text.
     */
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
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
     * Bit 0x10 falls in masks 0x30 and 0x34. It therefore updates both the failure and refresh
     * views and the add view.
     */
    public void setNetFail(boolean netFail) {
        this.mNetFail = netFail;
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
        // Returns false because no observable fields are tracked; the super constructor receives 0
        // for that count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter that runs during this pass
        // sets a fresh bit. That change is then handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.template.TemplateCommonActivity.Presenter presenter = mPresenter;
        // canShare
        boolean canShare = mCanShare;
        // canAdd
        boolean canAdd = mCanAdd;
        boolean canAddBoolean = false;
        boolean canShareBoolean = false;
        // canAdd ? !netFail : false ? View.VISIBLE : View.GONE
        int canAddBooleanCanAddBooleanNetFailBooleanNotCanAddViewVISIBLEViewGONE = 0;
        int canShareViewVISIBLEViewGONE = 0;
        // title
        java.lang.String title = mTitle;
        // netFail
        boolean netFail = mNetFail;
        boolean canAddBooleanNetFailBooleanNot = false;
        boolean canAddBooleanCanAddBooleanNetFailBooleanNot = false;
        boolean netFailBoolean = false;
        boolean netFailBooleanNot = false;
        // netFail ? View.VISIBLE : View.GONE
        int netFailViewVISIBLEViewGONE = 0;
        // !netFail ? View.VISIBLE : View.GONE
        int netFailViewVISIBLEViewGONE1 = 0;

        // Runs on a canShare change or a full rebind. For example, setCanShare(false) leaves 0x2,
        // so layoutSave is made GONE at the share visibility step.
        if ((dirtyFlags & 0x22L) != 0) {
            // read canShare
            canShareBoolean = canShare;
            if((dirtyFlags & 0x22L) != 0) {
                if(canShareBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read canShare ? View.VISIBLE : View.GONE
                canShareViewVISIBLEViewGONE = ((canShareBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x34 also includes netFail, because the add view's visibility depends on canAdd and
        // netFail together.
        if ((dirtyFlags & 0x34L) != 0) {
            // read canAdd
            canAddBoolean = canAdd;
            if((dirtyFlags & 0x34L) != 0) {
                if(canAddBoolean) {
                        // Bit 0x200 marks that canAdd is true. It is the only branch bit read
                        // again later, at the !netFail step.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // netFail drives two views in opposite directions, so both the value and its negation are
        // turned into visibilities here.
        if ((dirtyFlags & 0x30L) != 0) {
            // read netFail
            netFailBoolean = netFail;
            if((dirtyFlags & 0x30L) != 0) {
                if(netFailBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read !netFail
            netFailBooleanNot = !netFailBoolean;
            if((dirtyFlags & 0x30L) != 0) {
                if(netFailBooleanNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read netFail ? View.VISIBLE : View.GONE
                netFailViewVISIBLEViewGONE = ((netFailBoolean) ? (View.VISIBLE) : (View.GONE));
                // read !netFail ? View.VISIBLE : View.GONE
                netFailViewVISIBLEViewGONE1 = ((netFailBooleanNot) ? (View.VISIBLE) : (View.GONE));
        }

        // !netFail is computed only when canAdd was true. Otherwise canAddBooleanNetFailBooleanNot
        // stays false, which the conditional below ignores anyway.
        if ((dirtyFlags & 0x200L) != 0) {

                    // read !netFail
                    canAddBooleanNetFailBooleanNot = !netFail;
            if((dirtyFlags & 0x30L) != 0) {
                if(canAddBooleanNetFailBooleanNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The add view shows only when canAdd is true and netFail is false. With canAdd true and
        // netFail true the result is false, so it is GONE. With canAdd false it is GONE whatever
        // netFail is.
        if ((dirtyFlags & 0x34L) != 0) {

                // read canAdd ? !netFail : false
                canAddBooleanCanAddBooleanNetFailBooleanNot = ((canAddBoolean) ? (canAddBooleanNetFailBooleanNot) : (false));
            if((dirtyFlags & 0x34L) != 0) {
                if(canAddBooleanCanAddBooleanNetFailBooleanNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read canAdd ? !netFail : false ? View.VISIBLE : View.GONE
                canAddBooleanCanAddBooleanNetFailBooleanNotCanAddViewVISIBLEViewGONE = ((canAddBooleanCanAddBooleanNetFailBooleanNot) ? (View.VISIBLE) : (View.GONE));
        }
        // With netFail true, mboundView6 becomes VISIBLE and refreshLayout GONE. With netFail
        // false the two are swapped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView6.setVisibility(netFailViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(netFailViewVISIBLEViewGONE1);
        }
        // The listener objects are final and never change, so attaching them on a full rebind is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback55);
            this.layoutSave.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView7.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(canAddBooleanCanAddBooleanNetFailBooleanNotCanAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutSave.setVisibility(canShareViewVISIBLEViewGONE);
        }
        // Runs on a title change or a full rebind. Other variable changes leave the text as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor's listeners: 1 back calls toBack, 2 layoutSave
        // calls toShare, 3 mboundView4 calls addNew, 4 mboundView7 calls netRefresh. Each case
        // reads mPresenter once, so the null check and the call use the same reference. A click
        // with no presenter does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.melsaria.child.ui.template.TemplateCommonActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // presenter
                com.melsaria.child.ui.template.TemplateCommonActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toShare();
                }
                break;
            }
            case 3: {
                // presenter
                com.melsaria.child.ui.template.TemplateCommonActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addNew();
                }
                break;
            }
            case 4: {
                // presenter
                com.melsaria.child.ui.template.TemplateCommonActivity.Presenter presenter = mPresenter;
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
    @NonNull
    public static ActivityTemplateCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Otherwise it is the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only if
        // attachToRoot is true, and returns this binding type.
        return (ActivityTemplateCommonBinding)DataBindingUtil.<ActivityTemplateCommonBinding>inflate(inflater, R.layout.activity_template_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_template_common, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateCommonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws RuntimeException naming the tag it actually has.
        if (!"layout/activity_template_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateCommonBinding(bindingComponent, view);
    }
}
