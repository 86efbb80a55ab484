/*
 * Binds one student row in the template statistics view to a single Student. setStudent or
 * setVariable stores the student, marks the dirty flags and requests a rebind. executeBindings
 * then writes the student's name into the name view. It also passes the border view and the whole
 * student, which may be null, to BindingCustom.setTemplateStudentBorder. The setters and the
 * binding pass share the dirty flags and touch them only under the instance lock.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Student;

public class AdapterItemTemplateStatisticsStudentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final View border;
    @NonNull
    public final TextView name;
    /**
     * Bit 1 means the student changed and bit 2 means a full refresh. The mask of 3 used in
     * executeBindings covers both bits.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Student mStudent;

    public AdapterItemTemplateStatisticsStudentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The border is at index 2 and the name at index 1, although the fields are declared in a
        // different order. The casts must follow these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.border = (View) bindings[2];
        this.border.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        // The first pass clears the name and calls the border helper with a null student.
        invalidateAll();
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateStatisticsStudentBinding) DataBindingUtil.<AdapterItemTemplateStatisticsStudentBinding>inflate(inflater, R.layout.adapter_item_template_statistics_student, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_template_statistics_student, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsStudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is refused, because the index lookup in the constructor
        // would not fit it.
        if (!"layout/adapter_item_template_statistics_student_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateStatisticsStudentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 requests a full refresh; it also replaces bit 1, which is covered
            // because 2 & 3 is nonzero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled, and it matches the id that setStudent reports. Other ids return
        // false.
        if (106 == variableId) {
            setStudent((Student) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStudent(@Nullable Student student) {
        // The field is stored before the flag so the scheduled pass sees this student.
        this.mStudent = student;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public Student getStudent() {
        return mStudent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the lock lets a setStudent call made during the pass start
            // a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String studentStudentName = null;
        Student student = mStudent;

        if ((dirtyFlags & 3) != 0) {
            // A null student leaves the name null, and the border helper is still called with
            // null.
            if (student != null) {
                // read student.studentName
                studentStudentName = student.getStudentName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // This runs on every refresh, whether setStudent (flags 1) or invalidateAll (flags 2)
            // triggered it, because both flags pass the mask of 3.
            BindingCustom.setTemplateStudentBorder(this.border, student);
            TextViewBindingAdapter.setText(this.name, studentStudentName);
        }
    }
}
