/*
 * Binds the student roll screen's layout to three values: a presenter that receives clicks, a day
 * string shown in one text view, and a started flag that swaps which controls are visible. Each
 * setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Clicks on six
 * views go through numbered callbacks to _internalCallbackOnClick, which reads the presenter at
 * click time. The static inflate and bind methods build instances and check that the root view
 * carries this layout's tag.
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

/**
 * Acts as the listener behind all six click callbacks, so a single switch on the callback number
 * dispatches every click.
 */
public class ActivityStudentRollBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are found by id and stored at these slots of
     * the bindings array: title at 9 and the recycler view at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout activitySignin;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout btnsLayout;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Views with no id are reachable only through these private fields; mboundView4 shows the day
     * text and mboundView6 to mboundView8 carry the select-all, unselect-all and done clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView operation;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.teacher.StudentRollActivity.Presenter mPresenter;
    @Nullable
    private java.lang.String mToday;
    /**
     * Decides the visibility swap in executeBindings and stays false until setStarted is called.
     */
    @Nullable
    private boolean mStarted;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Each callback carries a number that _internalCallbackOnClick maps to a presenter method;
     * that number decides the action, whatever the field is called.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback61;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Pulls the root's 11 tagged or id-bearing views into the bindings array, with slot 0 being
     * the root, and casts each slot to its field. Tags are cleared on bound views once read, and
     * setRootTag records this binding on the root.
     */
    public ActivityStudentRollBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySignin = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.activitySignin.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.btnsLayout = (android.widget.LinearLayout) bindings[5];
        this.btnsLayout.setTag(null);
        this.cancel = (android.widget.TextView) bindings[2];
        this.cancel.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.operation = (android.widget.TextView) bindings[3];
        this.operation.setTag(null);
        // Views found by id rather than by binding tag keep their tags.
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[10];
        this.title = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 6);
        // Callback numbers pair with views in executeBindings: 1 is back, 2 is cancel, 3 is
        // operation, and 4 to 6 are the three image views.
        mCallback59 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 5);
        mCallback60 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 3);
        // Runs last, after every field and callback is assigned, because the rebind it requests
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x8, the full-bind bit. 0x8 falls inside every mask
        // tested in executeBindings (0x8, 0xc and 0xa), so listeners, visibility and text are all
        // reapplied.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit from a setter or from invalidateAll is still waiting for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id: 71 is the presenter, 116 is today and 103 is started. Any
        // other id returns false and changes nothing. The value for started is unboxed, so it must
        // be a non-null Boolean.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.teacher.StudentRollActivity.Presenter) variable);
        }
        else if (116 == variableId) {
            setToday((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setStarted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so no view changes. The click handler reads
     * mPresenter when a click arrives, so a new presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.teacher.StudentRollActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.teacher.StudentRollActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 matches only the 0xa mask. For example, setToday alone leaves 0x2, and 0x2 & 0xc is
     * 0, so only mboundView4's text is updated and visibility is untouched.
     */
    public void setToday(@Nullable java.lang.String Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getToday() {
        return mToday;
    }
    /**
     * Bit 0x4 falls in the 0xc mask, so the four visibility values are recomputed and reapplied.
     */
    public void setStarted(boolean Started) {
        this.mStarted = Started;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public boolean getStarted() {
        return mStarted;
    }

    /**
     * No observable fields are tracked, so changes made inside the bound objects never trigger a
     * rebind; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;
        java.lang.String today = mToday;
        boolean started = mStarted;
        int startedViewVISIBLEViewGONE = 0;
        int startedViewGONEViewVISIBLE = 0;

        // Visibility is recomputed when started changed (0x4) or on a full bind (0x8). The two
        // results are always opposites of each other.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if(started) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read started ? android.view.View.VISIBLE : android.view.View.GONE
                startedViewVISIBLEViewGONE = ((started) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read started ? android.view.View.GONE : android.view.View.VISIBLE
                startedViewGONEViewVISIBLE = ((started) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full bind because the callback objects are final and
        // never change. A new presenter needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback59);
            this.cancel.setOnClickListener(mCallback60);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
            this.mboundView8.setOnClickListener(mCallback64);
            this.operation.setOnClickListener(mCallback61);
        }
        // With started true, back and operation are hidden and the button bar and cancel are
        // shown; with started false, the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setVisibility(startedViewGONEViewVISIBLE);
            this.btnsLayout.setVisibility(startedViewVISIBLEViewGONE);
            this.cancel.setVisibility(startedViewVISIBLEViewGONE);
            this.operation.setVisibility(startedViewGONEViewVISIBLE);
        }
        // 0xa covers today (0x2) and the full-bind bit (0x8); a null today is handed to the text
        // adapter as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, today);
        }
    }
    // Listener Stub Implementations
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mPresenter to a local once and skips the call when it is null. A click
        // before setPresenter, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toBack()
                    presenter.toBack();
                }
                break;
            }
            // Cancel view.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toCancel()
                    presenter.toCancel();
                }
                break;
            }
            // Operation view, which leads to the roll history.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toRollHistory()
                    presenter.toRollHistory();
                }
                break;
            }
            // First image view (mboundView6).
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toSelectAll()
                    presenter.toSelectAll();
                }
                break;
            }
            // Second image view (mboundView7).
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toUnselectAll()
                    presenter.toUnselectAll();
                }
                break;
            }
            // Third image view (mboundView8).
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.teacher.StudentRollActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: presenter::toDone()
                    presenter.toDone();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityStudentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form inflates through
        // DataBindingUtil, which builds the binding for this layout and attaches it to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentRollBinding)DataBindingUtil.<ActivityStudentRollBinding>inflate(inflater, R.layout.activity_student_roll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentRollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_student_roll, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudentRollBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentRollBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other view, including one with no
        // tag, throws RuntimeException with the tag it found.
        if (!"layout/activity_student_roll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentRollBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): today
        flag 2 (0x4L): started
        flag 3 (0x8L): null
    flag mapping end*/
}
