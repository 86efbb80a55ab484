/*
 * Binds one album row to its views and routes its three buttons back to a presenter. The setters
 * store a value, set its dirty bit and schedule a rebind. executeBindings later reads and clears
 * those bits under the object lock. It recomputes only the text, image or visibility whose inputs
 * changed. Preview or view is shown depending on whether the album's version id is above zero.
 * Each click handler reads the current album and presenter when the tap happens, so the listeners
 * are attached once and never rebuilt.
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
 * One growth album of the child: cover image and title. Preview shows before the album has a
 * version, view once it has one; order is always offered. Each calls the presenter with the album.
 */
public class AdapterItemParentAlbumBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and no views looked up by id;
     * all six views are found through their tags by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cover image; it is fed from the separate image variable, not from the album.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title text, built from childName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Preview button, wired to source id 1 and shown only while the album has no positive version
     * id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * View button, wired to source id 2 and visible exactly when preview is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Order button, wired to source id 3; no visibility rule touches it, so it stays as the layout
     * sets it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.melsaria.child.model.Album mAlbum;
    /**
     * Read only to build the title; a null value still produces text, because string concatenation
     * turns null into "null".
     */
    @Nullable
    private java.lang.String mChildName;
    @Nullable
    private java.lang.String mImage;
    /**
     * When null, every click on the three buttons does nothing.
     */
    @Nullable
    private com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AdapterItemParentAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per tagged view; the casts below rely on each index holding the view type
        // the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, and _internalCallbackOnClick uses that id to pick
        // which presenter method to call.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last so that the first binding pass covers every view, including attaching the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, but every mask tested in executeBindings includes 0x10, so a
                // full pass rebinds everything; for example 0x10 & 0x11 is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its setter; an unknown id leaves everything unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setAlbum((com.melsaria.child.model.Album) variable);
        }
        else if (16 == variableId) {
            setChildName((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbum(@Nullable com.melsaria.child.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Marks only album-derived output (version id and both button visibilities) for
            // recomputation; the lock keeps this update from being lost while executeBindings
            // swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a rebind is scheduled instead of running at once, so
        // several setters called in a row share one binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Album getAlbum() {
        return mAlbum;
    }
    public void setChildName(@Nullable java.lang.String ChildName) {
        this.mChildName = ChildName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getChildName() {
        return mChildName;
    }
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getImage() {
        return mImage;
    }
    public void setPresenter(@Nullable com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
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
        synchronized(this) {
            // Takes a snapshot and clears the bits in one locked step; a setter that runs while
            // binding is in progress sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Album album = mAlbum;
        java.lang.String childName = mChildName;
        java.lang.String image = mImage;
        com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter presenter = mPresenter;
        java.lang.Integer albumVersionId = null;
        java.lang.String childNameJavaLangString = null;
        int albumVersionIdInt0ViewVisibleViewGone = 0;
        int albumVersionIdInt0ViewGoneViewVisible = 0;

        // Mask 0x11 is the album bit plus the full-invalidation bit; a null album leaves
        // albumVersionId null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (album != null) {
                    // read album.getVersionId()
                    albumVersionId = album.getVersionId();
                }
        }
        // Runs for childName changes or a full pass; for example, childName "Lily" gives "Lily"
        // followed by the fixed suffix.
        if ((dirtyFlags & 0x12L) != 0) {

                // read (childName) + ("的成长记录册")
                childNameJavaLangString = (childName) + ("的成长记录册");
        }
        // safeUnbox turns a null id into 0, so a missing album or missing version id counts as
        // having no version; an id of 3 makes the first value VISIBLE and the second GONE, and 0
        // or null does the reverse.
        if ((dirtyFlags & 0x11L) != 0) {

                // read (android.databinding.DynamicUtil.safeUnbox(albumVersionId) > 0) ? android.view.View.VISIBLE : android.view.View.GONE
                albumVersionIdInt0ViewVisibleViewGone = (android.databinding.DynamicUtil.safeUnbox(albumVersionId) > 0) ? android.view.View.VISIBLE : android.view.View.GONE;

                // read (android.databinding.DynamicUtil.safeUnbox(albumVersionId) > 0) ? android.view.View.GONE : android.view.View.VISIBLE
                albumVersionIdInt0ViewGoneViewVisible = (android.databinding.DynamicUtil.safeUnbox(albumVersionId) > 0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // Attached only on a full pass, because the listener objects never change and they
            // fetch album and presenter themselves when clicked.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Mask 0x14 means that setting only the image (bit 0x4) reloads just the cover and leaves
        // the title and buttons untouched; the third argument is passed as null.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setImageUrl(this.mboundView1, image, (java.lang.String) null);
        }
        // Mask 0x12 covers a childName change or a full pass.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childNameJavaLangString);
        }
        // Preview takes the GONE/VISIBLE value and view takes the opposite, so exactly one of the
        // two is visible.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(albumVersionIdInt0ViewGoneViewVisible);
            this.mboundView4.setVisibility(albumVersionIdInt0ViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 match the listeners built in the constructor: preview, view and
        // order.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // album
                com.melsaria.child.model.Album album = mAlbum;
                // presenter
                com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is checked, but the album is not; it is passed through even when
                // it is null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Receives the album as it stands at click time, which may differ from the one
                    // used at the last binding pass.
                    presenter.toPreview(album);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // album
                com.melsaria.child.model.Album album = mAlbum;
                // presenter
                com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Opens view mode with the current album.
                    presenter.toView(album);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // album
                com.melsaria.child.model.Album album = mAlbum;
                // presenter
                com.melsaria.child.ui.parent.album.ParentAlbumRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Order action, available whatever the album's version state.
                    presenter.toPay(album);
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemParentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemParentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which finds this binding class from the layout; root
        // and attachToRoot behave as in LayoutInflater.inflate.
        return DataBindingUtil.<AdapterItemParentAlbumBinding>inflate(inflater, R.layout.adapter_item_parent_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemParentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemParentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_item_parent_album, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemParentAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemParentAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws instead of
        // being cast wrongly.
        if (!"layout/adapter_item_parent_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemParentAlbumBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): childName
        flag 2 (0x4L): image
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
