/*
 * Binds one Family to a list row: the nick name goes to the name text view and the relationship
 * goes to the relation text view, while the image view is only exposed as a field. An instance
 * comes from inflate or bind, and a Family is passed in through setFamily or setVariable. Each
 * change sets a dirty bit and requests a rebind, and executeBindings later copies both strings
 * into the views. mDirtyFlags is shared between the setters and that pass, guarded by
 * synchronizing on this.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.Family;

public class AdapterItemFamilyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @Nullable
    private Family mFamily;
    /**
     * Bit 1 marks a changed family and bit 2 marks a full refresh; the -1 start value becomes 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView relation;

    public AdapterItemFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: indices 0 to 2 come from binding tags, and index 3 is the image found by id
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The image is not bound to any value, so its tag is left as it is, unlike the three
        // tagged views below.
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.relation = (TextView) bindings[2];
        this.relation.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass so both text views are written even with no family set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted, and a value that is not a Family fails the cast; any
        // other id returns false.
        if (29 == variableId) {
            this.setFamily((Family) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFamily(@Nullable Family Family) {
        this.mFamily = Family;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(29);
        // Requests a pass without running it here, so several quick setFamily calls can be served
        // by a single executeBindings.
        super.requestRebind();
    }

    @Nullable
    public Family getFamily() {
        return this.mFamily;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and clear happen under one lock, so a family set while this pass runs
            // re-marks bit 1 rather than being lost.
            this.mDirtyFlags = 0L;
        }

        String familyNickName = null;
        Family family = this.mFamily;
        String familyRelationship = null;
        // With a null family both strings stay null, and the following block still passes those
        // nulls to the name and relation views.
        if ((dirtyFlags & 3L) != 0L && family != null) {
            familyNickName = family.getNickName();
            familyRelationship = family.getRelationship();
        }

        // Mask 3 matches either bit; for example, flags of 1 after setFamily or 2 after
        // invalidateAll both rewrite the two views.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.name, familyNickName);
            TextViewBindingAdapter.setText(this.relation, familyRelationship);
        }
    }

    @NonNull
    public static AdapterItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the row can be inflated against a parent for layout
        // params, attaching only if attachToRoot is true.
        return (AdapterItemFamilyBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_family, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_family, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; a view with no tag fails, and its null tag
        // appears in the message.
        if (!"layout/adapter_item_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterItemFamilyBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the slot after the three tagged views (0 to 2), which fills the four-slot
        // array.
        sViewsWithIds.put(R.id.image, 3);
    }
}
