/*
 * Binds the food list screen's layout to two variables, a FoodListActivity.Presenter and a showAdd
 * flag, and routes clicks on the back and share views to that presenter. Setters store a value,
 * set a bit in mDirtyFlags and request a rebind; executeBindings later reads the bits to decide
 * which views to update. Bit 0x1 marks the presenter, 0x2 marks showAdd and 0x4 forces a full
 * refresh. The presenter bit changes no view, because click callbacks read mPresenter at the
 * moment of each click.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivityFoodListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the six-slot array that mapBindings fills. Slots 0 to 2 hold
        // the tagged views, so title, refresh_layout and recycler_view take slots 3, 4 and 5, and
        // the constructor casts them back from those slots.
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
    private com.melsaria.child.ui.food.FoodListActivity.Presenter mPresenter;
    @Nullable
    private boolean mShowAdd;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 and is set on back; mCallback5 carries id 2 and is set on
     * share. _internalCallbackOnClick switches on these ids, so each id must stay paired with its
     * presenter method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityFoodListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must match the highest slot used in sViewsWithIds plus one, or the casts
        // below would index past the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityNoticelist = (android.widget.LinearLayout) bindings[0];
        // The views in slots 0 to 2 were found through their layout tags, which are cleared once
        // captured; views found only by id keep their tags.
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
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to -1 by this point; invalidateAll
        // replaces that with 0x4, so the first executeBindings sets listeners and share's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which is
                // harmless because every check in executeBindings also accepts 0x4.
                mDirtyFlags = 0x4L;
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
            // Routes a variable by id: 71 goes to setPresenter and 90 to setShowAdd. Any other id
            // leaves state untouched and returns false.
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.food.FoodListActivity.Presenter) variable);
            }
            else if (90 == variableId) {
                // Id 90 needs a Boolean; a null value fails the unboxing with a
                // NullPointerException.
                setShowAdd((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.food.FoodListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The lock orders this bit update against the read-and-clear in executeBindings, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.food.FoodListActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setShowAdd(boolean showAdd) {
        this.mShowAdd = showAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public boolean getShowAdd() {
        return mShowAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a bound object never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock; a setter that runs after this leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.food.FoodListActivity.Presenter presenter = mPresenter;
        boolean showAdd = mShowAdd;

        int ShowAddViewVISIBLEGONE = 0;

        // Mask 0x6 matches a showAdd change or a full refresh. mShowAdd starts as false, so the
        // first pass resolves to GONE and share stays hidden until setShowAdd(true) arrives.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read showAdd ? View.VISIBLE : View.GONE
            ShowAddViewVISIBLEGONE = ((showAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because their targets do not change;
        // setShowAdd alone (flags 0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback4);
            this.share.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.share.setVisibility(ShowAddViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter at click time makes either click do nothing rather than fail.
        switch(sourceId) {
            case 1: {
                // presenter
                com.melsaria.child.ui.food.FoodListActivity.Presenter presenter = mPresenter;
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
                com.melsaria.child.ui.food.FoodListActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toAdd();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when asked and returns this
        // binding type for the activity_food_list layout.
        return (ActivityFoodListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melsaria.child.R.layout.activity_food_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind before building the binding.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_food_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFoodListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout fails this tag test and throws, which prevents
        // wrong casts in the constructor.
        if (!"layout/activity_food_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoodListBinding(bindingComponent, view);
    }
}
