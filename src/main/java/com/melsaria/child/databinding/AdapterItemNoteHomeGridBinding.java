/*
 * Binds one SchoolModuleSetting to a grid cell whose only bound value is a name text. setItem or
 * setVariable stores the item, marks a dirty bit and asks for a rebind. executeBindings later
 * copies item.getName() into the text view. Because the constructor calls invalidateAll, a cell
 * with no item still binds once, with null text.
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
 * One note module cell of the grid: its name.
 */
public class AdapterItemNoteHomeGridBinding extends ViewDataBinding {

    /**
     * No includes and no id lookups, so both views are found through their layout tags.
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
    private com.melsaria.child.model.SchoolModuleSetting mItem;

    public AdapterItemNoteHomeGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are filled: the root layout at 0 and the name text at 1. Their tags are
        // cleared once they are found.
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
                // Keeps only bit 0x2, which mask 0x3 covers, so the name is rewritten even if the
                // item is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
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
        // Only id 45 is taken, and other ids return false with no change. A
        // non-SchoolModuleSetting value fails the cast.
        if (45 == variableId) {
            setItem((com.melsaria.child.model.SchoolModuleSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies property 45 and schedules the pass that updates the
     * text.
     */
    public void setItem(@Nullable com.melsaria.child.model.SchoolModuleSetting Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleSetting getItem() {
        return mItem;
    }

    /**
     * No observable fields are registered, so this is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an item set mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolModuleSetting item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 is the item bit or the full-refresh bit. A null item leaves itemName null, and
        // the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoteHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the cell and returns its binding, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.<AdapterItemNoteHomeGridBinding>inflate(inflater, R.layout.adapter_item_note_home_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the cell is inflated detached and bind verifies its root tag.
        return bind(inflater.inflate(R.layout.adapter_item_note_home_grid, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteHomeGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteHomeGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag is refused with a RuntimeException showing the tag
        // it carries.
        if (!"layout/adapter_item_note_home_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteHomeGridBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
