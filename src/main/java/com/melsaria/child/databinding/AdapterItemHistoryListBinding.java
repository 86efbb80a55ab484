/*
 * Binds one Template to a row of four views: the root layout, an icon image, a name text and a tip
 * text. A caller gets the binding from inflate or bind, then passes the model through setTemplate
 * or setVariable. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits, then pushes the icon URL, the display name and the whole
 * template into the views. The constructor's invalidateAll queues a first full pass, so a row
 * without a template still binds, with nulls.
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
 * One template of a past term: icon, name and the completed/total count.
 */
public class AdapterItemHistoryListBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds all four bound
     * views through their layout tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.melsaria.child.model.Template mTemplate;

    public AdapterItemHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the slot array, and slots 0 to 3 are cast to the view types the layout
        // must hold. Each found view's tag is cleared, and setRootTag then attaches this binding
        // to the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Replaces all flags with only the full-refresh bit 0x2. executeBindings tests
                // mask 0x3, so this alone makes it rewrite all three views even when the template
                // is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is still set, which holds from a setter or invalidateAll until the
        // next executeBindings zeroes the flags.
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
        // Only id 112 is accepted. Any other id leaves the state untouched and returns false, so
        // the caller can tell the value was not taken. A non-Template value under 112 fails the
        // cast with ClassCastException.
        if (112 == variableId) {
            setTemplate((com.melsaria.child.model.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x1 under the same lock executeBindings uses, notifies
     * listeners of property 112 and schedules a rebind. The views change in executeBindings, not
     * in this call.
     */
    public void setTemplate(@Nullable com.melsaria.child.model.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Template getTemplate() {
        return mTemplate;
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind and the
     * answer is always false.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Template template = mTemplate;
        java.lang.String templateIconImage = null;
        java.lang.String templateShowName = null;

        // Mask 0x3 is the template bit or the full-refresh bit. With a null template both strings
        // stay null: the image adapter gets a null URL and the name view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (template != null) {
                    // read template.getIconImage()
                    templateIconImage = template.getIconImage();
                    // read template.getShowName()
                    templateShowName = template.getShowName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setImageUrl(this.mboundView1, templateIconImage, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, templateShowName);
            // The tip view receives the whole template, null included, and BindingCustom builds
            // its text from it.
            com.melsaria.child.binding.BindingCustom.setTemplateTip(this.mboundView3, template);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which may attach the view to root
        // and returns the binding for this layout.
        return DataBindingUtil.<AdapterItemHistoryListBinding>inflate(inflater, R.layout.adapter_item_history_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed straight to bind, which
        // checks its root tag.
        return bind(inflater.inflate(R.layout.adapter_item_history_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/adapter_item_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemHistoryListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
