package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.teacher.StudentListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityStudentListBinding extends ViewDataBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array,
     * after the tagged slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.btns_layout, 7);
    }

    @NonNull
    public final CoordinatorLayout activitySignin;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout btnsLayout;
    @NonNull
    public final TextView done;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private StudentListActivity.Presenter mPresenter;
    /**
     * Pending-change bits: setPresenter sets 1 and invalidateAll sets 2, but executeBindings acts
     * only on bit 2. The starting value of -1 marks everything pending until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentListBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is the total slot count: indexes 0 to 4 hold the tagged views and 5 to 7 hold the
        // id-only views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitySignin = (CoordinatorLayout) bindings[0];
        // Views found through a binding tag have that tag cleared, leaving only the root tag that
        // setRootTag stores. btnsLayout, recyclerView and title are found by id and are not
        // touched.
        this.activitySignin.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.btnsLayout = (LinearLayout) bindings[7];
        this.done = (TextView) bindings[2];
        this.done.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[6];
        this.title = (TextView) bindings[5];
        this.setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on. As wired
        // in executeBindings, 1 is back, 2 is done, and 3 and 4 are the two image views.
        this.mCallback43 = new OnClickListener(this, 3);
        this.mCallback42 = new OnClickListener(this, 2);
        this.mCallback44 = new OnClickListener(this, 4);
        this.mCallback41 = new OnClickListener(this, 1);
        // Queues the first executeBindings pass so that the click listeners get attached.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 by itself is what executeBindings checks
            // before attaching the listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            this.setPresenter((StudentListActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter may be replaced or set to null at any time. The click handler reads mPresenter
     * when a click arrives, so no listener has to be reattached, and with a null presenter clicks
     * do nothing.
     */
    public void setPresenter(@Nullable StudentListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public StudentListActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A setter that runs at the same time
            // then marks a fresh change for the next pass, and that change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StudentListActivity.Presenter mPresenter = this.mPresenter;
        // Listeners are set only when bit 2 is pending, which means after invalidateAll. A later
        // setPresenter sets only bit 1 and leaves the listeners in place.
        if ((2L & dirtyFlags) != 0L) {
            this.back.setOnClickListener(this.mCallback41);
            this.done.setOnClickListener(this.mCallback42);
            this.mboundView3.setOnClickListener(this.mCallback43);
            this.mboundView4.setOnClickListener(this.mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                StudentListActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.toBack();
                }
                break;
            case 2:
                StudentListActivity.Presenter presenter1 = mPresenter;
                boolean presenterJavaLangObjectNull1 = false;
                if (presenter1 != null) {
                    presenterJavaLangObjectNull1 = true;
                }
                if (presenterJavaLangObjectNull1) {
                    presenter1.toDone();
                }
                break;
            case 3:
                StudentListActivity.Presenter presenter2 = mPresenter;
                boolean presenterJavaLangObjectNull2 = false;
                if (presenter2 != null) {
                    presenterJavaLangObjectNull2 = true;
                }
                if (presenterJavaLangObjectNull2) {
                    presenter2.toSelectAll();
                }
                break;
            case 4:
                StudentListActivity.Presenter presenter3 = mPresenter;
                boolean presenterJavaLangObjectNull3 = false;
                if (presenter3 != null) {
                    presenterJavaLangObjectNull3 = true;
                }
                if (presenterJavaLangObjectNull3) {
                    presenter3.toUnselectAll();
                }
                break;
        }
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies on
        // this path as well.
        return bind(inflater.inflate(R.layout.activity_student_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the exact root tag of this layout. If its tag is null or belongs to
        // another layout, the equals check fails and a RuntimeException reports the tag that was
        // found.
        if (!"layout/activity_student_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentListBinding(bindingComponent, view);
    }
}
