/*
 * Binds one upload item's layout: it maps the seven inflated views, holds a presenter, a position
 * and an Upload, and writes the Upload's content, file, image and state into the views when a
 * rebind runs. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits under the lock and refreshes only the views they cover. Clicks on
 * the reupload and delete icons return through _internalCallbackOnClick, which passes the current
 * position to the presenter.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Upload;
import com.melsaria.child.ui.upload.UploadRecyclerAdapter;

public class AdapterItemUploadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView files;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView state;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView reuploadView;
    @NonNull
    private final ImageView deleteView;
    @Nullable
    private final View.OnClickListener mCallbackDelete;
    @Nullable
    private final View.OnClickListener mCallbackReupload;
    @Nullable
    private UploadRecyclerAdapter.Presenter mPresenter;
    @Nullable
    private int mPosition;
    @Nullable
    private Upload mUpload;
    /**
     * Bit 1 marks the presenter, 2 the position, 4 the upload and 8 a full rebind. Starting at -1
     * sets every bit until the constructor's invalidateAll resets it to 8.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemUploadBinding(@NonNull DataBindingComponent dbc, @NonNull View root) {
        super(dbc, root, 0);
        // Collects the layout's seven views into an array whose indices the casts below rely on;
        // index 0 is the root LinearLayout.
        Object[] tm = mapBindings(dbc, root, 7, sIncludes, sViewsWithIds);
        this.content = (TextView) tm[2];
        this.content.setTag(null);
        this.files = (TextView) tm[3];
        this.files.setTag(null);
        this.image = (ImageView) tm[1];
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) tm[0];
        this.rootLayout.setTag(null);
        this.reuploadView = (ImageView) tm[5];
        this.reuploadView.setTag(null);
        this.deleteView = (ImageView) tm[6];
        this.deleteView.setTag(null);
        this.state = (TextView) tm[4];
        this.state.setTag(null);
        this.setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values _internalCallbackOnClick switches on,
        // so they must stay paired with its cases.
        this.mCallbackDelete = new OnClickListener(this, 2);
        this.mCallbackReupload = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings both fills the views and attaches the
        // click listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 alone makes executeBindings run both view blocks,
            // because the 0xc mask includes 8.
            this.mDirtyFlags = 8L;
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
        // An unknown id leaves every variable unchanged and returns false.
        if (71 == variableId) {
            this.setPresenter((UploadRecyclerAdapter.Presenter) variable);
        } else if (70 == variableId) {
            // Position is a primitive, so a null Integer throws NullPointerException when unboxed
            // here.
            this.setPosition((Integer) variable);
        } else if (121 == variableId) {
            this.setUpload((Upload) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(@Nullable UploadRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No view block in executeBindings tests bit 1 or 2, so a new presenter or position
            // refreshes no view. The click handler reads both fields at click time instead.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public UploadRecyclerAdapter.Presenter getPresenter() {
        return this.mPresenter;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    public int getPosition() {
        return this.mPosition;
    }

    public void setUpload(@Nullable Upload Upload) {
        this.mUpload = Upload;
        synchronized (this) {
            // Bit 4 falls inside the 0xc mask, so the next rebind refreshes all five upload-driven
            // views but leaves the click listeners as they are.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public Upload getUpload() {
        return this.mUpload;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean isUploadStateTwo;
        int uploadState;
        String uploadContent;

        int uploadVisibility;
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // fresh bits and requests its own rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UploadRecyclerAdapter.Presenter mPresenter = this.mPresenter;
        uploadVisibility = 0;
        uploadState = 0;
        int mPosition =  this.mPosition;
        uploadContent = null;
        Upload mUpload = this.mUpload;
        // With a null Upload, state stays 0 and content stays null, so the content text is cleared
        // and the reupload icon is hidden.
        if ((0xcL & dirtyFlags) != 0L) {
            if (mUpload != null) {
                uploadState = mUpload.getState();
                uploadContent = mUpload.getContent();
            }

            isUploadStateTwo = uploadState == 2;
            if ((0xcL & dirtyFlags) != 0L) {
                if (isUploadStateTwo) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. State 2 gives 0 and shows the reupload icon;
            // state 1 gives 8 and removes it from the layout.
            if (isUploadStateTwo) {
                uploadVisibility = 0;
            } else {
                uploadVisibility = 8;
            }
        }

        if ((0xcL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.content, uploadContent);
            // BindingCustom receives the whole Upload, which may be null, and derives the file
            // text, image and state text itself.
            BindingCustom.setUploadFile(this.files, mUpload);
            BindingCustom.setImageUrlUpload(this.image, mUpload);
            this.reuploadView.setVisibility(uploadVisibility);
            BindingCustom.setUploadState(this.state, mUpload);
        }

        // Listeners are attached only on a full rebind because they are fixed objects that read
        // presenter and position when clicked.
        if ((8L & dirtyFlags) != 0L) {
            this.reuploadView.setOnClickListener(this.mCallbackReupload);
            this.deleteView.setOnClickListener(this.mCallbackDelete);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean isPresenterNull;
        UploadRecyclerAdapter.Presenter mPresenter;
        int mPosition;
        // sourceId is the id given to each OnClickListener in the constructor: 1 means reupload
        // and 2 means delete. With a null presenter the click does nothing.
        switch (sourceId) {
            case 1:
                mPresenter = this.mPresenter;
                mPosition = this.mPosition;
                isPresenterNull = mPresenter != null;
                if (isPresenterNull) {
                    mPresenter.toReupload(mPosition);
                }
                break;
            case 2:
                mPresenter = this.mPresenter;
                mPosition = this.mPosition;
                isPresenterNull = mPresenter != null;
                if (isPresenterNull) {
                    mPresenter.toDelete(mPosition);
                }
        }

    }

    @NonNull
    public static AdapterItemUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemUploadBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the root view through bind.
        return bind(inflater.inflate(R.layout.adapter_item_upload, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or differs from this layout's tag is rejected, so only views
        // inflated from this layout get bound.
        if (!"layout/adapter_item_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterItemUploadBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings receives no included layouts and no id lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
