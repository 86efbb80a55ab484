/*
 * Keeps two EditTexts and two BindingText holders in sync in both directions, and sends the
 * button's click to the presenter. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and writes only the views whose masks match. Text the user types flows back through
 * two InverseBindingListeners, which the first full rebind attaches to the fields as text
 * watchers. mDirtyFlags is the state shared by the setters, hasPendingBindings and
 * executeBindings, and each access to it is synchronized on this.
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
 * Last step of password recovery: the two password fields are kept in step both ways with bt1
 * and bt2's text, and the button calls presenter.done().
 */
public class ActivityPasswordForgotResetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots after the root, the two
        // fields and the button. This is how mapBindings places back, title and share at 4, 5 and
        // 6.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.share, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter mPresenter;
    /**
     * Either holder may be null. executeBindings then writes null text to its field, and the
     * matching inverse listener drops what the user types.
     */
    @Nullable
    private com.melsaria.child.binding.BindingText mBt1;
    @Nullable
    private com.melsaria.child.binding.BindingText mBt2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of the first field once executeBindings has attached it as a
        // watcher, and copies the field's current text into bt1.
        @Override
        public void onChange() {
            // Inverse of bt1.text
            //         is bt1.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bt1
            com.melsaria.child.binding.BindingText bt1 = mBt1;
            // bt1 != null
            boolean bt1JavaLangObjectNull = false;

            bt1JavaLangObjectNull = (bt1) != (null);
            // With no holder set, the typed text is kept nowhere, and a later setBt1 does not
            // recover it.
            if (bt1JavaLangObjectNull) {

                bt1.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the listener above, for the second field and bt2.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bt2.text
            //         is bt2.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bt2
            com.melsaria.child.binding.BindingText bt2 = mBt2;
            // bt2 != null
            boolean bt2JavaLangObjectNull = false;

            bt2JavaLangObjectNull = (bt2) != (null);
            if (bt2JavaLangObjectNull) {

                bt2.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Runs mapBindings once over the inflated tree, casts each slot to its view type, creates the
     * click callback and marks everything dirty. The static bind methods check the root's tag
     * before calling this.
     */
    public ActivityPasswordForgotResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 to 3 for the root, the two fields and the button, and 4 to 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, which leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        // Tags the root with this binding, so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is final and already assigned here, so the pending full rebind always has a
        // listener to attach to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. The full-rebind bit 0x8 is enough,
                // because every mask in executeBindings contains it (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the word. This includes
            // the presenter bit 0x1, which no mask in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter) variable);
        }
        else if (9 == variableId) {
            setBt1((com.melsaria.child.binding.BindingText) variable);
        }
        else if (10 == variableId) {
            setBt2((com.melsaria.child.binding.BindingText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 only makes a rebind pending. The click handler reads mPresenter at click
            // time, so nothing is redrawn for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setBt1(@Nullable com.melsaria.child.binding.BindingText Bt1) {
        this.mBt1 = Bt1;
        synchronized(this) {
            // Bit 0x2 selects only the write of the first field's text in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.binding.BindingText getBt1() {
        return mBt1;
    }
    public void setBt2(@Nullable com.melsaria.child.binding.BindingText Bt2) {
        this.mBt2 = Bt2;
        synchronized(this) {
            // Bit 0x4 selects only the write of the second field's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.binding.BindingText getBt2() {
        return mBt2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no field change can reach here
        // and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter presenter = mPresenter;
        com.melsaria.child.binding.BindingText bt1 = mBt1;
        com.melsaria.child.binding.BindingText bt2 = mBt2;
        java.lang.String bt1Text = null;
        java.lang.String bt2Text = null;

        // Example: after only setBt1, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so bt1's text is
        // read and written to the first field. 0x2 & 0xc and 0x2 & 0x8 are zero, so the second
        // field and the watchers stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                if (bt1 != null) {
                    // read bt1.getText()
                    bt1Text = bt1.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (bt2 != null) {
                    // read bt2.getText()
                    bt2Text = bt2.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The button listener and both watchers depend on no variable, so they are set only on
            // a full rebind.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bt1Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bt2Text);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only callback, the one created in the constructor for the button. The
        // presenter is read at click time, so one set after binding is used at once, and a click
        // with none set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.password.ForgotPasswordResetActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.done();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityPasswordForgotResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default one. The ViewGroup forms inflate
        // through DataBindingUtil, while the others inflate without a parent and go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPasswordForgotResetBinding>inflate(inflater, R.layout.activity_password_forgot_reset, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPasswordForgotResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_password_forgot_reset, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPasswordForgotResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotResetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, for example the root of another
        // layout, before the constructor casts its children.
        if (!"layout/activity_password_forgot_reset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordForgotResetBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bt1
        flag 2 (0x4L): bt2
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
