/*
 * Binds the student-manager screen layout to a StudentManagerActivity.Presenter and a stateRemove
 * flag, which switches the screen between a normal mode and a removal mode. Building it through
 * inflate or bind takes the views from mapBindings, creates six numbered click listeners and calls
 * invalidateAll. The first executeBindings pass therefore attaches the listeners and sets the
 * visibilities. setPresenter and setStateRemove each set their own bit in mDirtyFlags and request
 * a rebind. executeBindings reads and clears those bits under the binding's lock and updates only
 * the views they cover, while clicks return through _internalCallbackOnClick to the presenter
 * method tied to each view.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.teacher.StudentManagerActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityStudentManagerBinding extends ViewDataBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 8 to 10, after the tagged slots 0
     * to 7 that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    public final CoordinatorLayout activityClassManager;
    @NonNull
    public final TextView add;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout btnsLayout;
    @NonNull
    public final TextView cancel;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @Nullable
    private final View.OnClickListener mCallback250;
    @Nullable
    private final View.OnClickListener mCallback249;
    @Nullable
    private final View.OnClickListener mCallback247;
    @Nullable
    private final View.OnClickListener mCallback251;
    @Nullable
    private final View.OnClickListener mCallback248;
    @Nullable
    private final View.OnClickListener mCallback252;
    @Nullable
    private StudentManagerActivity.Presenter mPresenter;
    /**
     * Starts as false, so the first pass shows the normal mode: add and back are visible, and
     * btnsLayout and cancel are gone.
     */
    @Nullable
    private boolean mStateRemove;
    /**
     * Bits: setPresenter sets 1, setStateRemove sets 2 and invalidateAll sets 4. executeBindings
     * attaches listeners on bit 4 and updates visibility on bit 2 or 4 (mask 6). Bit 1 alone
     * changes nothing on screen, because clicks read mPresenter directly.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentManagerBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots in all: 0 to 7 come from tags and 8 to 10 from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activityClassManager = (CoordinatorLayout) bindings[0];
        this.activityClassManager.setTag(null);
        this.add = (TextView) bindings[3];
        this.add.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.btnsLayout = (LinearLayout) bindings[4];
        this.btnsLayout.setTag(null);
        this.cancel = (TextView) bindings[2];
        this.cancel.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[10];
        this.refreshLayout = (SwipeRefreshLayout) bindings[9];
        this.title = (TextView) bindings[8];
        this.setRootTag(root);
        // Source ids and their targets, as wired in executeBindings: 1 is back, 2 is cancel, 3 is
        // add, and 4 to 6 are the three image views.
        this.mCallback250 = new OnClickListener(this, 4);
        this.mCallback249 = new OnClickListener(this, 3);
        this.mCallback247 = new OnClickListener(this, 1);
        this.mCallback251 = new OnClickListener(this, 5);
        this.mCallback248 = new OnClickListener(this, 2);
        this.mCallback252 = new OnClickListener(this, 6);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough for a full pass, because the visibility block tests bit
            // 4 as well through mask 6.
            this.mDirtyFlags = 4L;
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
        // Id 71 goes to setPresenter and id 105 to setStateRemove, and any other id returns false.
        // The value for 105 is unboxed to boolean, so it has to be a non-null Boolean.
        boolean variableSet = true;
        if (71 == variableId) {
            this.setPresenter((StudentManagerActivity.Presenter) variable);
        } else if (105 == variableId) {
            this.setStateRemove((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable StudentManagerActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public StudentManagerActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Changing the mode marks bit 2. The next executeBindings pass then recomputes the four
     * visibilities and leaves the click listeners alone.
     */
    public void setStateRemove(boolean StateRemove) {
        this.mStateRemove = StateRemove;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    public boolean getStateRemove() {
        return this.mStateRemove;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both start at 0, which is View.VISIBLE. The value 8 used below is View.GONE.
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StudentManagerActivity.Presenter mPresenter = this.mPresenter;
        boolean stateRemove = this.mStateRemove;
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (stateRemove) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The two values are always opposites. With stateRemove true, viewGONEViewVISIBLE
            // becomes GONE and viewVISIBLEViewGONE stays VISIBLE; with false, it is the reverse.
            if (stateRemove) {
                viewGONEViewVISIBLE = 8;
            }
            if (!stateRemove) {
                viewVISIBLEViewGONE = 8;
            }
        }
        // Listeners are attached only on a full pass, that is when bit 4 is set. Mode changes and
        // presenter changes do not re-run this block.
        if ((4L & dirtyFlags) != 0L) {
            this.add.setOnClickListener(this.mCallback249);
            this.back.setOnClickListener(this.mCallback247);
            this.cancel.setOnClickListener(this.mCallback248);
            this.mboundView5.setOnClickListener(this.mCallback250);
            this.mboundView6.setOnClickListener(this.mCallback251);
            this.mboundView7.setOnClickListener(this.mCallback252);
        }
        // Example: setStateRemove(true) sets bit 2, so here add and back become GONE while
        // btnsLayout and cancel become VISIBLE. A later setStateRemove(false) swaps them back.
        if ((dirtyFlags & 6L) != 0L) {
            this.add.setVisibility(viewGONEViewVISIBLE);
            this.back.setVisibility(viewGONEViewVISIBLE);
            this.btnsLayout.setVisibility(viewVISIBLEViewGONE);
            this.cancel.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                StudentManagerActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.toBack();
                }
                break;
            case 2:
                StudentManagerActivity.Presenter presenter1 = mPresenter;
                boolean presenterJavaLangObjectNull1 = false;
                if (presenter1 != null) {
                    presenterJavaLangObjectNull1 = true;
                }
                if (presenterJavaLangObjectNull1) {
                    presenter1.toCancel();
                }
                break;
            case 3:
                StudentManagerActivity.Presenter presenter2 = mPresenter;
                boolean presenterJavaLangObjectNull2 = false;
                if (presenter2 != null) {
                    presenterJavaLangObjectNull2 = true;
                }
                if (presenterJavaLangObjectNull2) {
                    presenter2.toAdd();
                }
                break;
            case 4:
                StudentManagerActivity.Presenter presenter3 = mPresenter;
                boolean presenterJavaLangObjectNull3 = false;
                if (presenter3 != null) {
                    presenterJavaLangObjectNull3 = true;
                }
                if (presenterJavaLangObjectNull3) {
                    presenter3.actionSelectAll();
                }
                break;
            case 5:
                StudentManagerActivity.Presenter presenter4 = mPresenter;
                boolean presenterJavaLangObjectNull4 = false;
                if (presenter4 != null) {
                    presenterJavaLangObjectNull4 = true;
                }
                if (presenterJavaLangObjectNull4) {
                    presenter4.actionUnselectAll();
                }
                break;
            case 6:
                StudentManagerActivity.Presenter presenter5 = mPresenter;
                boolean presenterJavaLangObjectNull5 = false;
                if (presenter5 != null) {
                    presenterJavaLangObjectNull5 = true;
                }
                if (presenterJavaLangObjectNull5) {
                    presenter5.actionDelete();
                }
                break;
        }
    }

    @NonNull
    public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the result to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_student_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_student_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudentManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's exact root tag. A null tag or one from another layout
        // fails the equals check, and a RuntimeException reports the tag that was found.
        if (!"layout/activity_student_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentManagerBinding(bindingComponent, view);
    }
}
