/*
 * Binds one row of a class archive list, showing only the class name read from the bound
 * SchoolArchive. One dirty bit tracks the variable and one tracks a full invalidation. Both map to
 * the same single text update in executeBindings.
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
 * One class in the manager's archive list: the class name; the row opens that class's archive.
 */
public class AdapterItemSchoolArchiveBinding extends ViewDataBinding {

    /**
     * No included layouts and no id lookups; both views are found by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolArchive mSchoolArchive;

    public AdapterItemSchoolArchiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout and the class-name text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation and a new archive run
                // the same update.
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
        // Id 85 is the only variable this binding accepts; any other id returns false.
        if (85 == variableId) {
            setSchoolArchive((com.melsaria.child.model.SchoolArchive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolArchive(@Nullable com.melsaria.child.model.SchoolArchive SchoolArchive) {
        this.mSchoolArchive = SchoolArchive;
        synchronized(this) {
            // Sets the flag under the lock that executeBindings uses when it swaps the flags, so
            // the change cannot be missed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolArchive getSchoolArchive() {
        return mSchoolArchive;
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
            // Snapshot then clear, so a later setSchoolArchive schedules a new pass and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolArchive schoolArchive = mSchoolArchive;
        java.lang.String schoolArchiveClassesName = null;

        // Mask 0x3 = archive bit 0x1 plus full-pass bit 0x2, which means either one triggers the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null archive leaves the name null, which still overwrites the text so that a
                // reused row does not show a stale class.
                if (schoolArchive != null) {
                    // read schoolArchive.getClassesName()
                    schoolArchiveClassesName = schoolArchive.getClassesName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schoolArchiveClassesName);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemSchoolArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and returns it already
        // bound.
        return DataBindingUtil.<AdapterItemSchoolArchiveBinding>inflate(inflater, R.layout.adapter_item_school_archive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag before creating the binding.
        return bind(inflater.inflate(R.layout.adapter_item_school_archive, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolArchiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else raises a RuntimeException
        // naming the tag it found.
        if (!"layout/adapter_item_school_archive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemSchoolArchiveBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolArchive
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
