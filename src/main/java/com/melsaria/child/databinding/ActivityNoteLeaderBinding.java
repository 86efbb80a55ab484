/*
 * Binds the note-leader layout, whose only bound behaviour is sending a click on the back view to
 * the presenter's onBack. Setting the presenter ORs bit 1 into mDirtyFlags and requests a rebind,
 * and bit 4 marks a full invalidation. executeBindings clears the flags and attaches the click
 * listener only when bit 4 is set. The title string is only stored. Static inflate and bind
 * factories build the binding from the activity_note_leader layout after checking the root tag.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.note.NoteLeaderActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityNoteLeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and recycler views are found by id into slots 2 and 3; slots 0 and 1 come from
        // binding tags.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    public final LinearLayout back;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private NoteLeaderActivity.Presenter mPresenter;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private String mTitle;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public ActivityNoteLeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit during construction; invalidateAll then narrows it to bit 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[3];
        this.title = (TextView) bindings[2];
        this.setRootTag(root);
        // One listener with source id 1, created once and reused by every rebind.
        this.mCallback50 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests, so setting it is what causes the back
            // listener to be attached.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than the two this layout declares; the title id reaches
     * setTitle, which triggers no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            this.setPresenter((NoteLeaderActivity.Presenter) variable);
        } else if (115 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(@Nullable NoteLeaderActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public NoteLeaderActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Only stores the string: no dirty bit, property notification or rebind follows, and
     * executeBindings never reads it, so this call leaves the title view unchanged.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        // The flags are read and cleared under the lock, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NoteLeaderActivity.Presenter presenter = this.mPresenter;

        // Bit 1 from setPresenter is not tested here because the click handler reads mPresenter at
        // the moment of the click.
        if ((dirtyFlags & 4) != 0) {
            this.back.setOnClickListener(this.mCallback50);
        }
    }

    /**
     * Calls onBack on whichever presenter is set at click time; if none is set, the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoteLeaderActivity.Presenter presenter = this.mPresenter;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.onBack();
        }
    }

    @NonNull
    public static ActivityNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoteLeaderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_note_leader, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoteLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_note_leader, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoteLeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteLeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_note_leader_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNoteLeaderBinding(bindingComponent, view);
        }
    }
}
