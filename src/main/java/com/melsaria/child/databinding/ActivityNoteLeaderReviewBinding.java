/*
 * Binds the note-leader review layout: the back and share rows call the presenter's onBack and
 * onAdd, and the share row is shown or hidden from commentState. Setters record dirty bits under
 * the object's lock and request a rebind. executeBindings takes and clears those bits and then
 * applies only the view updates that they select. Click callbacks read mPresenter at the moment of
 * the click, so the presenter can be set before or after the listeners are attached, and a click
 * with no presenter does nothing. Instances come from inflate or bind, and bind checks the root
 * view's tag before it constructs.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.ui.note.NoteLeaderReviewActivity;

public class ActivityNoteLeaderReviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private NoteLeaderReviewActivity.Presenter mPresenter;
    @Nullable
    private String mTitle;
    /**
     * Defaults to false, so the first pass after construction hides the share row until
     * setCommentState(true) is called.
     */
    @Nullable
    private boolean mCommentState;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShare;

    public ActivityNoteLeaderReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots. Slot 0 is the root, 1 is back, 2 is share, and 3 and 4 come from
        // sViewsWithIds. Views that were located by their layout tag have that tag reset to null
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[4];
        this.share = (android.widget.LinearLayout) bindings[2];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallbackBack = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackShare = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8 and does not OR it in. That bit passes both the 0x8 test
                // and the 0xc test in executeBindings, so one full pass redoes every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, meaning executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to the typed setter. It returns false for any id this
        // layout does not declare, so the caller can tell that the variable was not applied.
        if (71 == variableId) {
            setPresenter((NoteLeaderReviewActivity.Presenter) variable);
        }
        else if (115 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setCommentState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable NoteLeaderReviewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1 alone. The presenter is used only when a
            // click happens, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public NoteLeaderReviewActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mTitle.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setCommentState(boolean CommentState) {
        this.mCommentState = CommentState;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass recomputes the share row's
            // visibility.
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
        // No observable fields are registered, so field-change events never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore marks bits for the next rebind instead of losing
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoteLeaderReviewActivity.Presenter presenter = mPresenter;
        final boolean commentState = mCommentState;
        int commentStateViewVISIBLEViewGONE = 0;

        // The 0xc mask is commentState (0x4) plus full invalidate (0x8). For example, commentState
        // true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read commentState ? VISIBLE : GONE
            commentStateViewVISIBLEViewGONE = ((commentState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.back.setOnClickListener(mCallbackBack);
            this.share.setOnClickListener(mCallbackShare);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.share.setVisibility(commentStateViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                NoteLeaderReviewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                NoteLeaderReviewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onAdd();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the view to root when attachToRoot is
        // true and returns this binding type.
        return (ActivityNoteLeaderReviewBinding)DataBindingUtil.<ActivityNoteLeaderReviewBinding>inflate(inflater, R.layout.activity_note_leader_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_note_leader_review, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteLeaderReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_note_leader_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoteLeaderReviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): commentState
        flag 3 (0x8L): null
    flag mapping end*/
}
