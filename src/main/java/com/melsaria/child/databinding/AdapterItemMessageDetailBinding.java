/*
 * Binds one message-detail list item, a photo image and a collect text view, to a collect flag, a
 * Photo and a Presenter. Each setter stores its value, ORs a bit into mDirtyFlags (collect 0x1,
 * presenter 0x2, photo 0x4) and requests a rebind. executeBindings then takes a snapshot of the
 * bits, clears them and updates only the views whose inputs changed. Bit 0x8, set by
 * invalidateAll, means a full refresh. Clicks on the image and the text view reach
 * _internalCallbackOnClick through two listeners with ids 1 and 2, which forward to the presenter
 * read at click time.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class AdapterItemMessageDetailBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView photo;
    // variables
    @Nullable
    private boolean mCollect;
    @Nullable
    private com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.Photo mPhoto;

    public AdapterItemMessageDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three bound views into an array indexed by binding position: 0 is
        // the root LinearLayout, 1 the image and 2 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photo = (android.widget.ImageView) bindings[1];
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        mCallback107 = new OnClickListener(this, 2);
        // Schedules the first bind so the views show the initial values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches the 0x9 mask, the 0xc mask and
                // the 0x8 check in executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a full refresh that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false so the caller knows the variable was
        // not taken. A null passed for id 17 fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (17 == variableId) {
            setCollect((boolean) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter) variable);
        }
        else if (67 == variableId) {
            setPhoto((com.melsaria.child.model.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock so the next
     * executeBindings sees it, notify observers of the id, then request a rebind.
     */
    public void setCollect(boolean Collect) {
        this.mCollect = Collect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public boolean getCollect() {
        return this.mCollect;
    }
    /**
     * The presenter bit 0x2 matches none of the masks in executeBindings, so this setter updates
     * no view. The click branches read mPresenter when a click happens instead.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter getPresenter() {
        return this.mPresenter;
    }
    public void setPhoto(@Nullable com.melsaria.child.model.Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Photo getPhoto() {
        return this.mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoImagePath = null;
        boolean collect = this.mCollect;
        int mboundView2Visibility = 0;
        boolean photoState = false;
        com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter presenter = this.mPresenter;
        android.graphics.drawable.Drawable mboundView2MboundView20DrawableMboundView21Drawable = null;
        int mboundView2MboundView20DrawableMboundView21DrawableMboundView22DrawableAndroidColorWhiteAndroidColorTextMainMany = 0;
        com.melsaria.child.model.Photo photo = this.mPhoto;


        // Runs for a collect change (0x1) or a full refresh (0x8). For example, setCollect(false)
        // leaves the flags at 0x1, and 0x1 & 0x9 = 0x1, so the text view becomes GONE while the
        // photo block (mask 0xc) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (((dirtyFlags & 0x9L) != 0)) {
                    if (collect) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read collect ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((collect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new Photo (0x4) or a full refresh. With a null photo, photoState stays false
        // and imagePath stays null, so the text view gets button_normal and textMainMany.
        if ((dirtyFlags & 0xcL) != 0) {



                if (photo != null) {
                    // read photo.state
                    photoState = photo.getState();
                    // read photo.imagePath
                    photoImagePath = photo.getImagePath();
                }
                if (((dirtyFlags & 0xcL) != 0)) {
                    if (photoState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read photo.state ? @drawable/button_small : @drawable/button_normal
                mboundView2MboundView20DrawableMboundView21Drawable = ((photoState) ? (getDrawableFromResource(mboundView2, R.drawable.button_small)) : (getDrawableFromResource(mboundView2, R.drawable.button_normal)));
                // read photo.state ? @color/white : @color/textMainMany
                mboundView2MboundView20DrawableMboundView21DrawableMboundView22DrawableAndroidColorWhiteAndroidColorTextMainMany = ((photoState) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.textMainMany)));
        }
        // Background, text color, state and image are applied together, so they always reflect the
        // same Photo snapshot read above.
        if ((dirtyFlags & 0xcL) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2MboundView20DrawableMboundView21Drawable);
                this.mboundView2.setTextColor(mboundView2MboundView20DrawableMboundView21DrawableMboundView22DrawableAndroidColorWhiteAndroidColorTextMainMany);
                com.melsaria.child.binding.BindingCustom.setAddCollect(this.mboundView2, photoState);
                com.melsaria.child.binding.BindingCustom.setImageUrlThumbHigh(this.photo, photoImagePath, (java.lang.String)null);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView2.setOnClickListener(mCallback107);
                this.photo.setOnClickListener(mCallback106);
        }
        // Visibility is applied only when collect changed or a full refresh is running, using the
        // value computed in the 0x9 block.
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the image, 2 for the
        // text view.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // presenter
            com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter presenter = mPresenter;
            // photo
            com.melsaria.child.model.Photo photo = mPhoto;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                    // With a null presenter the click does nothing. The current Photo, possibly
                    // null, is passed on as it was read.
                    presenter.toGallery(photo);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // presenter
            com.melsaria.child.ui.message.MessageDetailRecyclerAdapter.Presenter presenter = mPresenter;
            // photo
            com.melsaria.child.model.Photo photo = mPhoto;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                    // A click on the text view hands the current Photo to the presenter. Nothing
                    // in this binding changes the Photo's state; the view updates only when
                    // setPhoto is called again.
                    presenter.toCollect(photo);
            }
            break;
        }
    }
    }

    @NonNull
    public static AdapterItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then relies on bind to check
        // the root tag.
        return bind(inflater.inflate(R.layout.adapter_item_message_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so bind cannot wrap a view
        // inflated from another layout.
        if (!"layout/adapter_item_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemMessageDetailBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
