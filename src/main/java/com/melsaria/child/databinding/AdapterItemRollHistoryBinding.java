/*
 * Binds one roll-call history row. The arrive record supplies the creation time and the operator
 * name. Two strings built by the caller fill the arrived and not-arrived lines. Each setter sets
 * one dirty bit and schedules a rebind. executeBindings then updates only the text views whose
 * input changed.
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
 * One roll call: when and by whom it was taken, and the names of the children who came and of
 * those who did not (arriveString and notArriveString, joined by the screen).
 */
public class AdapterItemRollHistoryBinding extends ViewDataBinding {

    /**
     * No included layouts and no views looked up by id; the five views come from their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.melsaria.child.model.Arrive mArrive;
    @Nullable
    private java.lang.String mArriveString;
    @Nullable
    private java.lang.String mNotArriveString;

    public AdapterItemRollHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root layout, then date, operator, arrived text and not-arrived text in
        // indexes 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root's tag is replaced with the binding's own tag, so the view can later be matched
        // to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask below (0x9, 0xa, 0xc), so a full invalidation
                // refreshes all four text views.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 5 and 53 go to arrive, arriveString and notArriveString; any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setArrive((com.melsaria.child.model.Arrive) variable);
        }
        else if (5 == variableId) {
            setArriveString((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setNotArriveString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrive(@Nullable com.melsaria.child.model.Arrive Arrive) {
        this.mArrive = Arrive;
        synchronized(this) {
            // Bit 0x1 drives both the date and the operator name, because both are read from the
            // same arrive object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Arrive getArrive() {
        return mArrive;
    }
    public void setArriveString(@Nullable java.lang.String ArriveString) {
        this.mArriveString = ArriveString;
        synchronized(this) {
            // Bit 0x2 touches only the arrived line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getArriveString() {
        return mArriveString;
    }
    public void setNotArriveString(@Nullable java.lang.String NotArriveString) {
        this.mNotArriveString = NotArriveString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getNotArriveString() {
        return mNotArriveString;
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
            // The bits are cleared while the lock is held, so a setter called during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Arrive arrive = mArrive;
        java.lang.String arriveString = mArriveString;
        java.lang.String notArriveString = mNotArriveString;
        java.lang.Long arriveCreateDate = null;
        java.lang.String arriveOpName = null;

        // Mask 0x9 = arrive bit 0x1 plus full-pass bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null arrive, both the date and the operator stay null and are still
                // pushed to the views, which clears the old values in a recycled row.
                if (arrive != null) {
                    // read arrive.getCreateDate()
                    arriveCreateDate = arrive.getCreateDate();
                    // read arrive.getOpName()
                    arriveOpName = arrive.getOpName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setDateFormat2(this.mboundView1, arriveCreateDate);
            // Date formatting is delegated to the custom adapter, which receives the boxed Long,
            // null included.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arriveOpName);
        }
        // Mask 0xa: only an arriveString change or a full pass rewrites the arrived line.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arriveString);
        }
        // Mask 0xc: only a notArriveString change or a full pass rewrites the not-arrived line.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notArriveString);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout and applies the given
        // component.
        return DataBindingUtil.<AdapterItemRollHistoryBinding>inflate(inflater, R.layout.adapter_item_roll_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemRollHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRollHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must add the view to a container itself.
        return bind(inflater.inflate(R.layout.adapter_item_roll_history, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemRollHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRollHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout; on a mismatch it throws
        // with the tag it actually found.
        if (!"layout/adapter_item_roll_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemRollHistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrive
        flag 1 (0x2L): arriveString
        flag 2 (0x4L): notArriveString
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
