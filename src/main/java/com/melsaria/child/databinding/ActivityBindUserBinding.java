/*
 * Ties the bind-user screen's views to a Presenter and a Session held by this binding object. Each
 * setter records a dirty bit under the object's lock and asks for a rebind, and executeBindings
 * later takes those bits and updates the views. On a full rebind it attaches text watchers to both
 * fields and the click listener to the button. Whenever the session or full-rebind bit is set, it
 * copies the session's username and password into the two EditTexts. User edits flow back into the
 * session through the two inverse listeners, and a button click reaches the presenter through
 * _internalCallbackOnClick with source id 1.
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
 * Binds a WeChat sign-in to an account: phone and password are kept in step both ways with the
 * session's username and password, and the button calls presenter.onClick(view).
 */
public class ActivityBindUserBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.bg to slot 4 of the bindings array; a view found by id rather than by a
        // binding tag keeps its tag, which is why the constructor never clears bg's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.Button bind;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText username;
    // variables
    @Nullable
    private com.melsaria.child.ui.common.login.BindUserActivity.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.Session mSession;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener usernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Attached to the username field by executeBindings on a full rebind (flag 0x4), so each
        // text change the user makes is pushed into the session through this method.
        @Override
        public void onChange() {
            // Inverse of session.username
            //         is session.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // session
            com.melsaria.child.model.Session session = mSession;
            // session != null
            boolean sessionJavaLangObjectNull = false;

            sessionJavaLangObjectNull = (session) != (null);
            // With no session bound, the typed text is stored nowhere but in the EditText itself.
            if (sessionJavaLangObjectNull) {

                session.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password field: each edit goes to session.setPassword, and is dropped
     * while no session is set.
     */
    private android.databinding.InverseBindingListener passwordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of session.password
            //         is session.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // session
            com.melsaria.child.model.Session session = mSession;
            // session != null
            boolean sessionJavaLangObjectNull = false;

            sessionJavaLangObjectNull = (session) != (null);
            if (sessionJavaLangObjectNull) {

                session.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityBindUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the five views into slots 0–4; each cast below depends on the layout placing
        // that view type in that slot, and a mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bg = (android.widget.ImageView) bindings[4];
        this.bind = (android.widget.Button) bindings[3];
        // Clears the tag mapBindings used to find this view; bg, located by id, is left alone.
        this.bind.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password = (android.widget.EditText) bindings[2];
        this.password.setTag(null);
        this.username = (android.widget.EditText) bindings[1];
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind pending, so the first executeBindings wires the listeners and fills
        // the text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough, because both masks
                // tested in executeBindings (0x6 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone 0x1 from setPresenter, even though that
        // bit changes no view.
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
        // Ids other than 71 and 89 return false, telling the caller this layout has no such
        // variable.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.common.login.BindUserActivity.Presenter) variable);
        }
        else if (89 == variableId) {
            setSession((com.melsaria.child.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.common.login.BindUserActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither branch of executeBindings tests 0x1, so a new presenter changes no view; the
            // click handler reads mPresenter at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.common.login.BindUserActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setSession(@Nullable com.melsaria.child.model.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x2; executeBindings then finds 0x2 & 0x6
            // nonzero and refreshes both fields, while 0x2 & 0x4 is 0, so the listeners are not
            // re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Session getSession() {
        return mSession;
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
        // Takes and clears the flags in one locked step, so a setter running during the view
        // updates below sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.common.login.BindUserActivity.Presenter presenter = mPresenter;
        com.melsaria.child.model.Session session = mSession;
        java.lang.String sessionUsername = null;
        java.lang.String sessionPassword = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null session leaves both strings null, and null is then what both fields are
                // given below.
                if (session != null) {
                    // read session.getUsername()
                    sessionUsername = session.getUsername();
                    // read session.getPassword()
                    sessionPassword = session.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            // Watchers are attached only on a full rebind, so later setSession calls do not
            // register them again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.bind.setOnClickListener(mCallback1);
        }
        // Every session change rewrites both fields from the session's current values.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, sessionUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, sessionPassword);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.login.BindUserActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click before setPresenter is called, or after it is set to null, is ignored.
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_bind_user, optionally attaches it to root,
        // and returns the binding cast to this type.
        return DataBindingUtil.<ActivityBindUserBinding>inflate(inflater, R.layout.activity_bind_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_bind_user, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_bind_user_0"; a view from another layout,
        // or one with no tag, fails with a RuntimeException that shows the tag it found.
        if (!"layout/activity_bind_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindUserBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): session
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
