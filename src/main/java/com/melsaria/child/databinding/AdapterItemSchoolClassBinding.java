/*
 * Binds one row of the adapter_item_school_class layout to a SchoolMessage. The root LinearLayout
 * holds two TextViews: the first gets the class name, the second the student count followed by
 * "人". A caller gets the binding from inflate or bind, then passes a message through
 * setSchoolMessage or setVariable. The setter sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads and clears those bits and writes the values into the views. The
 * setters, invalidateAll and executeBindings all share the flag word and touch it only under the
 * object's lock.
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
 * One class of the school with its number of children (schoolMessage, from getSchoolClasses).
 */
public class AdapterItemSchoolClassBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolMessage mSchoolMessage;

    /**
     * The root must come from this layout and carry its binding tags; bind checks the root tag
     * before calling here.
     */
    public AdapterItemSchoolClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the three tagged views into an array indexed by binding number. Each
        // view's marker tag is then cleared, because the view is now held in a final field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll schedules the first full
        // pass, so a row with no message set shows an empty class name and "0人".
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
        if (86 == variableId) {
            setSchoolMessage((com.melsaria.child.model.SchoolMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message (null is allowed), sets flag 0x1, notifies listeners and schedules a
     * rebind. The views change only when executeBindings runs, not during this call.
     */
    public void setSchoolMessage(@Nullable com.melsaria.child.model.SchoolMessage SchoolMessage) {
        this.mSchoolMessage = SchoolMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolMessage getSchoolMessage() {
        return mSchoolMessage;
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
        com.melsaria.child.model.SchoolMessage schoolMessage = mSchoolMessage;
        java.lang.String schoolMessageClassesName = null;
        java.lang.Integer schoolMessageStudentCount = null;
        java.lang.String schoolMessageStudentCountJavaLangString = null;

        // 0x3 joins the message flag 0x1 and the full-rebind flag 0x2, so either a new message or
        // invalidateAll recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message both values stay null, and safeUnbox turns the null count
                // into 0, so the row reads "0人" and the class name is cleared. For example, a
                // count of 25 yields "25人".
                if (schoolMessage != null) {
                    // read schoolMessage.getClassesName()
                    schoolMessageClassesName = schoolMessage.getClassesName();
                    // read schoolMessage.getStudentCount()
                    schoolMessageStudentCount = schoolMessage.getStudentCount();
                }

                // read (android.databinding.DynamicUtil.safeUnbox(schoolMessageStudentCount)) + ("人")
                schoolMessageStudentCountJavaLangString = (android.databinding.DynamicUtil.safeUnbox(schoolMessageStudentCount)) + ("人");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schoolMessageClassesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolMessageStudentCountJavaLangString);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemSchoolClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil then inflates the layout and
        // attaches it to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemSchoolClassBinding>inflate(inflater, R.layout.adapter_item_school_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_school_class, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemSchoolClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSchoolClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. Any other view, including one with
        // no tag, throws a RuntimeException that names the tag found.
        if (!"layout/adapter_item_school_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemSchoolClassBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolMessage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
