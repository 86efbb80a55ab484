/*
 * Binds one row of adapter_item_student_distribute to a Student and a select flag. The ImageView
 * gets the head image through BindingCustom.setCircleImageUrl, the first TextView gets the name,
 * and the second TextView is shown only while select is true. Each variable has its own dirty bit
 * (0x1 for the student, 0x2 for select), and invalidateAll uses 0x4. executeBindings tests two
 * masks, so changing one variable redoes only the views that depend on it. All flag access happens
 * under the object's lock.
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
 * One child for distribution: avatar and name, and a mark when the child is assigned to this
 * teacher (select).
 */
public class AdapterItemStudentDistributeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.melsaria.child.model.Student mStudent;
    private boolean mSelect;

    /**
     * Needs a root from this layout; bind checks its tag first.
     */
    public AdapterItemStudentDistributeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the FrameLayout root and its three tagged children, then clears their marker
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass shows no image or name, and the mark is GONE, because mSelect starts
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (106 == variableId) {
            setStudent((com.melsaria.child.model.Student) variable);
        }
        else if (88 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the mark's visibility is not recomputed for a new student.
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
    /**
     * Sets only bit 0x2, so the next pass touches the mark alone and leaves the image and name as
     * they are.
     */
    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public boolean getSelect() {
        return mSelect;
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
        boolean select = mSelect;
        java.lang.String studentHeadImage = null;
        java.lang.String studentStudentName = null;
        int selectViewVisibleViewGone = 0;

        // 0x5 is the student bit plus the full-rebind bit. For example, after setSelect(true)
        // alone the flags are 0x2: 0x2 & 0x5 is 0, so the image and name are skipped, while 0x2 &
        // 0x6 is nonzero, so the mark becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (student != null) {
                    // read student.getHeadImage()
                    studentHeadImage = student.getHeadImage();
                    // read student.getStudentName()
                    studentStudentName = student.getStudentName();
                }
        }
        // 0x6 is the select bit plus the full-rebind bit. A false select gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read select ? android.view.View.VISIBLE : android.view.View.GONE
                selectViewVisibleViewGone = select ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setCircleImageUrl(this.mboundView1, studentHeadImage);
            // A null student gives a null image URL and a null name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentStudentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(selectViewVisibleViewGone);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemStudentDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemStudentDistributeBinding>inflate(inflater, R.layout.adapter_item_student_distribute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemStudentDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentDistributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_student_distribute, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemStudentDistributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemStudentDistributeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws a RuntimeException naming the tag found.
        if (!"layout/adapter_item_student_distribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemStudentDistributeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
