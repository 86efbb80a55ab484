/*
 * Binds one food list row to a SchoolCookBook record, a presenter and a parent flag. Each setter
 * stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under a lock and updates only the views whose inputs changed. Two click
 * listeners share one callback, which uses the source id to call the presenter's viewImage or
 * deleteFood. The static inflate and bind factories build an instance from the layout or from an
 * existing view.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

/**
 * Implements the callback Listener so both click listeners made in the constructor report back to
 * _internalCallbackOnClick with their source id.
 */
public class AdapterItemFoodBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, mapBindings gets null for both lookups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.ImageView foodImageView;
    @NonNull
    private final android.widget.TextView imageCountView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView opNameView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.ImageView deleteView;
    /**
     * Drives only the delete icon, which is shown when this is false.
     */
    @Nullable
    private boolean mIsParent;
    @Nullable
    private com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.SchoolCookBook mFood;
    @Nullable
    private final android.view.View.OnClickListener viewImageListener;
    @Nullable
    private final android.view.View.OnClickListener deleteListener;
    /**
     * Bit 0x1 marks the presenter, 0x2 the food, 0x4 the parent flag and 0x8 a full rebind; higher
     * bits are set inside executeBindings to record which branch a condition took.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemFoodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the 8 views of the layout by index, and indexes 0 to 7 are matched
        // to the fields below in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.foodImageView = (android.widget.ImageView) bindings[2];
        this.foodImageView.setTag(null);
        this.imageCountView = (android.widget.TextView) bindings[3];
        this.imageCountView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.opNameView = (android.widget.TextView) bindings[5];
        this.opNameView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[6];
        this.dateView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[7];
        this.deleteView.setTag(null);
        // Links the root view to this binding so a lookup from the root finds this instance.
        setRootTag(root);
        // listeners
        viewImageListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        deleteListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the listeners as well as every text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because the masks in executeBindings (0xa, 0xc and
                // 0x8) all include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-rebind request, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of the three variables leave variableSet false, which tells the
        // caller this layout has no such variable.
        if (43 == variableId) {
            // The value is unboxed to boolean, so a null passed for this id throws
            // NullPointerException.
            setIsParent((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter) variable);
        }
        else if (32 == variableId) {
            setFood((com.melsaria.child.model.SchoolCookBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            // Bit 0x4 reaches only the delete-icon block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsParent() {
        return mIsParent;
    }
    public void setPresenter(@Nullable com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls in no mask used in executeBindings; the click handlers read mPresenter
            // when the click happens, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    public void setFood(@Nullable com.melsaria.child.model.SchoolCookBook Food) {
        this.mFood = Food;
        synchronized(this) {
            // Bit 0x2 reaches every food-derived view through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolCookBook getFood() {
        return mFood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so changes inside a SchoolCookBook never
        // trigger a rebind; only a new setFood call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter called
            // during this pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter presenter = mPresenter;
        int foodContentLength = 0;
        java.lang.String foodImagesSizeJavaLangString = null;
        java.lang.String foodContent = null;
        int itemViewVisibility = 0;
        java.lang.String foodImagesSchoolCookBookFilesFilePath = null;
        com.melsaria.child.model.SchoolCookBook food = mFood;
        java.lang.Long foodCreateDateTime = null;
        int isParentViewVisibility = 0;
        boolean isParent = mIsParent;
        com.melsaria.child.model.SchoolCookBookFiles foodImagesSchoolCookBookFiles = null;
        java.util.List<com.melsaria.child.model.SchoolCookBookFiles> foodImages = null;
        int contentViewVisibility = 0;
        boolean foodImagesSizeInt0 = false;
        java.lang.String foodOpName = null;
        boolean foodImagesNotNull = false;
        int foodImagesLength = 0;

        // Mask 0xa is a food change (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (food != null) {
                    // read food.content
                    foodContent = food.getContent();
                    // read food.createDateTime
                    foodCreateDateTime = food.getCreateDateTime();
                    // read food.images
                    foodImages = food.getImages();
                    // read food.opName
                    foodOpName = food.getOpName();
                }
                // read food.content.length()
                if (foodContent != null) {
                    foodContentLength = foodContent.length();
                }
                if (foodImages != null) {
                    // read food.images[0]
                    foodImagesSchoolCookBookFiles = getFromList(foodImages, 0);
                    // read food.images.size()
                    foodImagesLength = foodImages.size();
                }
                // read (food.images) != (null)
                foodImagesNotNull = (foodImages) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(foodImagesNotNull) {
                        // Bit 0x200 lets the block below compute size > 0 only when the list
                        // exists.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (food.content.length()) > (0)
                boolean foodContentLengthInt0 = (foodContentLength) > (0);
                // A missing image list leaves foodImagesLength at 0, so the count text reads "0".
                foodImagesSizeJavaLangString = java.lang.String.valueOf(foodImagesLength);
            if((dirtyFlags & 0xaL) != 0) {
                if(foodContentLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read food.images[0].FilePath
                if (foodImagesSchoolCookBookFiles != null) {
                    foodImagesSchoolCookBookFilesFilePath = foodImagesSchoolCookBookFiles.getFilePath();
                }
                // read (food.content.length()) > (0) ? View.VISIBLE : View.GONE
                contentViewVisibility = (foodContentLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0xc is a parent-flag change (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // read !(isParent)
                boolean isParentisParent = !(isParent);
            if((dirtyFlags & 0xcL) != 0) {
                if(isParentisParent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !(isParent) ? View.VISIBLE : View.GONE
                isParentViewVisibility = ((isParentisParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read (food.images.size()) > (0)
                foodImagesSizeInt0 = (foodImagesLength) > (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read (food.images) != (null) ? ((food.images.size()) > (0)) : false
                boolean foodImagesEmptyFoodImagesBooleanFalse = foodImagesNotNull ? foodImagesSizeInt0 : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(foodImagesEmptyFoodImagesBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                itemViewVisibility = (foodImagesEmptyFoodImagesBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects never
            // change.
            this.itemLayout.setOnClickListener(viewImageListener);
            this.deleteView.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemLayout.setVisibility(itemViewVisibility);
            // The first image's path, possibly null, and a null third argument are passed to
            // BindingCustom.setImageUrl.
            com.melsaria.child.binding.BindingCustom.setImageUrl(this.foodImageView, foodImagesSchoolCookBookFilesFilePath, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageCountView, foodImagesSizeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, foodContent);
            this.contentView.setVisibility(contentViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opNameView, foodOpName);
            // The creation time may be null here; formatting is left to
            // BindingCustom.setDateFormat.
            com.melsaria.child.binding.BindingCustom.setDateFormat(this.dateView, foodCreateDateTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.deleteView.setVisibility(isParentViewVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // food
                com.melsaria.child.model.SchoolCookBook food = mFood;
                // presenter
                com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click does nothing.
                if (presenterJavaLangObjectNull) {
                    presenter.viewImage(food);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // food
                com.melsaria.child.model.SchoolCookBook food = mFood;
                // presenter
                com.melsaria.child.ui.food.FoodRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The same rules as the image click apply: the current mFood is passed as it
                    // is, and nothing happens without a presenter.
                    presenter.deleteFood(food);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterItemFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it created.
        return (AdapterItemFoodBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_item_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemFoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_item_food, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemFoodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemFoodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or one with no tag,
        // raises RuntimeException showing the tag found.
        if (!"layout/adapter_item_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemFoodBinding(bindingComponent, view);
    }
}
