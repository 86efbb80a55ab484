/*
 * Binds the activity_family layout so that the boolean empty decides whether one TextView is
 * shown, and exposes back, title, share and a SwipeMenuRecyclerView as fields for the caller to
 * fill. setEmpty, or setVariable with id 27, stores the value, marks bit 0x1, notifies observers
 * and schedules a pass. executeBindings then turns empty into View.VISIBLE or View.GONE and
 * applies it. invalidateAll sets the full-rebind bit 0x2, which the same 0x3 mask picks up.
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

import com.melsaria.child.R;

/**
 * Followed parents in a grid. The empty hint shows while empty is true.
 */
public class ActivityFamilyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.share, 4);
        // Slots 2 to 5 come from ids; the text view in slot 1 has no id entry and is placed by its
        // binding tag.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    private boolean mEmpty;

    public ActivityFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The recycler view is held for the caller; no binding expression writes to it.
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5];
        this.share = (android.widget.LinearLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Until this runs, the flag word is all ones from its initializer. Afterwards it is 0x2,
        // so the first pass applies the default mEmpty of false and hides the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (27 == variableId) {
            // A null argument fails on unboxing to setEmpty's boolean, and a non-Boolean fails the
            // cast; ids other than 27 are refused with false.
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is still waiting from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so setters that run during this
            // pass set their bit again and schedule the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        // Zero is View.VISIBLE, but this value is used only after the mask test below has assigned
        // it.
        int emptyViewVisibleViewGone = 0;

        // Mask 0x3 is the empty bit plus the full bit. For example, setEmpty(true) leaves flags
        // 0x1; 0x1 & 0x3 is nonzero, so the hint becomes VISIBLE. With flags 0, neither test
        // passes and its visibility is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read empty ? android.view.View.VISIBLE : android.view.View.GONE
                emptyViewVisibleViewGone = empty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(emptyViewVisibleViewGone);
        }
    }
    // Inflate
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFamilyBinding>inflate(inflater, R.layout.activity_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_family, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_family_0 is accepted; anything else throws.
        if (!"layout/activity_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFamilyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
