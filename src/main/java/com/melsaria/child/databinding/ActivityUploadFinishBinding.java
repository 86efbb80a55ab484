/*
 * Binds the upload-finish layout to a presenter and an empty flag. The static inflate and bind
 * methods check the root tag and build the binding, and the constructor takes the views from the
 * tree and queues a first pass. Setters record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings reads and clears those bits to show or hide the mboundView2 container
 * and to attach the back click listener. A click on back reaches _internalCallbackOnClick, which
 * calls toBack on whatever presenter is set at that moment, so a presenter set after binding still
 * takes effect.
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
import com.melsaria.child.ui.upload.UploadFinishActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityUploadFinishBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, found by their ids and stored at slots 3 and 4 of the
     * array mapBindings fills, so their tags are left as they are.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout activityUploadFinish;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private boolean mEmpty;
    /**
     * Its only effect is in _internalCallbackOnClick, where it is read at click time.
     */
    @Nullable
    private UploadFinishActivity.Presenter mPresenter;

    /**
     * Container whose visibility follows mEmpty.
     */
    @NonNull
    private final LinearLayout mboundView2;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 5-slot array from the tree, the bound views have their tags cleared, and
     * the root's tag is set to this binding; invalidateAll then queues the first full pass.
     */
    public ActivityUploadFinishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityUploadFinish = (LinearLayout) bindings[0];
        this.activityUploadFinish.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[4];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone; this still covers every binding, since both checks
     * in executeBindings test masks that contain 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes a variable by its numeric id; 71 and 27 are the only ids this layout takes, and
        // any other id returns false and changes nothing.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((UploadFinishActivity.Presenter) variable);
        }
        else if (27 == variableId) {
            // The value is unboxed, so id 27 needs a non-null Boolean.
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no check in executeBindings tests, so the rebind changes no view; the
     * new presenter is picked up on the next click.
     */
    public void setPresenter(@Nullable UploadFinishActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public UploadFinishActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Sets bit 0x2; the next pass then shows mboundView2 for true and hides it with GONE for
     * false, without reattaching the listener, since 0x2 & 0x4 is 0.
     */
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewVISIBLEViewGONE = 0;
        com.melsaria.child.ui.upload.UploadFinishActivity.Presenter presenter = mPresenter;
        boolean empty = mEmpty;

        // Example: after setEmpty(false) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the value
        // computed below becomes View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (empty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read empty ? View.VISIBLE : View.GONE
            emptyViewVISIBLEViewGONE = ((empty) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full pass (0x4) attaches the listener, and it is the same object for the life of
        // the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(emptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.melsaria.child.ui.upload.UploadFinishActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean javaLangObjectNullPresenter = false;
        // mPresenter is read at click time, so a click with no presenter set does nothing.
        javaLangObjectNullPresenter = (presenter) != (null);
        // presenter != null ? presenter.toBack() : null
        if (javaLangObjectNullPresenter) {
            presenter.toBack();
        }
    }
    @NonNull
    public static ActivityUploadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadFinishBinding)DataBindingUtil.<ActivityUploadFinishBinding>inflate(inflater, com.melsaria.child.R.layout.activity_upload_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind for the tag check.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_upload_finish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadFinishBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadFinishBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including the root of a
        // different layout, is rejected.
        if (!"layout/activity_upload_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadFinishBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
        flag 3 (0x8L): empty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
