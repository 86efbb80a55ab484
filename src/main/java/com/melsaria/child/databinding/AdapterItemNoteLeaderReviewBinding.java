/*
 * Binds one review row: a TextView for the review text and a second TextView that acts as the
 * delete control. Three variables feed it, the SchoolModuleReview, a Presenter, and a commentState
 * flag, each with its own dirty bit. executeBindings refreshes only the views whose bits changed.
 * Clicking the delete view goes through the shared OnClickListener stub into
 * _internalCallbackOnClick, which passes the current review to presenter.onDelete. The delete view
 * is shown only while commentState is true.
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
 * One review under a note entry: its text. Delete shows only while commenting and calls
 * presenter.onDelete(data).
 */
public class AdapterItemNoteLeaderReviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean no included layouts and no views reached only by id.
     */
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
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolModuleReview mData;
    @Nullable
    private com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter mPresenter;
    /**
     * A primitive flag that starts false, so until it is set the delete view is GONE.
     */
    private boolean mCommentState;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings gives three slots: slot 0 is the root, slot 1 the review text and slot 2 the
     * delete view. The listener is created before invalidateAll so that the first bind can attach
     * it.
     */
    public AdapterItemNoteLeaderReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask that executeBindings tests, so this refreshes the
                // text, the visibility and the click listener together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any data, presenter, commentState or refresh bit is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are recognised: 21 for the review, 71 for the presenter and 19 for
        // commentState. Other ids return false.
        if (21 == variableId) {
            setData((com.melsaria.child.model.SchoolModuleReview) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter) variable);
        }
        else if (19 == variableId) {
            // The value is unboxed for setCommentState, so it must be a non-null Boolean. Null
            // throws NullPointerException, and another type throws ClassCastException.
            setCommentState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melsaria.child.model.SchoolModuleReview Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleReview getData() {
        return mData;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings includes. No view changes, and the new
     * presenter takes effect because the click handler reads mPresenter at click time.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Sets bit 0x4, which drives the delete view's visibility through the mask 0xc.
     */
    public void setCommentState(boolean CommentState) {
        this.mCommentState = CommentState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getCommentState() {
        return mCommentState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter racing with the bind leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolModuleReview data = mData;
        com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter presenter = mPresenter;
        boolean commentState = mCommentState;
        java.lang.String dataContent = null;
        int commentStateViewVisibleViewGone = 0;

        // 0x9 is the review bit 0x1 plus the refresh bit 0x8. Example: after setData alone,
        // dirtyFlags is 0x1, so the text is re-read but the visibility is not.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.getContent()
                    dataContent = data.getContent();
                }
        }
        // 0xc is the commentState bit 0x4 plus 0x8. Example: setCommentState(true) gives 0x4, 0x4
        // & 0xc is nonzero, and the delete view becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read commentState ? android.view.View.VISIBLE : android.view.View.GONE
                commentStateViewVisibleViewGone = commentState ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        // Only the delete view's visibility depends on commentState. The review text stays visible
        // either way.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(commentStateViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.melsaria.child.model.SchoolModuleReview data = mData;
                // presenter
                com.melsaria.child.ui.note.NoteLeaderReviewRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Without a presenter the click does nothing. The review is passed even when it is
                // null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onDelete(data);
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemNoteLeaderReviewBinding>inflate(inflater, R.layout.adapter_item_note_leader_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and unattached, then passed through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.adapter_item_note_leader_review, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteLeaderReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Otherwise a RuntimeException names
        // the tag it found.
        if (!"layout/adapter_item_note_leader_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteLeaderReviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): commentState
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
