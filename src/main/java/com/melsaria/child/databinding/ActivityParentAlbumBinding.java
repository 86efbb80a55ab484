/*
 * Binds the parent-album screen's layout to a Presenter and a title string. setPresenter and
 * setTitle record bits in mDirtyFlags and request a rebind. executeBindings consumes those bits to
 * set the title text and, on a full pass, the back button's click listener. A click on back goes
 * through _internalCallbackOnClick to the presenter's toBack. Instances come from inflate or bind,
 * which require the layout's root tag.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

public class ActivityParentAlbumBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view is found by id and stored at slot 3 of the four-slot binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound to no variable here; because it was found by id, its tag is left as is.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter mPresenter;
    @Nullable
    private java.lang.String mTitle;
    // listeners
    private OnClickListener mCallback157;

    /**
     * Maps four slots, clears the tags of views found by tag, creates the single click callback
     * with source id 1, then invalidates for the first pass.
     */
    public ActivityParentAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = ((android.widget.LinearLayout) bindings[1]);
        this.back.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recyclerView = ((com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[3]);
        this.title = ((android.widget.TextView) bindings[2]);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit beside presenter 0x1 and title 0x2; it satisfies
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 71 selects setPresenter and 115 selects setTitle; any other id returns false. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is checked by no branch in executeBindings; the back click reads mPresenter when the
     * click happens.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass copies the title, null included, into the
     * TextView.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * No observable fields are registered, so nothing triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter presenter = mPresenter;
        // title
        java.lang.String title = mTitle;

        // Example: after only setTitle the snapshot is 0x2; 0x2 & 0x4 is zero, so the listener is
        // not reattached, while 0x2 & 0x6 is nonzero and the text updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.parent.album.ParentAlbumActivity.Presenter presenter = mPresenter;


        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Only one click source exists, so sourceId is never checked; with a null presenter the
        // click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toBack();
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityParentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityParentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityParentAlbumBinding>inflate(inflater, com.melsaria.child.R.layout.activity_parent_album, root, attachToRoot, bindingComponent);
    }
    public static ActivityParentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then bind validates the root tag.
     */
    public static ActivityParentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_parent_album, null, false), bindingComponent);
    }
    public static ActivityParentAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view not tagged as this layout's root, naming the tag that was found.
     */
    public static ActivityParentAlbumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_parent_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParentAlbumBinding(bindingComponent, view);
    }
}
