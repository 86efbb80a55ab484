/*
 * Binds one school row, showing the logo as a circular image and the school name, both read from
 * the bound SchoolInfo. Any change to the school, or a full invalidation, refreshes both views
 * together in executeBindings. The check-mark view is exposed as a public field and is never
 * touched by the binding, so its state belongs to whoever holds the binding.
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
 * One school in the manager's school list: logo and name. The adapter shows the check mark
 * (id select) on the chosen school.
 */
public class AdapterItemSchoolBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table makes mapBindings store the view with id select in slot 3, so it is found by id
     * rather than by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Public so that the adapter can change it directly; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.ImageView select;
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolInfo mSchool;

    public AdapterItemSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the logo, the name and, in slot 3, the view located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Its tag is left alone because it was located by id, not through a binding tag.
        this.select = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in mask 0x3, so a full invalidation reloads the logo and the
                // name.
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
        // Only id 84 is accepted; any other id returns false and leaves the bound school as it
        // was.
        if (84 == variableId) {
            setSchool((com.melsaria.child.model.SchoolInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchool(@Nullable com.melsaria.child.model.SchoolInfo School) {
        this.mSchool = School;
        synchronized(this) {
            // One bit covers every field read from the school, because both views depend on the
            // same object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolInfo getSchool() {
        return mSchool;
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
            // The flags are cleared under the lock in the same step that reads them, so a
            // setSchool call made during binding triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolInfo school = mSchool;
        java.lang.String schoolLogoImage = null;
        java.lang.String schoolSchoolName = null;

        // Mask 0x3 = school bit 0x1 plus full-pass bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null school, both the logo URL and the name stay null and are still
                // applied, which clears a recycled row.
                if (school != null) {
                    // read school.getLogoImage()
                    schoolLogoImage = school.getLogoImage();
                    // read school.getSchoolName()
                    schoolSchoolName = school.getSchoolName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setCircleImageUrl(this.mboundView1, schoolLogoImage);
            // Runs in the same block as the logo, so the name and the logo are always updated
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolSchoolName);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with optional parent attachment.
        return DataBindingUtil.<AdapterItemSchoolBinding>inflate(inflater, R.layout.adapter_item_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation; the caller adds the root view to a container.
        return bind(inflater.inflate(R.layout.adapter_item_school, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout, instead of casting the wrong
        // view types.
        if (!"layout/adapter_item_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemSchoolBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
