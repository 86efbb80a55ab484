/*
 * Binds the roll-history screen's layout to one presenter, whose toBack method is called when the
 * back view is clicked. setPresenter records bit 0x1 and requests a rebind. invalidateAll records
 * 0x2, the full-bind bit, and executeBindings attaches the single click callback only when 0x2 is
 * set. The title, refresh layout and recycler view are only exposed as fields for other code to
 * drive. inflate and bind create instances and reject roots that lack this layout's tag.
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

import com.melsaria.child.R;

public class ActivityStudentRollHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to these slots: title 2, refresh layout 3 and recycler view 4.
        // Slots 0 and 1 hold the root and the back view.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout activitySignin;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback156;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps 5 slots from the root. Only the root and the back view carry binding tags, which are
     * cleared after use.
     */
    public ActivityStudentRollHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activitySignin = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.activitySignin.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[4];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        // Called last so the click listener is attached on the first binding pass, after all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings takes and clears the bits.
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
        // Only variable id 71, the presenter, is accepted; any other id returns false.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes a rebind pass but no view change, because executeBindings ignores it. The
     * presenter is read when a click happens.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock shared with the setters, so bits set
        // during binding start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter presenter = mPresenter;
        // For example, a pass after setPresenter alone sees 0x1, and 0x1 & 0x2 is 0, so nothing is
        // touched. The listener stays attached from the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback156);
        }
    }
    // Listener Stub Implementations
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.melsaria.child.ui.teacher.StudentRollHistoryActivity.Presenter presenter = mPresenter;



        // sourceId is not checked because callback 1 is the only one. A null presenter makes the
        // click do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // callback: presenter::toBack()
            presenter.toBack();
        }
    }
    // Inflate
    @NonNull
    public static ActivityStudentRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates through DataBindingUtil, which attaches
        // the view to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentRollHistoryBinding)DataBindingUtil.<ActivityStudentRollHistoryBinding>inflate(inflater, R.layout.activity_student_roll_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentRollHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_student_roll_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudentRollHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's throws RuntimeException naming the tag it found.
        if (!"layout/activity_student_roll_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentRollHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
