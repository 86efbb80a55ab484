package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.melsaria.child.R;
import com.melsaria.child.ui.video.VideoPalyActivity;

public class ActivityVideoPlayBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.videoView to slot 3, so the video view is found by id and keeps its own tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
    }
    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout download;
    @NonNull
    public final VideoView videoView;
    // variables
    @Nullable
    private VideoPalyActivity.Presenter mPresenter;

    /**
     * Layout root, cleared of its binding tag like the two buttons.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 for close, and mCallback15 carries id 2 for download.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 4-slot array from the tree, and the root's tag is set to this binding
     * before invalidateAll queues the first pass.
     */
    public ActivityVideoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[1];
        this.close.setTag(null);
        this.download = (LinearLayout) bindings[2];
        this.download.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoView = (VideoView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit here and the only bit executeBindings tests.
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
        // Only id 71 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((VideoPalyActivity.Presenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 triggers a rebind that changes nothing, since no check tests it; the listeners read
     * mPresenter when clicked, so the new presenter applies from the next click.
     */
    public void setPresenter(@Nullable VideoPalyActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public VideoPalyActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a concurrent setter's bit survives into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.video.VideoPalyActivity.Presenter presenter = mPresenter;

        // Example: right after construction the flags are 0x2, so both listeners are attached;
        // after setPresenter alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback14);
            this.download.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch on the source id given to each listener in the constructor; a null presenter
        // makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.melsaria.child.ui.video.VideoPalyActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter = (presenter) != (null);
                // presenter != null ? presenter.toBack() : null
                if (javaLangObjectNullPresenter) {
                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // presenter
                com.melsaria.child.ui.video.VideoPalyActivity.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter1 = (presenter1) != (null);
                // presenter != null ? presenter.toDownload() : null
                if (javaLangObjectNullPresenter1) {
                    presenter1.toDownload();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoPlayBinding)DataBindingUtil.<ActivityVideoPlayBinding>inflate(inflater, com.melsaria.child.R.layout.activity_video_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_video_play, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
