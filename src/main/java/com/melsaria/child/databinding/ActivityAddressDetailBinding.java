/*
 * Binds activity_address_detail with two variables, title and presenter. Each setter stores its
 * value, sets its dirty bit (title 0x1, presenter 0x2) and requests a rebind. executeBindings then
 * sets the title text when bit 0x1 or the full bit 0x4 is set, and attaches the button's listener
 * only on a full pass. The button's clicks reach _internalCallbackOnClick through mCallback1 with
 * source id 1. That method reads the presenter at click time, so a new presenter needs no change
 * to the listener.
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
 * One student's parents. The title shows the student's name; numberLayout is filled with a row
 * per parent by AddressDetailActivity, and the button below calls presenter.toViewChild().
 */
public class ActivityAddressDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // back and numberLayout are found by id in slots 3 and 4; slot 1 (title) and slot 2
        // (button) are mapped from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.numberLayout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.LinearLayout numberLayout;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.melsaria.child.ui.address.AddressDetailActivity.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, title, button, back and numberLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clears the mapping tag on each view that carries a binding expression.
        this.mboundView2.setTag(null);
        this.numberLayout = (android.widget.LinearLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Only the full bit 0x4 ends up set, and both masks in executeBindings include it, so the
        // first pass attaches the listener and sets the title.
        invalidateAll();
    }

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
        boolean variableSet = true;
        // Ids 115 and 71 map to title and presenter here; any other id returns false and changes
        // nothing.
        if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.address.AddressDetailActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change under the same id that setVariable accepts for this variable.
        notifyPropertyChanged(115);
        // The text changes on the scheduled pass, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setPresenter(@Nullable com.melsaria.child.ui.address.AddressDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings has no branch for 0x2 alone, because the click handler reads
            // mPresenter itself; this bit only marks the binding as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.address.AddressDetailActivity.Presenter getPresenter() {
        return mPresenter;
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.melsaria.child.ui.address.AddressDetailActivity.Presenter presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Mask 0x5 means title or full. After setTitle("A") the dirty value is 0x1, and 0x1 & 0x5
        // = 0x1, so the text updates. After only setPresenter it is 0x2, and 0x2 & 0x5 = 0, so
        // nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one this binding issues; any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.address.AddressDetailActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click before setPresenter, or after the presenter is set to null, is dropped
                // rather than throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Whatever happens after the tap is up to the presenter; the binding does
                    // nothing else with the click.
                    presenter.toViewChild();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressDetailBinding>inflate(inflater, R.layout.activity_address_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_address_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_address_detail carries this tag; another view fails with a
        // RuntimeException naming its tag.
        if (!"layout/activity_address_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
