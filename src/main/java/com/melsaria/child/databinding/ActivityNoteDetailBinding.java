/*
 * Binds the note-detail layout to four variables: a presenter, two strings and a teacher flag.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 1 is the presenter, 2 the destination string, 4 the teacher flag, 8 the object string and 16
 * a full invalidation, so the masks 18, 20 and 24 each include 16. A click on the append button
 * reaches the presenter's toAppend through _internalCallbackOnClick.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.note.NoteDetailActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityNoteDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id into fixed slots 5
        // and 6 of the bindings array; slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    public final ImageView appendBtn;
    /**
     * Pending-change bits, read and written only inside synchronized (this); zero means nothing is
     * waiting for executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private String mDestString;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private NoteDetailActivity.Presenter mPresenter;
    /**
     * A single listener with source id 1, built once in the constructor, so a rebind never creates
     * a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private String mObjString;
    @Nullable
    private boolean mIsTeacher;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ActivityNoteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty while the fields are still being filled; invalidateAll below
        // narrows it to the full-invalidation bit 16.
        this.mDirtyFlags = -1L;
        // Seven slots: the root, the four tagged views and the two views found only by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appendBtn = (ImageView) bindings[4];
        // Each binding tag is cleared once its view has been found; the id-only views have no
        // binding tag to clear.
        this.appendBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[6];
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        // Registers this binding on the root view so DataBindingUtil can later retrieve it from
        // that view.
        this.setRootTag(root);
        this.mCallback99 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 16 is part of every mask in executeBindings, so it forces
            // every view update and also the listener attachment.
            this.mDirtyFlags = 16L;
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
     * Sends a numeric variable id to its typed setter and returns false for any id this layout
     * does not use. A value of the wrong type throws ClassCastException, and a null for the
     * teacher id throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            this.setPresenter((NoteDetailActivity.Presenter) variable);
        } else if (22 == variableId) {
            this.setDestString((String) variable);
        } else if (44 == variableId) {
            this.setIsTeacher((Boolean) variable);
        } else if (62 == variableId) {
            this.setObjString((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * No mask in executeBindings tests bit 1, because the click handler reads mPresenter when the
     * click happens; the rebind is still requested.
     */
    public void setPresenter(@Nullable NoteDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public NoteDetailActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    public void setDestString(@Nullable String destString) {
        this.mDestString = destString;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getDestString() {
        return this.mDestString;
    }

    public void setIsTeacher(boolean isTeacher) {
        this.mIsTeacher = isTeacher;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    public boolean getIsTeacher() {
        return this.mIsTeacher;
    }

    public void setObjString(@Nullable String objString) {
        this.mObjString = objString;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public String getObjString() {
        return this.mObjString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        // The flags are read and cleared under the lock, so a setter that runs during the update
        // marks its bit again for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int destStringVisibility = 0;
        NoteDetailActivity.Presenter presenter = this.mPresenter;
        int destStringLength = 0;
        String destString = this.mDestString;
        int objStringVisibility = 0;
        int isTeacherVisibility = 0;
        int objStringLength = 0;
        boolean isTeacher = this.mIsTeacher;
        String objString = this.mObjString;

        // Example: setDestString("abc") leaves flags at 2; 2 & 18 is nonzero and the length 3
        // makes the view VISIBLE. An empty or null string keeps the length at 0, so the view
        // becomes GONE.
        if ((dirtyFlags & 18) != 0) {
            if (destString != null) {
                destStringLength = destString.length();
            }
            boolean hasDestString = destStringLength > 0;

            if ((dirtyFlags & 18) != 0) {
                if (hasDestString) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            destStringVisibility = hasDestString ? View.VISIBLE : View.GONE;
        }
        // When bit 4 or 16 is set, the append button is shown only for a true teacher flag and is
        // GONE otherwise.
        if ((dirtyFlags & 20) != 0) {
            boolean showAppend = isTeacher;

            if ((dirtyFlags & 20) != 0) {
                if (showAppend) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }

            isTeacherVisibility = showAppend ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 24) != 0) {
            if (objString != null) {
                objStringLength = objString.length();
            }
            boolean hasObjString = objStringLength > 0;

            if ((dirtyFlags & 24) != 0) {
                if (hasObjString) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            objStringVisibility = hasObjString ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidation attaches the listener. The same listener object forwards to
        // whatever presenter is current, so a later presenter change needs no new attachment.
        if ((dirtyFlags & 16) != 0) {
            this.appendBtn.setOnClickListener(this.mCallback99);
        }
        if ((dirtyFlags & 20) != 0) {
            this.appendBtn.setVisibility(isTeacherVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, destString);
            this.mboundView2.setVisibility(destStringVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, objString);
            this.mboundView3.setVisibility(objStringVisibility);
        }
    }

    /**
     * Routes the append button's click (source id 1) to the current presenter; if no presenter is
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoteDetailActivity.Presenter presenter = this.mPresenter;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.toAppend();
        }
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoteDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_note_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.activity_note_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_note_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNoteDetailBinding(bindingComponent, view);
        }
    }
}
