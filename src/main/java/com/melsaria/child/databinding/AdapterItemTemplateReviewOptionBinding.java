/*
 * Shows one review entry as a key label and an option text view, and copies changes of the option
 * text back into the entry. inflate and bind both end in the constructor, which maps the three
 * views and calls invalidateAll. executeBindings pushes keyName from the model and selectData from
 * the item into the two views. On a full rebind it also attaches a text watcher, whose listener
 * calls setSelectData on the currently bound item whenever the option text changes. Fields inside
 * the item are not observed, so values changed on the item after setItem reach the views only on
 * the next setItem or invalidateAll.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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

public class AdapterItemTemplateReviewOptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView keyNameView;
    @NonNull
    public final TextView option;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private TemplateTermReviewItem mItem;

    // writes the text of the option view back to item.selectData
    private InverseBindingListener optionTextAttrChanged = new InverseBindingListener() {
        // Reads the option view's current text as a String and stores it with setSelectData. mItem
        // is read from the outer binding at call time, so the text goes to whichever item is bound
        // when the change happens; with no item bound, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of mItem.selectData
            //         is mItem.setSelectData((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(option);
            // mItem
            TemplateTermReviewItem mItem = AdapterItemTemplateReviewOptionBinding.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {


                mItem.setSelectData(((String) (callbackArg_0)));
            }
        }
    };
    // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemTemplateReviewOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three mapped views come back in fixed slots: the root LinearLayout at 0, the key
        // view at 1 and the option view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyNameView = (TextView) bindings[1];
        this.keyNameView.setTag(null);
        this.option = (TextView) bindings[2];
        this.option.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the only bit that attaches the text watcher in executeBindings, so
                // the watcher is installed on the pass after this call; the constructor triggers
                // that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only id accepted. Its value is cast to TemplateTermReviewItem, so an object of
        // another type throws ClassCastException, and any other id returns false.
        if (45 == variableId) {
            setItem((TemplateTermReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TemplateTermReviewItem Item) {
        // From this assignment on, the inverse listener writes edits into the new item, even
        // before the views have been refreshed.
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
        // No observed fields are registered here, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setItem that races with a pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSelectData = null;
        String itemModelKeyName = null;
        TemplateTermReviewItem item = mItem;
        TemplateTermInputModel itemModel = null;

        // With bit 0x1 or 0x2 set, selectData is read from the item and keyName from its model. A
        // null item or model leaves the matching string null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.selectData
                    itemSelectData = item.getSelectData();
                    // read item.model
                    itemModel = item.getModel();
                }


                if (itemModel != null) {
                    // read item.model.keyName
                    itemModelKeyName = itemModel.getKeyName();
                }
        }
        // For example, setItem alone gives dirtyFlags 0x1. Then 0x1 & 0x3 refreshes both texts,
        // while 0x1 & 0x2 is 0, so the watcher is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyNameView, itemModelKeyName);
            // Writing selectData into the option view changes its text once the watcher below is
            // attached. That change can reach the inverse listener and call setSelectData with the
            // text just shown.
            TextViewBindingAdapter.setText(this.option, itemSelectData);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three phase callbacks are passed as null, so the only thing this watcher reports
            // is the inverse listener for the option text.
            TextViewBindingAdapter.setTextWatcher(this.option, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, optionTextAttrChanged);
        }
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateReviewOptionBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_template_review_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is unattached and its layout parameters are not
        // resolved against a parent.
        View view = inflater.inflate(R.layout.adapter_item_template_review_option, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/adapter_item_template_review_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateReviewOptionBinding(bindingComponent, view);
    }
}
