/*
 * Binds the code-entry step of password recovery: a text line built from the phone number, an
 * EditText tied two ways to a BindingText, and two buttons that call the presenter. Setters store
 * a value, set a dirty bit and request a rebind, and executeBindings takes and clears the bits
 * under the lock and updates only the affected views. The text watcher and both click listeners
 * are attached on a full rebind, which the constructor schedules through invalidateAll. Typed text
 * flows from the EditText into bt through the inverse listener, while bt's text reaches the
 * EditText only when setBt or a full rebind runs.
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
 * Second step of password recovery: shows the phone the code went to, keeps the code field in
 * step both ways with the BindingText's text, and calls presenter.getCode() and presenter.done().
 */
public class ActivityPasswordForgotCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so only this layout's own views are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // back, title and share have ids but no bindings; they land in slots 5 to 7 and their tags
        // are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.share, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.Button btnGetCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Code input; its text is pushed into bt by mboundView2androidTextAttrChanged and refreshed
     * from bt.getText() during a pass.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter mPresenter;
    /**
     * Holds the typed code; while it is null, text typed into the field is not stored by this
     * binding.
     */
    @Nullable
    private com.melsaria.child.binding.BindingText mBt;
    @Nullable
    private java.lang.String mPhone;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView2 once the watcher is installed: reads the
        // current text as a String and hands it to bt.setText, skipping the write when bt is null.
        // It sets no dirty bit, so typing alone schedules no rebind.
        @Override
        public void onChange() {
            // Inverse of bt.text
            //         is bt.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bt
            com.melsaria.child.binding.BindingText bt = mBt;
            // bt != null
            boolean btJavaLangObjectNull = false;

            btJavaLangObjectNull = (bt) != (null);
            if (btJavaLangObjectNull) {

                bt.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Resolves eight slots: 0 to 4 hold the views with bindings and 5 to 7 come from
     * sViewsWithIds; super gets 0 observed local fields.
     */
    public ActivityPasswordForgotCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[5];
        this.btnGetCode = (android.widget.Button) bindings[3];
        this.btnGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[7];
        this.title = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to the full-rebind bit
        // 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending single bits, which loses nothing since 0x8 is part
                // of every mask.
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
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBt((com.melsaria.child.binding.BindingText) variable);
        }
        else if (66 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone matches no mask in executeBindings; the click handlers read mPresenter when
     * clicked, so a new presenter takes effect at the next click without a redraw.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Example: setBt with a BindingText holding "1234" sets 0x2, mask 0xa matches, and the next
     * pass writes "1234" into mboundView2; setBt(null) writes null instead.
     */
    public void setBt(@Nullable com.melsaria.child.binding.BindingText Bt) {
        this.mBt = Bt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.binding.BindingText getBt() {
        return mBt;
    }
    /**
     * Bit 0x4 reruns only the prompt line, through mask 0xc.
     */
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so changes made inside bt after setBt do not reach the view
        // until setBt or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock makes a setter that runs during this pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter presenter = mPresenter;
        com.melsaria.child.binding.BindingText bt = mBt;
        java.lang.String phone = mPhone;
        java.lang.String javaLangStringPhone = null;
        java.lang.String btText = null;

        // Example: phone "5551234" yields the fixed prefix followed by 5551234; a null phone
        // appends the word "null", since Java string concatenation converts null that way.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ("验证码将发送至手机 ") + (phone)
                javaLangStringPhone = ("验证码将发送至手机 ") + (phone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // btText stays null when bt is null, and that null is what setText receives below.
                if (bt != null) {
                    // read bt.getText()
                    btText = bt.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The text watcher and both click listeners are set only on a full rebind: callback 1
            // goes to btnGetCode and callback 2 to mboundView4.
            this.btnGetCode.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, btText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (btnGetCode) calls getCode and id 2 (mboundView4) calls done; both do
        // nothing while no presenter is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.password.ForgotPasswordCodeActivity.Presenter presenter = mPresenter;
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
    public static ActivityPasswordForgotCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class for activity_password_forgot_code, which the
        // type argument relies on.
        return DataBindingUtil.<ActivityPasswordForgotCodeBinding>inflate(inflater, R.layout.activity_password_forgot_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPasswordForgotCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_password_forgot_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPasswordForgotCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPasswordForgotCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one whose tag is null, throws
        // RuntimeException.
        if (!"layout/activity_password_forgot_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordForgotCodeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bt
        flag 2 (0x4L): phone
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
