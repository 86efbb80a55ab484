/*
 * Binds the update screen layout with a single presenter variable. Its only mapped view is the
 * root LinearLayout, and nothing here reads the presenter, so executeBindings has no view to
 * update. Construction goes through the inflate and bind factories, which check the root's tag
 * before the constructor maps the view and marks the binding dirty.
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
import android.widget.LinearLayout;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.setting.UpdateActivity;

public class ActivityUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout activityPassword;
    @Nullable
    private UpdateActivity.Presenter mPresenter;
    /**
     * Starts at -1 so all bits are set before the constructor runs; invalidateAll then replaces it
     * with 2, the only bit this binding sets.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update, root, attachToRoot, bindingComponent);
    }

    public ActivityUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root, found by its tag. With no includes and no id map, nothing
        // else is collected.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.activityPassword = (LinearLayout) bindings[0];
        this.activityPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view raises a RuntimeException
        // that names the tag found.
        if ("layout/activity_update_0".equals(view.getTag())) {
            return new ActivityUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
     * Only id 71 is recognized. Other ids return false and leave the binding untouched, and a
     * value for 71 that is not a presenter fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((UpdateActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the presenter for getPresenter. No dirty bit is set and no rebind is requested.
     */
    public void setPresenter(@Nullable UpdateActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public UpdateActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the bits under the lock, which makes hasPendingBindings report false
     * afterwards. No view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
