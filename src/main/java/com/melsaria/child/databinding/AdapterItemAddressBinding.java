/*
 * Binds one address row to a name string and a teacher flag. Setters OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits. It then copies the name into
 * the first text view and, from the flag, shows exactly one of the other two text views. There are
 * no listeners and no id-only views, so every view is found through a binding tag.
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
 * One contact row: the name, and a hint that differs by role (teachers open the parents,
 * everybody else dials).
 */
public class AdapterItemAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private java.lang.String mName;
    /**
     * The flag defaults to false, so until setIsTeacher runs, the first pass shows mboundView3 and
     * hides mboundView2.
     */
    private boolean mIsTeacher;

    public AdapterItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots, 0 to 3, and all of them are filled from binding tags because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so this one bit refreshes the name and both
                // visibilities. Because the constructor ends here, its all-ones start value never
                // reaches a pass.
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
        if (51 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (44 == variableId) {
            // The value is cast to Boolean and unboxed for setIsTeacher, so it must be a non-null
            // Boolean. Null throws NullPointerException, and any other type throws
            // ClassCastException.
            setIsTeacher((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    public void setIsTeacher(boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getIsTeacher() {
        return mIsTeacher;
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
            // The flags are taken and zeroed under the setters' lock, so a change made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean isTeacher = mIsTeacher;
        int isTeacherViewVisibleViewGone = 0;
        int isTeacherViewGoneViewVisible = 0;

        // When neither the flag bit nor the full-rebind bit is set, both values stay 0, which
        // equals View.VISIBLE. They are not applied in that case, because the branch that applies
        // them tests the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isTeacher ? android.view.View.VISIBLE : android.view.View.GONE
                isTeacherViewVisibleViewGone = isTeacher ? android.view.View.VISIBLE : android.view.View.GONE;

                // read isTeacher ? android.view.View.GONE : android.view.View.VISIBLE
                isTeacherViewGoneViewVisible = isTeacher ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // For example, setIsTeacher(true) alone gives 0x2. Since 0x2 & 0x5 is 0, the name is left
        // alone, and since 0x2 & 0x6 is nonzero, mboundView2 becomes VISIBLE and mboundView3 GONE.
        // With false the two swap, so exactly one of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isTeacherViewVisibleViewGone);
            this.mboundView3.setVisibility(isTeacherViewGoneViewVisible);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemAddressBinding>inflate(inflater, R.layout.adapter_item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then must pass bind's tag check.
        return bind(inflater.inflate(R.layout.adapter_item_address, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any tag other than this layout's string throws RuntimeException rather
        // than binding the wrong view.
        if (!"layout/adapter_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isTeacher
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
