/*
 * Binds one attendance row to a Signin by copying its date, start time and end time into three
 * text views. setSignin stores the object, sets dirty bit 1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and rewrites all three texts. The constructor
 * marks the binding fully dirty with bit 2, so the first pass runs even before any Signin is set.
 * The static inflate and bind helpers only build instances for the adapter_item_attence layout.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.Signin;

public class AdapterItemAttenceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach the view directly; executeBindings also overwrites its text on
     * every pass.
     */
    @NonNull
    public final TextView date;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView time1;
    @NonNull
    public final TextView time2;
    @Nullable
    private Signin mSignin;

    public AdapterItemAttenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps four views: index 0 is the root, and indices 1 to 3 are the date, start and end
        // text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[1];
        this.date.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time1 = (TextView) bindings[2];
        this.time1.setTag(null);
        this.time2 = (TextView) bindings[3];
        this.time2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag. The mask 3 in executeBindings covers it together with
            // the Signin bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than 102 is rejected with false and leaves the state unchanged.
        if (102 != variableId) {
            return false;
        }
        setSignin((Signin) variable);
        return true;
    }

    public void setSignin(@Nullable Signin Signin) {
        this.mSignin = Signin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Nullable
    public Signin getSignin() {
        return this.mSignin;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String starTime = null;
        String date = null;
        String endTime = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Signin signin = this.mSignin;
        // With a null Signin the three strings stay null, so the block below clears all three
        // texts instead of keeping the previous ones.
        if ((3 & dirtyFlags) != 0 && signin != null) {
            starTime = signin.getStarTime();
            date = signin.getDate();
            endTime = signin.getEndTime();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.date, date);
            // time1 gets the start time and time2 gets the end time.
            TextViewBindingAdapter.setText(this.time1, starTime);
            TextViewBindingAdapter.setText(this.time2, endTime);
        }
    }

    @NonNull
    public static AdapterItemAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemAttenceBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_attence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemAttenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_attence, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemAttenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemAttenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Any other tag, or none, throws
        // a RuntimeException that names it.
        if ("layout/adapter_item_attence_0".equals(view.getTag())) {
            return new AdapterItemAttenceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
