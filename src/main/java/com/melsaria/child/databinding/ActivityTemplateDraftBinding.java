/*
 * Connects the template-draft screen's layout to a Presenter and two boolean flags, editing and
 * empty, and keeps the views in step with them. The constructor finds the views and creates five
 * click listeners, then marks everything dirty. Each setter records a bit in a shared dirty mask
 * under the object's lock and asks for a rebind. executeBindings later takes that mask, works out
 * which views to show or hide, and applies only the parts whose inputs changed. Clicks come back
 * through _internalCallbackOnClick, which sends each one to the matching Presenter method.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplateDraftActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityTemplateDraftBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that carry no binding tag to slots 8 to 11 of the array built in the
     * constructor, so those views can still be found there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.deleteText, 11);
    }
    // views
    @NonNull
    public final CoordinatorLayout activityClassManager;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout btnsLayout;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView done;
    @NonNull
    public final TextView edit;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private TemplateDraftActivity.Presenter mPresenter;
    @Nullable
    private boolean mEditing;
    @Nullable
    private boolean mEmpty;
    /**
     * Bit 0x1 marks the presenter, 0x2 editing, 0x4 empty and 0x8 everything; higher bits are set
     * only inside executeBindings. Starting at -1 sets every bit, so the binding counts as pending
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ActivityTemplateDraftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-slot array: slots 0 to 7 hold views found by their binding tags, and slots 8
        // to 11 hold the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityClassManager = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on each tagged view once it has been found; the views at slots 8
        // to 11 are found by id and need no clearing.
        this.activityClassManager.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.btnsLayout = (LinearLayout) bindings[5];
        this.btnsLayout.setTag(null);
        this.deleteText = (TextView) bindings[11];
        this.done = (TextView) bindings[3];
        this.done.setTag(null);
        this.edit = (TextView) bindings[2];
        this.edit.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[10];
        this.refreshLayout = (SwipeRefreshLayout) bindings[9];
        this.title = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        mCallback162 = new OnClickListener(this, 5);
        mCallback159 = new OnClickListener(this, 2);
        mCallback160 = new OnClickListener(this, 3);
        mCallback161 = new OnClickListener(this, 4);
        // Marks every part dirty so that the first executeBindings attaches the listeners and sets
        // all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. This is enough because every mask tested in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including 0x8 or a presenter-only change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id it does not know, so the caller can tell that this binding
            // has no such variable.
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.template.TemplateDraftActivity.Presenter) variable);
            }
            else if (26 == variableId) {
                setEditing((Boolean) variable);
            }
            else if (27 == variableId) {
                setEmpty((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, which no visibility mask in executeBindings tests. This is fine because
     * the click handlers read mPresenter when the click happens, so a new presenter takes effect
     * with no rebind.
     */
    public void setPresenter(@Nullable TemplateDraftActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public TemplateDraftActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x2 feeds btnsLayout, done and edit visibility.
     */
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean getEditing() {
        return mEditing;
    }

    /**
     * Bit 0x4 feeds mboundView4, done and edit visibility.
     */
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are tracked; the constructor passes 0
        // as that count to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the same lock the setters use. A change made while
        // the bindings are being applied is therefore kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editingVISIBLEGONE = 0;
        boolean emptyInv = false;
        int emptyVISIBLEGONE = 0;
        boolean editing = mEditing;
        boolean EditingInv = false;
        boolean empty = mEmpty;
        boolean Editing = false;
        int editingInvEmptyInvVISIBLEGONE = 0;
        int editingEmptyInvVISIBLEGONE = 0;

        // 0xe means editing, empty or everything changed. Editing and EditingInv are exact
        // opposites here, and both stay false if no bit in this mask is set.
        if ((dirtyFlags & 0xeL) != 0) {
                if (editing) {
                    Editing = true;
                }
                else {
                    EditingInv = true;
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (EditingInv) {
                        // Exactly one of 0x80 or 0x800 ends up set whenever this block runs. As a
                        // result, the 0x880 test below computes emptyInv whenever editing or empty
                        // has changed.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (Editing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Editing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0xa covers an editing change or a full rebind: btnsLayout is VISIBLE while editing
            // and GONE otherwise.
            if ((dirtyFlags & 0xaL) != 0) {
                if (Editing) {
                    editingVISIBLEGONE = View.VISIBLE;
                }
                else {
                    editingVISIBLEGONE = View.GONE;
                }
            }
        }
        // 0xc covers an empty change or a full rebind. mboundView4 is shown only when the list is
        // empty.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean isEmpty = false;
                if (empty) {
                    isEmpty = true;
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (isEmpty) {
                    emptyVISIBLEGONE = View.VISIBLE;
                }
                else {
                    emptyVISIBLEGONE = View.GONE;
                }
        }
        // Reads the current mEmpty even when only editing changed, because done and edit depend on
        // both flags.
        if ((dirtyFlags & 0x880L) != 0) {
                if (!empty) {
                    emptyInv = true;
                }
        }
        // Example: editing=true, empty=false gives emptyInv=true, editingEmptyInv=true and
        // editingInvEmptyInv=false. So done becomes VISIBLE and edit becomes GONE. When
        // empty=true, both are GONE whatever the editing state.
        if ((dirtyFlags & 0xeL) != 0) {
                boolean editingInvEmptyInv;
                if (EditingInv) {
                    editingInvEmptyInv = emptyInv;
                }
                else {
                    editingInvEmptyInv = false;
                }
                boolean editingEmptyInv;
                if (Editing) {
                    editingEmptyInv = emptyInv;
                }
                else {
                    editingEmptyInv = false;
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (editingInvEmptyInv) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (editingEmptyInv) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                if (editingInvEmptyInv) {
                    editingInvEmptyInvVISIBLEGONE = View.VISIBLE;
                }
                else {
                    editingInvEmptyInvVISIBLEGONE = View.GONE;
                }
                if (editingEmptyInv) {
                    editingEmptyInvVISIBLEGONE = View.VISIBLE;
                }
                else {
                    editingEmptyInvVISIBLEGONE = View.GONE;
                }
        }
        // Listeners are attached only on a full rebind, because the callbacks never change after
        // the constructor creates them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.back.setOnClickListener(mCallback158);
            this.done.setOnClickListener(mCallback160);
            this.edit.setOnClickListener(mCallback159);
            this.mboundView6.setOnClickListener(mCallback161);
            this.mboundView7.setOnClickListener(mCallback162);
        }
        // Each view update below uses the same mask as the value it was computed under, so a view
        // is never given a value that was not computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnsLayout.setVisibility(editingVISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.done.setVisibility(editingEmptyInvVISIBLEGONE);
            this.edit.setVisibility(editingInvEmptyInvVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setVisibility(emptyVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Presenter.toBack()
                TemplateDraftActivity.Presenter presenter = mPresenter;
                // Reads mPresenter into a local and checks it for null, so a click before
                // setPresenter, or after it was set to null, does nothing.
                boolean Presenter= presenter != null;
                // Presenter != null
                if (Presenter) {
                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // Presenter.toEdit()
                TemplateDraftActivity.Presenter presenter = mPresenter;
                boolean Presenter1= presenter != null;
                // Presenter != null
                if (Presenter1) {
                    presenter.toEdit();
                }
                break;
            }
            case 3: {
                // Presenter.toDone()
                TemplateDraftActivity.Presenter presenter = mPresenter;
                boolean Presenter2= presenter != null;
                // Presenter != null
                if (Presenter2) {
                    presenter.toDone();
                }
                break;
            }
            case 4: {
                // Presenter.toSelectAll()
                TemplateDraftActivity.Presenter presenter = mPresenter;
                boolean Presenter3= presenter != null;
                // Presenter != null
                if (Presenter3) {
                    presenter.toSelectAll();
                }
                break;
            }
            case 5: {
                // Presenter.toDelete()
                TemplateDraftActivity.Presenter presenter = mPresenter;
                boolean Presenter4= presenter != null;
                // Presenter != null
                if (Presenter4) {
                    presenter.toDelete();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTemplateDraftBinding>inflate(inflater, R.layout.activity_template_draft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_template_draft, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateDraftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other view, including one with a null
        // tag, throws instead of being bound to the wrong layout.
        if (!"layout/activity_template_draft_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateDraftBinding(bindingComponent, view);
    }
}
