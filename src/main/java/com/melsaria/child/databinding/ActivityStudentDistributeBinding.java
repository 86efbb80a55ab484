/*
 * Connects the activity_student_distribute layout to a presenter and a distribute flag, tracking
 * changes in a dirty-bit mask that executeBindings consumes under a lock. The distribute flag
 * decides which of two marker views is shown, shows or hides the swipe-menu list and sets the
 * toggle's background through a custom adapter. Clicks on the back row and on the toggle reach
 * _internalCallbackOnClick with source ids 1 and 2, which call the presenter's toBack or
 * toDistribute. A started flag is stored and returned but never sets a bit or reaches a view.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.teacher.StudentDistributeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Implementing OnClickListener.Listener lets both click listeners funnel into one handler that
 * branches on source id.
 */
public class ActivityStudentDistributeBinding extends ViewDataBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title TextView is located by id and lands in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final CoordinatorLayout activitySignin;
    @NonNull
    public final LinearLayout back;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout togglebutton;
    // variables
    @Nullable
    private StudentDistributeActivity.Presenter mPresenter;
    /**
     * Kept only for getStarted; executeBindings never reads it.
     */
    @Nullable
    private boolean mStarted;
    @Nullable
    private boolean mDistribute;

    // Navigation Callback
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Starts with every bit set, so a pending binding is reported before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentDistributeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the tagged views at indices 0 to 5 and the id-mapped title at index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activitySignin = (CoordinatorLayout) bindings[0];
        this.activitySignin.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        // The two unnamed views are private and are touched only by executeBindings, which toggles
        // their visibility.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        // title was found by id, so its tag is left as it is.
        this.title = (TextView) bindings[6];
        this.togglebutton = (RelativeLayout) bindings[2];
        this.togglebutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 1);
        // Forces a full rebind so the first pass attaches both click listeners and applies the
        // distribute visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both update blocks test masks that include it
                // (0x8 and 0xc).
                mDirtyFlags = 0x8L;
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
            // Ids map to setters: 71 is the presenter, 103 started and 23 distribute; any other id
            // returns false. The Boolean casts unbox, so a null value for 103 or 23 throws.
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter) variable);
            }
            else if (103 == variableId) {
                setStarted((Boolean) variable);
            }
            else if (23 == variableId) {
                setDistribute((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings; the presenter is looked up only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setStarted(boolean started) {
        // Stores the value only; no dirty bit, property notification or rebind follows, so
        // changing started alone never changes the screen.
        this.mStarted = started;
    }
    public boolean getStarted() {
        return mStarted;
    }
    public void setDistribute(boolean distribute) {
        this.mDistribute = distribute;
        synchronized(this) {
            // Bit 0x4 matches the 0xc test, which re-applies every distribute-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean getDistribute() {
        return mDistribute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notifications never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter Presenter = mPresenter;
        // !distribute
        boolean distributeBooleanFalse = false;
        // !distribute ? View.VISIBLE : View.GONE
        int distributeBooleanFalseViewVISIBLEViewGONE = 0;
        // distribute
        boolean distribute = mDistribute;
        // distribute ? View.VISIBLE : View.GONE
        int distributeBooleanTrueViewVISIBLEViewGONE = 0;

        // 0xc means distribute (0x4) or a full rebind (0x8). With distribute true, mboundView3 is
        // GONE while mboundView4 and the list are VISIBLE; with false the reverse holds. The two
        // markers are therefore always opposite.
        if ((dirtyFlags & 0xcL) != 0) {

            distributeBooleanFalse = !distribute;
            distributeBooleanFalseViewVISIBLEViewGONE = ((distributeBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            distributeBooleanTrueViewVISIBLEViewGONE = ((distribute) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both click listeners depend on no variable, so they are attached only on a full
            // rebind.
            this.back.setOnClickListener(mCallback81);
            this.togglebutton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(distributeBooleanFalseViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(distributeBooleanTrueViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(distributeBooleanTrueViewVISIBLEViewGONE);
            com.melsaria.child.binding.BindingCustom.setToogleBackground(this.togglebutton, distribute);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the back row,
        // 2 for the toggle. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A back click that arrives while no presenter is set is dropped.
                if (presenterJavaLangObjectNull) {


                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.StudentDistributeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A toggle click with no presenter is likewise dropped; the distribute flag
                // changes only if the presenter calls setDistribute.
                if (presenterJavaLangObjectNull) {


                    presenter.toDistribute();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityStudentDistributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDistributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStudentDistributeBinding>inflate(inflater, com.melsaria.child.R.layout.activity_student_distribute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentDistributeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDistributeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then binds the result, so the
        // returned root is unattached.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_student_distribute, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudentDistributeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDistributeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be bound here.
        if (!"layout/activity_student_distribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentDistributeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): distribute
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
