/*
 * Shows a single string in a dialog list row by binding it to the row's one text view. An instance
 * comes from inflate or bind, and the string is passed in through setData or setVariable. Each
 * change sets a dirty bit and requests a rebind, and executeBindings then writes the stored string
 * to the text view. The setters and the rebind pass share only mDirtyFlags, and every access to it
 * synchronizes on this.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;

public class AdapterItemDialogTodoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private String mData;
    /**
     * Bit 1 marks new data and bit 2 marks a full refresh; the constructor's invalidateAll turns
     * the -1 start value into 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AdapterItemDialogTodoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root layout and the text view, both located through binding tags, so no
        // id table is needed.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Ensures the first pass writes the text view even when setData is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 21 is accepted, and a non-String value fails the cast; other ids return
        // false so the caller can try another binding.
        if (21 == variableId) {
            this.setData((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of variable 21 before the rebind is scheduled, so observers see the
        // change even though the view is updated later.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the lock, so data set during this pass marks bit 1
            // again and triggers another pass.
            this.mDirtyFlags = 0L;
        }

        String mData = this.mData;
        // Either bit (mask 3) rewrites the text; a null mData is passed to the view as is.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mData);
        }

    }

    @NonNull
    public static AdapterItemDialogTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemDialogTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemDialogTodoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_dialog_todo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemDialogTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemDialogTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.adapter_item_dialog_todo, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemDialogTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemDialogTodoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, so a row from another layout
        // cannot be wrapped by mistake.
        if (!"layout/adapter_item_dialog_todo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterItemDialogTodoBinding(bindingComponent, view);
        }
    }

    static {
        // No view here needs lookup by id, so the table stays null and mapBindings uses tags
        // alone.
        sViewsWithIds = null;
    }
}
