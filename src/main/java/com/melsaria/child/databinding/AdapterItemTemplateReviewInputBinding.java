/*
 * Shows one review entry as a row of two text views inside a LinearLayout: the model's keyName and
 * its valueData. A caller gets the binding through inflate or bind, and both end in the
 * constructor. The constructor maps the three views and calls invalidateAll, so the first binding
 * pass fills every view. setItem stores the entry and marks a dirty bit, and executeBindings later
 * copies the two strings into the views. Data only flows from item to views, and nothing inside
 * the item is observed, so edits made to the item appear only after the next setItem or
 * invalidateAll.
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
import com.melsaria.child.model.template.TemplateTermInputModel;
import com.melsaria.child.model.template.TemplateTermReviewItem;

public class AdapterItemTemplateReviewInputBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView inputData;
    @NonNull
    private final TextView keyNameView;
    @NonNull
    public final LinearLayout itemData;
    // variables
    @Nullable
    private TemplateTermReviewItem mItem;
    // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemTemplateReviewInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the three tagged views in the slots the casts below expect: the
        // LinearLayout at 0, the key view at 1 and the value view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inputData = (TextView) bindings[2];
        // Each view's tag is cleared once it is mapped; setRootTag below then records this binding
        // on the root view.
        this.inputData.setTag(null);
        this.itemData = (LinearLayout) bindings[0];
        this.itemData.setTag(null);
        this.keyNameView = (TextView) bindings[1];
        this.keyNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is overwritten rather than OR-ed because bit 0x2 alone is enough:
                // executeBindings tests the mask 0x3, and any set bit in it refreshes every view.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings on a later pass; that pass reads the flag set
        // above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still due, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only id this class accepts. Its value is cast to TemplateTermReviewItem, so an
        // object of another type throws ClassCastException, while any other id returns false and
        // leaves the binding unchanged.
        if (45 == variableId) {
            setItem((TemplateTermReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TemplateTermReviewItem Item) {
        // Only the flag update is synchronized. A pass that has already taken the flags picks up
        // this bit on the following pass.
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TemplateTermReviewItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed fields, so no field callback ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block keeps a setItem that
            // arrives mid-pass from being lost: it sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemModelKeyName = null;
        String itemModelValueData = null;
        TemplateTermReviewItem item = mItem;
        TemplateTermInputModel itemModel = null;

        // For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so both
        // strings are read. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null model leaves both strings null, and those nulls are handed
                // to the views as they are.
                if (item != null) {
                    // read item.model
                    itemModel = item.getModel();
                }


                if (itemModel != null) {
                    // read item.model.keyName
                    itemModelKeyName = itemModel.getKeyName();
                    // read item.model.valueData
                    itemModelValueData = itemModel.getValueData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputData, itemModelValueData);
            TextViewBindingAdapter.setText(this.keyNameView, itemModelKeyName);
        }
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and creates its binding; the cast relies on
        // that binding being this class.
        return (AdapterItemTemplateReviewInputBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_template_review_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against any parent.
        View view = inflater.inflate(R.layout.adapter_item_template_review_input, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted. A view from another
        // layout, or one with no tag, throws a RuntimeException that shows the tag found.
        if (!"layout/adapter_item_template_review_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateReviewInputBinding(bindingComponent, view);
    }
}
