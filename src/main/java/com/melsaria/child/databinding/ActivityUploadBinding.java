/*
 * Binds the upload screen: it holds a presenter and an empty flag, shows a placeholder view only
 * while the flag is true, and sends taps on back and on operation to the presenter. Each setter
 * stores a value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and applies only what changed. Every inflate and bind factory
 * reaches the constructor, which maps the view tree and marks it fully dirty, so the first pass
 * wires both listeners and sets the placeholder's visibility.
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
import com.melsaria.child.ui.upload.UploadActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityUploadBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityUpload;
    @NonNull
    public final LinearLayout back;
    /**
     * Bits: 1 means the presenter changed, 2 means the empty flag changed and 4 means a full
     * refresh. Every access is guarded by synchronized blocks in the setters, invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Listener ids 1 and 2 tell _internalCallbackOnClick whether back or operation was tapped.
     */
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback149;
    @NonNull
    public final TextView operation;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Nullable
    private UploadActivity.Presenter mPresenter;
    private boolean mEmpty;

    public ActivityUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: indexes 0 to 3 come from tagged views, and 4 and 5 come from the ids set in
        // the static block. Only the tagged views get their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityUpload = (LinearLayout) bindings[0];
        this.activityUpload.setTag((Object) null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.operation = (TextView) bindings[2];
        this.operation.setTag((Object) null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[5];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        this.mCallback148 = new OnClickListener(this, 1);
        this.mCallback149 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upload, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_upload_0".equals(view.getTag())) {
            return new ActivityUploadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 covers both listeners and, through mask 6, the placeholder's visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 71 goes to setPresenter, 27 goes to setEmpty, and unknown ids return false. For 27 the
     * value must be a non-null Boolean: null makes the unboxing throw NullPointerException, and
     * any other type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((UploadActivity.Presenter) variable);
        } else if (27 == variableId) {
            setEmpty(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable UploadActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public UploadActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return this.mEmpty;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        int emptyVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UploadActivity.Presenter Presenter = this.mPresenter;
        boolean Empty = this.mEmpty;
        // Mask 6 means the empty flag changed or a full refresh. Visibility becomes 0,
        // View.VISIBLE, when the flag is true and 8, View.GONE, otherwise, so setEmpty(false)
        // hides mboundView3 on the next pass.
        if ((6 & dirtyFlags) != 0) {
            if (Empty) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
            // mboundView3 is visible only while the list is empty
            emptyVisibility = Empty ? 0 : 8;
        }
        // Only a full refresh wires the listeners. A new presenter needs no rewiring because each
        // callback reads mPresenter when tapped.
        if ((4 & dirtyFlags) != 0) {
            this.back.setOnClickListener(this.mCallback148);
            this.operation.setOnClickListener(this.mCallback149);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView3.setVisibility(emptyVisibility);
        }
    }

    /**
     * sourceId picks the action: 1, from back, calls toBack, and 2, from operation, calls
     * toUploadFinish. With no presenter set, either tap does nothing, and any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UploadActivity.Presenter presenter;
        switch (sourceId) {
            case 1:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.toBack();
                }
                return;
            case 2:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.toUploadFinish();
                }
                return;
            default:
                return;
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids let mapBindings find views with no binding tag, placing title in slot 4 and
        // recycler_view in slot 5.
        sparseIntArray.put(R.id.title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
}
