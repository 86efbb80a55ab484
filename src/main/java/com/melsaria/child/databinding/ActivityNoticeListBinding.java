/*
 * Binds the notice-list layout's views to fields and connects its back and share buttons to a
 * NoticeListActivity.Presenter. It also shows or hides the share button based on the boolean
 * parent variable. inflate or bind check the root tag; then the constructor captures six views,
 * builds two click listeners and schedules the first rebind. setPresenter, setParent and
 * invalidateAll set bits in mDirtyFlags under the instance lock. executeBindings then attaches
 * listeners when bit 0x4 is set and applies share visibility when bit 0x2 or 0x4 is set. Clicks
 * reach the presenter current at click time through _internalCallbackOnClick.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

public class ActivityNoticeListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are looked up by id and placed in slots 3 to 5 of the mapBindings array. No
        // expression in this class sets anything on the title, refresh layout or recycler view;
        // they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout activityNoticelist;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.notice.NoticeListActivity.Presenter mPresenter;
    @Nullable
    private boolean mParent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNoticeListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers slot indices 0 to 5. The root, back and share views come from tagged
        // slots 0 to 2, and their tags are reset to null once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityNoticelist = (android.widget.LinearLayout) bindings[0];
        this.activityNoticelist.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.share = (android.widget.LinearLayout) bindings[2];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with flags 0x4, so both executeBindings blocks run. mParent starts
        // false, so share starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both executeBindings blocks test bit 0x4, so a full invalidation reattaches the
                // listeners and reapplies share visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 sets the presenter and id 65 sets parent. For id 65 the cast unboxes a Boolean, so
        // passing null throws NullPointerException and passing any other type throws
        // ClassCastException. Unknown ids return false.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.notice.NoticeListActivity.Presenter) variable);
        }
        else if (65 == variableId) {
            setParent((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.notice.NoticeListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding block tests bit 0x1 alone; a presenter change takes effect because the
            // callbacks read mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.notice.NoticeListActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setParent(boolean Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute share visibility without reattaching
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public boolean getParent() {
        return mParent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.notice.NoticeListActivity.Presenter presenter = mPresenter;
        boolean parent = mParent;
        int parentViewGONEViewVISIBLE = 0;

        // The mask 0x6 catches a parent change or a full invalidation. For example,
        // setParent(true) leaves flags at 0x2; since 0x2 & 0x6 = 2, the result is GONE. After
        // setParent(false) the result is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (parent) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (parent) {
                parentViewGONEViewVISIBLE = android.view.View.GONE;
            }
            else {
                parentViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // Listeners are attached only on a full invalidation. They do not need reattaching when
        // the presenter changes, because each click reads mPresenter fresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback163);
            this.share.setOnClickListener(mCallback164);
        }
        // This uses the same mask as the computation above, so visibility is applied only in a
        // pass where it was actually computed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.share.setVisibility(parentViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no presenter set, either button's click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.notice.NoticeListActivity.Presenter presenter = mPresenter;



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
                com.melsaria.child.ui.notice.NoticeListActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toSend();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload that inflates under
        // the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding. The cast holds because this
        // layout maps to this class.
        return (ActivityNoticeListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melsaria.child.R.layout.activity_notice_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then passes the root through bind so the tag check
        // runs.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_notice_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is refused with a RuntimeException showing
        // the actual tag, so fields are never cast from a different view tree.
        if (!"layout/activity_notice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): parent
        flag 2 (0x4L): null
        flag 3 (0x8L): parent ? View.GONE : View.VISIBLE
        flag 4 (0x10L): parent ? View.GONE : View.VISIBLE
    flag mapping end*/
}
