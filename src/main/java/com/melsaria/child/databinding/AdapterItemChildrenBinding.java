/*
 * Binds one Student to a list row: the student's head image goes to a circular avatar view, and
 * the name and nick name go to two text views, while the select and edit icons are only exposed as
 * fields for callers. An instance comes from inflate or bind, and a Student is passed in through
 * setStudent or setVariable. Each change sets a dirty bit and asks for a rebind, and
 * executeBindings later copies the student's values into the views. mDirtyFlags is the only state
 * shared between the setters and the rebind pass, and every access to it synchronizes on this.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Student;

public class AdapterItemChildrenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView select;
    @Nullable
    private Student mStudent;
    /**
     * Bit 1 marks a changed student and bit 2 marks a full refresh; the constructor's call to
     * invalidateAll replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AdapterItemChildrenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: indices 0 to 3 come from the layout's binding tags, and 4 and 5 come from the
        // id table filled in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edit = (ImageView) bindings[5];
        this.image = (ImageView) bindings[1];
        // Views reached through binding tags have those tags cleared; select and edit are found by
        // id and are not touched here.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.select = (ImageView) bindings[4];
        this.setRootTag(root);
        // Forces the first pass to write all three bound views even if no student is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending student bit is dropped, but the mask of 3
            // in executeBindings still treats the value 2 as dirty.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted, and a value that is not a Student fails the cast; any
        // other id returns false and leaves the binding unchanged.
        if (106 == variableId) {
            this.setStudent((Student) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStudent(@Nullable Student Student) {
        this.mStudent = Student;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public Student getStudent() {
        return this.mStudent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setStudent that arrives during
            // this pass sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String studentStudentName = null;
        Student student = this.mStudent;
        String studentStudentNickName = null;
        String studentHeadImage = null;
        // Mask 3 matches either bit; for example, 1 after setStudent and 2 after invalidateAll
        // both pass. A null student leaves all three values null, and those nulls are still handed
        // to the views below.
        if ((dirtyFlags & 3L) != 0L && student != null) {
            studentStudentName = student.getStudentName();
            studentStudentNickName = student.getStudentNickName();
            studentHeadImage = student.getHeadImage();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingCustom.setCircleImageAvatar(this.image, studentHeadImage);
            TextViewBindingAdapter.setText(this.mboundView2, studentStudentName);
            TextViewBindingAdapter.setText(this.mboundView3, studentStudentNickName);
        }

    }

    @NonNull
    public static AdapterItemChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemChildrenBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_children, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_children, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemChildrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemChildrenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; a view with no tag fails
        // with a message ending in "null".
        if (!"layout/adapter_item_children_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterItemChildrenBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 4 and 5 follow the five tagged slots 0 to 4... the four tagged slots 0 to 3, so
        // these two views fill the end of the six-slot array.
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }
}
