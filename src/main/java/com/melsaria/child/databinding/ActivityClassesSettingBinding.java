/*
 * Binds the activity_classes_setting layout so that the boolean showMsg drives the checked state
 * of its switch, and exposes back, title, share and the switch as fields. The constructor maps
 * views to slots and schedules a first pass. setShowMsg, or setVariable with id 95, stores the
 * value, marks bit 0x1, notifies property observers and schedules another pass. executeBindings
 * then snapshots and clears the flags and writes showMsg to the switch when bit 0x1 or the
 * full-rebind bit 0x2 is set.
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
 * Class space settings: the switch shows showMsg, whether parent messages are shown.
 * ClassesSettingActivity listens to the switch itself (found by id switch_btn).
 */
public class ActivityClassesSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from these ids; the switch takes slot 1 from its binding tag and the
        // root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.share, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.Switch switchBtn;
    @NonNull
    public final android.widget.TextView title;
    // variables
    private boolean mShowMsg;

    public ActivityClassesSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[4];
        this.switchBtn = (android.widget.Switch) bindings[1];
        // The switch carried a binding tag that placed it in slot 1; the tag is cleared once the
        // view is captured.
        this.switchBtn.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs. With bit 0x2 alone, the 0x3 mask in executeBindings
                // still passes, so the switch is rewritten from the current mShowMsg whatever bits
                // were pending.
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
        if (95 == variableId) {
            // A null argument fails when the Boolean is unboxed for setShowMsg, and an object of
            // another type fails the cast.
            setShowMsg((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMsg(boolean ShowMsg) {
        this.mShowMsg = ShowMsg;
        synchronized(this) {
            // The OR runs under the lock, so a full-rebind bit still pending from invalidateAll
            // survives this setter.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 95, the same id setVariable accepts, to any property
        // listeners on this binding before the pass is scheduled.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public boolean getShowMsg() {
        return mShowMsg;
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
        // The field is read after the lock is released, so a setter racing this pass has set bit
        // 0x1 again and the next pass applies its value. Mask 0x3 is the showMsg bit plus the full
        // bit. The adapter writes the switch only when its checked state differs, and such a
        // change notifies any listener attached to the switch.
        boolean showMsg = mShowMsg;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, showMsg);
        }
    }
    // Inflate
    @NonNull
    public static ActivityClassesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityClassesSettingBinding>inflate(inflater, R.layout.activity_classes_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassesSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_classes_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClassesSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassesSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly layout/activity_classes_setting_0; any other
        // tag, or null, throws before a binding is built.
        if (!"layout/activity_classes_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassesSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMsg
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
