/*
 * Binds one TemplateHistory item to a row of two TextViews, writing its class name into the first
 * and its version name into the second. setHistory stores the item, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the bits under the object lock, and
 * rewrites both views when bit 0x1 or the full-refresh bit 0x2 is set. The constructor's
 * invalidateAll sets 0x2, so the first pass runs even before an item is given.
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
 * One past term's archive of a class: class name and term.
 */
public class AdapterItemTemplateHistoryBinding extends ViewDataBinding {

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
    private com.melsaria.child.model.template.TemplateHistory mHistory;

    public AdapterItemTemplateHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array from the layout tags: slot 0 is the root row, slot 1 the
        // class-name view and slot 2 the version-name view. Each tag, the root's included, is
        // cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; 0x2 alone still
                // matches the 0x3 mask in executeBindings, so both views are redrawn anyway.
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
        // Only the id that setHistory itself notifies is accepted. Any other id returns false and
        // changes nothing, and an object that is not a TemplateHistory throws ClassCastException
        // at the cast.
        if (37 == variableId) {
            setHistory((com.melsaria.child.model.template.TemplateHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.melsaria.child.model.template.TemplateHistory History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate until the next pass, so several setter calls made before it merge into
        // one redraw.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.template.TemplateHistory getHistory() {
        return mHistory;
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
        // The bits are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.template.TemplateHistory history = mHistory;
        java.lang.String historyClassesName = null;
        java.lang.String historyVersionName = null;

        // Example: after only setHistory, flags are 0x1, and 0x1 & 0x3 = 1, so both strings are
        // read and both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null and are still written below, so the
                // views are reset rather than keeping an earlier item's text.
                if (history != null) {
                    // read history.getClassesName()
                    historyClassesName = history.getClassesName();
                    // read history.getVersionName()
                    historyVersionName = history.getVersionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyClassesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyVersionName);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemTemplateHistoryBinding>inflate(inflater, R.layout.adapter_item_template_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the result
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_template_history, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. Any other view, or a root already bound
        // here whose tag the constructor cleared, throws a RuntimeException that names the tag
        // found.
        if (!"layout/adapter_item_template_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateHistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
