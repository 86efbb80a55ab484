/*
 * Binds the user-profile layout to a User and a presenter. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits and pushes the
 * user's head image, area, nickname and gender through BindingCustom helpers into the avatar and
 * the three text views. Four row views each get a click listener with its own source id, and
 * _internalCallbackOnClick maps that id to toAvatar, toName, toSex or toCity on the presenter set
 * at click time. Static inflate and bind methods check the root tag before building the binding.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.model.User;
import com.melsaria.child.ui.profile.UserProfileActivity;

public class ActivityUserProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is found by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout city;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final LinearLayout name;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout sex;
    @NonNull
    public final TextView sexText;
    // variables
    @Nullable
    private User mUser;
    /**
     * Read only when a row is clicked, never while binding views.
     */
    @Nullable
    private UserProfileActivity.Presenter mPresenter;

    /**
     * Container whose click goes to toAvatar (source id 1).
     */
    @NonNull
    private final LinearLayout mboundView1;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-slot array from the tree; every kept view has its tag cleared and the
     * root's tag is set to this binding before invalidateAll queues the first full pass.
     */
    public ActivityUserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityMain = (LinearLayout) bindings[0];
        this.activityMain.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.city = (LinearLayout) bindings[7];
        this.city.setTag(null);
        this.cityText = (TextView) bindings[8];
        this.cityText.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (LinearLayout) bindings[3];
        this.name.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.sex = (LinearLayout) bindings[5];
        this.sex.setTag(null);
        this.sexText = (TextView) bindings[6];
        this.sexText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 3);
        mCallback105 = new OnClickListener(this, 4);
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the user bindings still run, because 0x4 is inside the 0x6
                // mask they test.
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
        // Id 71 takes a presenter and 124 a User; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((UserProfileActivity.Presenter) variable);
        }
        else if (124 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested by no check in executeBindings, so no view changes, but clicks after this
     * call reach the new presenter.
     */
    public void setPresenter(@Nullable UserProfileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public UserProfileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 makes the next pass rerun all four user bindings but leaves the listeners alone,
     * since 0x2 & 0x4 is 0. A null user is accepted: the head image passed on is then null, and
     * the null user itself goes to the three text helpers.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetHeadImage = null;
        com.melsaria.child.ui.profile.UserProfileActivity.Presenter presenter = mPresenter;
        com.melsaria.child.model.User user = mUser;

        // Example: after setUser(u) the flags are 0x2, and 0x2 & 0x6 is 2, so u.getHeadImage() is
        // read; with a null user the call is skipped and null is used.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    userGetHeadImage = user.getHeadImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The four helpers run together whenever the user changes or a full pass is pending;
            // the three text helpers receive the whole User, not a single field.
            com.melsaria.child.binding.BindingCustom.setCircleImageAvatar(this.avatar, userGetHeadImage);
            com.melsaria.child.binding.BindingCustom.setUserArea(this.cityText, user);
            com.melsaria.child.binding.BindingCustom.setUserNickname(this.nameText, user);
            com.melsaria.child.binding.BindingCustom.setUserGender(this.sexText, user);
        }
        // Listeners are attached only on a full pass: city gets source id 4, the avatar container
        // 1, name 2 and sex 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.city.setOnClickListener(mCallback105);
            this.mboundView1.setOnClickListener(mCallback102);
            this.name.setOnClickListener(mCallback103);
            this.sex.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch on the source id fixed in the constructor; each branch reads mPresenter afresh
        // and does nothing when it is null.
        switch(sourceId) {
            case 3: {
                // presenter
                com.melsaria.child.ui.profile.UserProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter = (presenter) != (null);
                // presenter != null ? presenter.toSex() : null
                if (javaLangObjectNullPresenter) {
                    presenter.toSex();
                }
                break;
            }
            case 4: {
                // presenter
                com.melsaria.child.ui.profile.UserProfileActivity.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter1 = (presenter1) != (null);
                // presenter != null ? presenter.toCity() : null
                if (javaLangObjectNullPresenter1) {
                    presenter1.toCity();
                }
                break;
            }
            case 1: {
                // presenter
                com.melsaria.child.ui.profile.UserProfileActivity.Presenter presenter2 = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter2 = (presenter2) != (null);
                // presenter != null ? presenter.toAvatar() : null
                if (javaLangObjectNullPresenter2) {
                    presenter2.toAvatar();
                }
                break;
            }
            case 2: {
                // presenter
                com.melsaria.child.ui.profile.UserProfileActivity.Presenter presenter3 = mPresenter;
                // presenter != null
                boolean javaLangObjectNullPresenter3 = (presenter3) != (null);
                // presenter != null ? presenter.toName() : null
                if (javaLangObjectNullPresenter3) {
                    presenter3.toName();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to the given parent.
        return (ActivityUserProfileBinding)DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, com.melsaria.child.R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_user_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_user_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
