/*
 * Shows one review entry as a title, a key label and a RatingBar, driven by three inputs: the
 * item, a hideTitle flag and a ratingIndicator flag. inflate and bind both end in the constructor,
 * which maps the four views and calls invalidateAll. Each setter sets its own dirty bit.
 * executeBindings tests masks that pair that bit with the rebind-everything bit 0x8, so a change
 * to one input refreshes only the views that depend on it. The item supplies the title, keyName
 * and valueData, with valueData going to BindingCustom.setTeacherSexIcon together with the rating
 * bar; the flags set the title's visibility and whether the bar accepts user input.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.template.TemplateTermInputModel;
import com.melsaria.child.model.template.TemplateTermReviewItem;

public class AdapterItemTemplateReviewRateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView keyNameView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    // variables
    @Nullable
    private TemplateTermReviewItem mItem;
    @Nullable
    private boolean mRatingIndicator;
    @Nullable
    private boolean mHideTitle;
    // bit 0 (0x1L): item, bit 1 (0x2L): hideTitle, bit 2 (0x4L): ratingIndicator,
    // bit 3 (0x8L): rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemTemplateReviewRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four mapped views come back in fixed slots: the root LinearLayout at 0, the title at
        // 1, the key view at 2 and the rating bar at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.keyNameView = (TextView) bindings[2];
        this.keyNameView.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the only bit shared by all three masks 0x9, 0xa and 0xc in
                // executeBindings, so setting it alone refreshes every view on the next pass.
                mDirtyFlags = 0x8L;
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
        // Each accepted id routes to one setter. For 36 and 79 the value is cast to boolean, so a
        // null value throws NullPointerException and a non-Boolean throws ClassCastException; an
        // unknown id returns false.
        if (45 == variableId) {
            setItem((TemplateTermReviewItem) variable);
        }
        else if (36 == variableId) {
            setHideTitle((boolean) variable);
        }
        else if (79 == variableId) {
            setRatingIndicator((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is contained only in the 0x9 mask. It refreshes the title, key and rating bar, and
     * leaves the title's visibility and the indicator state alone.
     */
    public void setItem(@Nullable TemplateTermReviewItem Item) {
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

    /**
     * Bit 0x2 is contained only in the 0xa mask, so this changes the title's visibility without
     * re-reading the item.
     */
    public void setHideTitle(boolean HideTitle) {
        mHideTitle = HideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getHideTitle() {
        return mHideTitle;
    }

    /**
     * Bit 0x4 is contained only in the 0xc mask, so this touches nothing but the rating bar's
     * indicator state.
     */
    public void setRatingIndicator(boolean RatingIndicator) {
        mRatingIndicator = RatingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public boolean getRatingIndicator() {
        return mRatingIndicator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block keeps a setter that runs
            // mid-pass from being lost; its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemModelKeyName = null;
        String itemTitle = null;
        String itemModelValueData = null;
        TemplateTermReviewItem item = mItem;
        // Both flags default to false. Without setHideTitle the title stays VISIBLE, and without
        // setRatingIndicator the first pass still calls setIsIndicator(false).
        boolean hideTitle = mHideTitle;
        TemplateTermInputModel itemModel = null;
        boolean ratingIndicator = mRatingIndicator;
        int hideTitleViewGONEViewVISIBLE = 0;

        // 0x9 means either a changed item or a full rebind. Only then are the title, model,
        // keyName and valueData read, and a null item or model leaves them null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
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
        // For example, setHideTitle(true) alone gives dirtyFlags 0x2. Then 0x2 & 0x9 is 0, so the
        // item is not read; 0x2 & 0xa is 0x2, so the title becomes View.GONE; and 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // hideTitle ? View.GONE : View.VISIBLE
                hideTitleViewGONEViewVISIBLE = ((hideTitle) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.keyNameView, itemModelKeyName);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // The rating bar is handed to BindingCustom.setTeacherSexIcon with the model's
            // valueData string, which may be null. This runs on every item change or full rebind,
            // like the two texts.
            BindingCustom.setTeacherSexIcon(this.ratingBar, itemModelValueData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // View.GONE removes the title from the layout instead of leaving its space empty.
            this.titleView.setVisibility(hideTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With true the bar only displays its rating and does not take user input; with false
            // it can be changed by the user.
            ratingBar.setIsIndicator(ratingIndicator);
        }
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateReviewRateBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_template_review_rate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root stays unattached and its layout parameters are not
        // resolved against a parent.
        View view = inflater.inflate(R.layout.adapter_item_template_review_rate, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateReviewRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is accepted. Any other tag, including
        // none, throws a RuntimeException that names the tag found.
        if (!"layout/adapter_item_template_review_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateReviewRateBinding(bindingComponent, view);
    }
}
