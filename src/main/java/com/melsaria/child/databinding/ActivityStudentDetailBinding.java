/*
 * Connects the activity_student_detail layout to a Student record, a presenter and an addStu flag.
 * Each change is held as a bit in a dirty mask until executeBindings writes values into the views.
 * Each setter stores its variable, sets its bit and requests a rebind. executeBindings then copies
 * and clears the mask under the lock and updates only the views tied to the bits that were set.
 * Two inverse listeners carry edits in the name and phone boxes back into the current Student, and
 * a click on the face image calls the presenter's toFront.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsaria.child.R;
import com.melsaria.child.model.Student;
import com.melsaria.child.ui.teacher.StudentDetailActivity;

/**
 * Implementing OnClickListener.Listener lets the shared OnClickListener objects route clicks into
 * _internalCallbackOnClick, tagged with the source id they were built with.
 */
public class ActivityStudentDetailBinding extends ViewDataBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by binding tag; R.id.name lands in slot
        // 5 of the bindings array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 5);
    }
    // views
    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final ImageView frontFace;
    @NonNull
    public final LinearLayout name;
    @NonNull
    public final EditText nameText;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final EditText parentTel;
    // variables
    @Nullable
    private StudentDetailActivity.Presenter mPresenter;
    @Nullable
    private Student mStudent;
    /**
     * Decides whether the parent row and the phone box are enabled and clickable; it stays false
     * until setAddStu is called.
     */
    @Nullable
    private boolean mAddStu;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStudent.studentName
            //         is mStudent.setStudentName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            com.melsaria.child.model.Student mStudent = ActivityStudentDetailBinding.this.mStudent;
            // mStudent != null
            boolean mStudentJavaLangObjectNull_1 = false;

            mStudentJavaLangObjectNull_1 = (mStudent) != (null);
            if (mStudentJavaLangObjectNull_1) {
                mStudent.setStudentName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, but for the phone box: the text goes to setPhone on the
     * current Student, or nowhere if it is null.
     */
    private android.databinding.InverseBindingListener parentTelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStudent.phone
            //         is mStudent.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(parentTel);
            // localize variables for thread safety
            com.melsaria.child.model.Student mStudent = ActivityStudentDetailBinding.this.mStudent;
            // mStudent != null
            boolean mStudentJavaLangObjectNull_1 = false;

            mStudentJavaLangObjectNull_1 = (mStudent) != (null);
            if (mStudentJavaLangObjectNull_1) {
                mStudent.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Navigation Callback
    private final android.view.View.OnClickListener mCallback183;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns six slots: the tagged views at indices 0
        // to 4 and the id-mapped name layout at index 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityMain = (LinearLayout) bindings[0];
        this.activityMain.setTag(null);
        this.frontFace = (ImageView) bindings[4];
        this.frontFace.setTag(null);
        // name was found by id rather than by tag, so unlike its siblings its tag is not cleared.
        this.name = (LinearLayout) bindings[5];
        this.nameText = (EditText) bindings[1];
        this.nameText.setTag(null);
        this.parent = (LinearLayout) bindings[2];
        this.parent.setTag(null);
        this.parentTel = (EditText) bindings[3];
        this.parentTel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings pass attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; bit 0x8 alone is enough because
                // every update block in executeBindings tests a mask that includes 0x8 (0x8, 0xa,
                // 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a variable changed, or a full rebind was requested, since the
            // last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids map to setters: 71 is the presenter, 106 the student and 1 addStu. Any
            // other id leaves variableSet false, so the caller learns this layout has no such
            // variable.
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.teacher.StudentDetailActivity.Presenter) variable);
            }
            else if (106 == variableId) {
                setStudent((com.melsaria.child.model.Student) variable);
            }
            else if (1 == variableId) {
                // The cast to Boolean is unboxed into setAddStu's primitive parameter, so a null
                // variable here throws a NullPointerException.
                setAddStu((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.teacher.StudentDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings; the presenter is read only when a
            // click arrives, not pushed into any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.teacher.StudentDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setStudent(@Nullable com.melsaria.child.model.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x2 matches the 0xa test, so a new Student refreshes the image and both text
            // boxes on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Student getStudent() {
        return mStudent;
    }
    public void setAddStu(boolean addStu) {
        this.mAddStu = addStu;
        synchronized(this) {
            // Bit 0x4 matches the 0xc test, which re-applies the enabled and clickable state of
            // the parent row and the phone box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public boolean getAddStu() {
        return mAddStu;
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
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.teacher.StudentDetailActivity.Presenter Presenter = mPresenter;
        // student.middleImage
        java.lang.String studentMiddleImage = null;
        // student.studentName
        java.lang.String studentStudentName = null;
        // student
        com.melsaria.child.model.Student student = mStudent;
        // student.phone
        java.lang.String studentPhone = null;
        // student != null
        boolean studentJavaLangObjectNull = false;
        // addStu
        boolean studentAddStu = mAddStu;

        // 0xa means student (0x2) or a full rebind (0x8). After only setStudent, dirtyFlags is 0x2
        // and 0x2 & 0xa = 0x2, so the three values are read. With a null Student they stay null,
        // and null is what the image and text views receive.
        if ((dirtyFlags & 0xaL) != 0) {
            studentJavaLangObjectNull = (student) != (null);
            if (studentJavaLangObjectNull) {


                studentMiddleImage = student.getMiddleImage();
                studentStudentName = student.getStudentName();
                studentPhone = student.getPhone();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and text watchers depend on no variable, so they are attached only on a
            // full rebind.
            this.frontFace.setOnClickListener(mCallback183);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentTelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.melsaria.child.binding.BindingCustom.setStudentImageUrl(this.frontFace, studentMiddleImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, studentStudentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentTel, studentPhone);
        }
        // 0xc means addStu (0x4) or a full rebind (0x8). With addStu false, the phone box is
        // neither enabled nor clickable and the same flag goes to the parent row's adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            com.melsaria.child.binding.BindingCustom.setLinearLayoutEnable(this.parent, studentAddStu);
            this.parentTel.setClickable(studentAddStu);
            this.parentTel.setEnabled(studentAddStu);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.teacher.StudentDetailActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Only one click listener exists (id 1), so sourceId is not checked. A click that arrives
        // while no presenter is set is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toFront();
        }
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStudentDetailBinding>inflate(inflater, com.melsaria.child.R.layout.activity_student_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then binds the result; the returned
        // root is attached to nothing.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_student_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a view inflated from
        // a different layout.
        if (!"layout/activity_student_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): student
        flag 2 (0x4L): addStu
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
