/*
 * Binds a share dialog layout with two clickable LinearLayouts to a presenter. setPresenter sets
 * bit 0x1 and requests a rebind, while executeBindings acts only on the full-rebind bit 0x2 and
 * attaches the two click listeners on that pass. Clicks come back through
 * _internalCallbackOnClick, which reads mPresenter at click time and calls onClick with 0 for the
 * first layout and 1 for the second. The static inflate and bind methods create an instance for
 * the widget_dialog_share layout.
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

import com.melsaria.child.R;
import com.melsaria.child.ui.common.view.DialogShare;

public class WidgetDialogShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout commentRoot;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // variables
    @Nullable
    private DialogShare.Presenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback197;
    /**
     * All bits are set at first. Bit 0x1 marks a presenter change and 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public WidgetDialogShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots. Index 0 is the root, exposed as commentRoot, and indexes 1 and 2
        // are the clickable layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentRoot = ((LinearLayout) bindings[0]);
        this.commentRoot.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new OnClickListener(this, 2);
        mCallback197 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so this value is what gets the
            // listeners attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 71 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((DialogShare.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DialogShare.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // The rebind changes no view, because the listeners look up mPresenter when clicked. The
        // notification still reaches property listeners.
        super.requestRebind();
    }
    @Nullable
    public DialogShare.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the setters' lock, so a concurrent
        // setPresenter keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        DialogShare.Presenter presenter = mPresenter;
        // A presenter-only change (bit 0x1) skips this block, and the listeners stay as first
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setOnClickListener(mCallback197);
                this.mboundView2.setOnClickListener(mCallback198);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 passes 0 and source id 2 passes 1 to the presenter. With no presenter set,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                DialogShare.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(0);
                }
                break;
            }
            case 2: {
                // presenter
                DialogShare.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(1);
                }
                break;
            }
        }
    }
    @NonNull
    public static WidgetDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetDialogShareBinding)DataBindingUtil.inflate(inflater, R.layout.widget_dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_dialog_share, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of widget_dialog_share and throws
        // RuntimeException that includes the tag it found.
        if (!"layout/widget_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetDialogShareBinding(bindingComponent, view);
    }
}
