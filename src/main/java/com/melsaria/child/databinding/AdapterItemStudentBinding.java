/*
 * Binds one grid cell of adapter_item_student to a Student. BindingCustom adapters that take the
 * whole Student style the inner LinearLayout and the name TextView. The ImageView gets the head
 * image through setCircleImageUrl, and the TextView gets the student name. setStudent, or
 * setVariable with id 106, stores the student, marks flag 0x1 and schedules a rebind.
 * executeBindings later consumes the flags and applies all four view updates in one pass.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * One child in a class grid: avatar and name. The frame and the name colour follow the child's
 * selected state.
 */
public class AdapterItemStudentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.melsaria.child.model.Student mStudent;

    /**
     * The root must come from this layout; bind checks its tag before calling here.
     */
    public AdapterItemStudentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the FrameLayout root and its three tagged children, then clears their marker
        // tags once they are held in final fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll schedules the first pass, which runs the two template adapters with a null
        // Student until one is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (106 == variableId) {
            setStudent((com.melsaria.child.model.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: on the next pass the name and image become null, and both template adapters
     * receive null.
     */
    public void setStudent(@Nullable com.melsaria.child.model.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Student getStudent() {
        return mStudent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Student student = mStudent;
        java.lang.String studentHeadImage = null;
        java.lang.String studentStudentName = null;

        // Either bit of 0x3 recomputes the image and name. Both stay null when there is no
        // student.
        if ((dirtyFlags & 0x3L) != 0) {

                if (student != null) {
                    // read student.getHeadImage()
                    studentHeadImage = student.getHeadImage();
                    // read student.getStudentName()
                    studentStudentName = student.getStudentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setTemplateStudentBorder(this.mboundView1, student);
            // The border and name-colour adapters receive the Student object, not single fields,
            // so this binding cannot tell which properties they read. They rerun on every
            // setStudent or invalidateAll.
            com.melsaria.child.binding.BindingCustom.setCircleImageUrl(this.mboundView2, studentHeadImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentStudentName);
            // This runs after setText on the same TextView, so its changes apply to a view that
            // already shows the new name.
            com.melsaria.child.binding.BindingCustom.setTemplateStudentName(this.mboundView3, student);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemStudentBinding>inflate(inflater, R.layout.adapter_item_student, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the view to the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_student, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout throws a RuntimeException naming its tag.
        if (!"layout/adapter_item_student_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemStudentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
