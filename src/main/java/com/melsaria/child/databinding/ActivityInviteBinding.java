/*
 * Binds the invite layout's two text fields to a BindingText and its button to a presenter. Values
 * flow out in executeBindings, which copies getUsername and getPassword into the fields. They flow
 * back in through two inverse listeners, which call setUsername and setPassword as the user types.
 * setPresenter and setBt store their value, raise a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views those bits cover. A tap on the button goes through mCallback1 into
 * _internalCallbackOnClick, which calls toInvite on whatever presenter is set at that moment.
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
 * Invites another parent: phone and password are kept in step both ways with the BindingText's
 * username and password, and the invite button calls presenter.toInvite().
 */
public class ActivityInviteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included here, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and given fixed slots 4 to 6, after the
        // expression-bound slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.share, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.Button inviteBtn;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the field bound two ways to bt.username.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Slot 2, the field bound two ways to bt.password.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.parent.invite.InviteActivity.Presenter mPresenter;
    /**
     * May be null; then both fields get null text and typed input is not stored anywhere.
     */
    @Nullable
    private com.melsaria.child.binding.BindingText mBt;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the first field's text changes, once setTextWatcher in executeBindings has
        // attached this listener; it reads the current text and hands it to the BindingText.
        @Override
        public void onChange() {
            // Inverse of bt.username
            //         is bt.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bt
            com.melsaria.child.binding.BindingText bt = mBt;
            // bt != null
            boolean btJavaLangObjectNull = false;

            // mBt was copied to a local first, so a setBt from another thread between this check
            // and the call cannot make the call hit null.
            btJavaLangObjectNull = (bt) != (null);
            if (btJavaLangObjectNull) {

                bt.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as above, for the second field and bt.setPassword.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bt.password
            //         is bt.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bt
            com.melsaria.child.binding.BindingText bt = mBt;
            // bt != null
            boolean btJavaLangObjectNull = false;

            btJavaLangObjectNull = (bt) != (null);
            if (btJavaLangObjectNull) {

                bt.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the view tree and fills 7 slots: 0 to 3 from views tagged for binding, 4 to 6
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[4];
        this.inviteBtn = (android.widget.Button) bindings[3];
        // The binding tag is cleared once the view is found; back, share and title are found by id
        // and keep theirs.
        this.inviteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        // Marks the root with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone reaches every block in executeBindings,
                // since both of its masks (0x6 and 0x4) contain 0x4.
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
        // 71 and 8 are the same ids that setPresenter and setBt pass to notifyPropertyChanged; for
        // any other id this returns false, telling the caller the layout has no such variable.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.parent.invite.InviteActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBt((com.melsaria.child.binding.BindingText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.parent.invite.InviteActivity.Presenter Presenter) {
        // The field is written before the flag is raised, so any pass started by the flag sees the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests no mask that holds bit 0x1, because the click handler reads
            // mPresenter at tap time and no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.parent.invite.InviteActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setBt(@Nullable com.melsaria.child.binding.BindingText Bt) {
        // Written before bit 0x2 is raised; 0x2 lies in the 0x6 mask, so the next pass re-reads
        // username and password.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false and no field change marks
        // the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass raises a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.parent.invite.InviteActivity.Presenter presenter = mPresenter;
        com.melsaria.child.binding.BindingText bt = mBt;
        java.lang.String btUsername = null;
        java.lang.String btPassword = null;

        // Example: after setBt alone the flags are 0x2, so the texts are re-read and re-set but
        // the 0x4 block is skipped; after setPresenter alone they are 0x1 and neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bt leaves both strings null.
                if (bt != null) {
                    // read bt.getUsername()
                    btUsername = bt.getUsername();
                    // read bt.getPassword()
                    btPassword = bt.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The watchers and the click listener are attached only on a full bind (bit 0x4),
            // before the 0x6 block sets the texts in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.inviteBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, btUsername);
            // Shows the values read above, which are null when bt is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, btPassword);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only sourceId 1 is wired; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.parent.invite.InviteActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a tap is ignored.
                if (presenterJavaLangObjectNull) {

                    presenter.toInvite();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads below differ only in whether a parent
        // and an attach flag are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding itself.
        return DataBindingUtil.<ActivityInviteBinding>inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then passes through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_invite, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's marker; a view from another layout, or one with a
        // null tag (equals then returns false), throws.
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bt
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
