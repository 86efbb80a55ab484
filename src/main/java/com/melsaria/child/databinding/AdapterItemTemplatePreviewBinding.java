/*
 * Binds one TemplateBookPage item to a row of four TextViews: the template name, the book page
 * count as text, and two views whose content the BindingCustom helpers set from the whole item.
 * setData stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the object lock, and when bit 0x1 or the full-refresh bit 0x2 is set it
 * rewrites all four views in one pass. The constructor's invalidateAll sets 0x2, so that pass also
 * runs before any item arrives.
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
 * One page group of the album preview: template name, pages in the book, pages held (highlighted
 * when short) and pages missing.
 */
public class AdapterItemTemplatePreviewBinding extends ViewDataBinding {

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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.melsaria.child.model.template.TemplateBookPage mData;

    public AdapterItemTemplatePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array from layout tags, with slot 0 the root and slots 1 to 4 the
        // TextViews in row order. Each tag, the root's included, is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending item bit, but 0x2 still matches the 0x3 mask
                // below, so every view is redrawn.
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
        // Accepts only the id that setData notifies; any other id returns false, and a
        // non-TemplateBookPage object throws ClassCastException at the cast.
        if (21 == variableId) {
            setData((com.melsaria.child.model.template.TemplateBookPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melsaria.child.model.template.TemplateBookPage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate until the next pass, so repeated setData calls before it lead to one
        // redraw with the last item.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.template.TemplateBookPage getData() {
        return mData;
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
        // The bits are copied and zeroed together under the lock, so a setData call during this
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.template.TemplateBookPage data = mData;
        java.lang.String dataTemplateName = null;
        java.lang.Integer dataBookPageNum = null;
        java.lang.String javaLangStringDataBookPageNum = null;

        // Example: after setData only, flags are 0x1, and 0x1 & 0x3 = 1, so the name and count are
        // read and all four views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both the name and the count stay null, and the views below are
                // still written.
                if (data != null) {
                    // read data.getTemplateName()
                    dataTemplateName = data.getTemplateName();
                    // read data.getBookPageNum()
                    dataBookPageNum = data.getBookPageNum();
                }

                // read java.lang.String.valueOf(dataBookPageNum)
                javaLangStringDataBookPageNum = java.lang.String.valueOf(dataBookPageNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTemplateName);
            // The Integer goes through String.valueOf(Object), so a null count, or a null item, is
            // shown as the text null rather than left empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataBookPageNum);
            // Both helpers receive the item itself, possibly null, rather than extracted values,
            // and run on every pass whose bits match the mask.
            com.melsaria.child.binding.BindingCustom.setHasNumber(this.mboundView3, data);
            com.melsaria.child.binding.BindingCustom.setMissNumber(this.mboundView4, data);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemTemplatePreviewBinding>inflate(inflater, R.layout.adapter_item_template_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nowhere, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_item_template_preview, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplatePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplatePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. Any other view, or a root whose tag an
        // earlier binding cleared, throws a RuntimeException naming the tag found.
        if (!"layout/adapter_item_template_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplatePreviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
