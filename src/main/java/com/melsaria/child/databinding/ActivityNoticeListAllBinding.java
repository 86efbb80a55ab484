/*
 * Binds the notice-list-all layout's views to fields and connects its back and share buttons to a
 * NoticeListAllActivity.Presenter. Callers get an instance through inflate or bind, which check
 * the root tag before the constructor runs. The constructor captures six views, creates two click
 * listeners and schedules the first rebind. invalidateAll and setPresenter record pending work as
 * bits in mDirtyFlags under the instance lock, and executeBindings later reads and clears those
 * bits. Clicks go by source id through _internalCallbackOnClick to whatever presenter is set at
 * click time, so the presenter may be set before or after the views are bound.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

public class ActivityNoticeListAllBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by binding tag. Each value is the slot
        // the view takes in the array returned by mapBindings, which is why slots 3 to 5 match the
        // casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.line_indicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final com.zhengsr.viewpagerlib.indicator.TabIndicator lineIndicator;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNoticeListAllBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 must cover every slot index read below. Slots 0 to 2 are the tagged root,
        // back and share views, whose tags are reset to null once captured; slots 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.lineIndicator = (com.zhengsr.viewpagerlib.indicator.TabIndicator) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[2];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the invalidate bit and asks for the first
        // executeBindings pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is set. executeBindings tests no other bit, so a full invalidation needs
        // nothing more.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a setter or invalidateAll marks work until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, and it goes to setPresenter. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this call only notifies observers and
            // schedules a pass; the new presenter takes effect because the click callbacks read
            // mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observable fields are bound, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter presenter = mPresenter;
        // Listeners are attached only after a full invalidation, such as the first pass after
        // construction. A later setPresenter, which sets 0x1 alone, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback6);
            this.share.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no presenter is set, the click is ignored instead of failing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.notice.NoticeListAllActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toSend();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityNoticeListAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent through DataBindingUtil with the default component. The
        // cast relies on DataBindingUtil creating this class for this layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNoticeListAllBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melsaria.child.R.layout.activity_notice_list_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeListAllBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_notice_list_all, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeListAllBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListAllBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so no binding is built over
        // another layout's views. The message includes the tag that was found.
        if (!"layout/activity_notice_list_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeListAllBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
