/*
 * Connects the password-change layout to two bound objects: a BindingText holding username,
 * password and confirm-password strings, and a ChangePasswordActivity.Presenter. The static bind
 * and inflate methods build an instance. Its constructor maps the layout's views and marks
 * everything dirty, so the first executeBindings pass attaches the click listener and the three
 * text watchers. Setters record a bit in mDirtyFlags under the instance lock and request a rebind,
 * and executeBindings then copies the BindingText strings into the three EditTexts. Edits flow
 * back through the three inverse listeners into BindingText, and a click on confirm reaches
 * presenter.toConfirm() through _internalCallbackOnClick.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.ui.password.ChangePasswordActivity;

public class ActivityPasswordChangeBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Lets mapBindings find the password container by its id and store it at index 5, which is why
    // the constructor reads bindings[5] without clearing a tag on it.
    sViewsWithIds.put(R.id.password, 5);
  }

  // views
  @NonNull
  public final LinearLayout activityPassword;

  @NonNull
  public final Button confirm;

  @NonNull
  private final EditText usernameInput;

  @NonNull
  private final EditText passwordInput;

  @NonNull
  private final EditText confirmPasswordInput;

  @NonNull
  public final LinearLayout password;

  // variables
  @Nullable
  private ChangePasswordActivity.Presenter mPresenter;

  @Nullable
  private BindingText mBt;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private InverseBindingListener usernameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bt.username
      //         is bt.setUsername((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
      // bt
      BindingText bt = mBt;
      // bt != null
      boolean btJavaLangObjectNull = false;
      btJavaLangObjectNull = (bt) != (null);
      // Text typed before setBt, or after setBt(null), is read and then dropped rather than stored
      // anywhere.
      if (btJavaLangObjectNull) {
        bt.setUsername(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Attached to passwordInput only in the full-refresh pass, and like the other two listeners it
   * does nothing while mBt is null.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bt.password
      //         is bt.setPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      // bt
      BindingText bt = mBt;
      // bt != null
      boolean btJavaLangObjectNull = false;
      btJavaLangObjectNull = (bt) != (null);
      if (btJavaLangObjectNull) {
        bt.setPassword(((java.lang.String) callbackArg_0));
      }
    }
  };
  private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bt.confirmPassword
      //         is bt.setConfirmPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
      // bt
      BindingText bt = mBt;
      // bt != null
      boolean btJavaLangObjectNull = false;
      btJavaLangObjectNull = (bt) != (null);
      if (btJavaLangObjectNull) {
        bt.setConfirmPassword(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Holds the pending-change bits listed in the map at the end of the class. It starts with every
   * bit set, and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityPasswordChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: indexes 0 to 4 are the tagged views cast below, and 5 is the id entry from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.activityPassword = (LinearLayout) bindings[0];
    this.activityPassword.setTag(null);
    this.confirm = (Button) bindings[4];
    this.confirm.setTag(null);
    this.usernameInput = (EditText) bindings[1];
    this.usernameInput.setTag(null);
    this.passwordInput = (EditText) bindings[2];
    this.passwordInput.setTag(null);
    this.confirmPasswordInput = (EditText) bindings[3];
    this.confirmPasswordInput.setTag(null);
    this.password = (LinearLayout) bindings[5];
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Runs after mCallback1 is built because the pass it schedules hands mCallback1 to confirm.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone matches both the 0x6 and 0x4 tests in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including a presenter-only change that will update no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 71 selects the presenter and 8 the BindingText. Any other id changes nothing and
      // returns false, so the caller knows it was not handled here.
      if (71 == variableId) {
          setPresenter((ChangePasswordActivity.Presenter) variable);
      }
      else if (8 == variableId) {
          setBt((BindingText) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setPresenter(@Nullable ChangePasswordActivity.Presenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // No test in executeBindings checks bit 0x1 on its own. The presenter is read only when
      // confirm is clicked, so a new one takes effect with no view update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Nullable
  public ChangePasswordActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public void setBt(@Nullable BindingText bt) {
    this.mBt = bt;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so the next pass reloads all three texts. Without 0x4, the
      // watchers and click listener are not attached again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public BindingText getBt() {
    return mBt;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observed fields, so changes made inside an existing BindingText
    // reach the views only after another setBt or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass leaves its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String btPassword = null;
    // presenter
    ChangePasswordActivity.Presenter presenter = mPresenter;
    // bt.username
    java.lang.String btUsername = null;
    // bt.confirmPassword
    java.lang.String btConfirmPassword = null;
    // bt
    BindingText bt = mBt;

    // Example: after only setBt, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the strings are
    // read, and since 0x2 & 0x4 is zero, the listener block is skipped. With bt null, all three
    // strings stay null and null is passed to each field.
    if ((dirtyFlags & 0x6L) != 0) {

                if (bt != null) {
                    // read bt.password
                    btPassword = bt.getPassword();
                    // read bt.username
                    btUsername = bt.getUsername();
                    // read bt.confirmPassword
                    btConfirmPassword = bt.getConfirmPassword();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

                // Reached only on a full refresh, so listeners are attached once rather than on
                // every bt change.
                this.confirm.setOnClickListener(mCallback1);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, btUsername);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, btPassword);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, btConfirmPassword);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    ChangePasswordActivity.Presenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // sourceId is not checked because confirm is the only view given mCallback1. With no presenter
    // set, the click is ignored.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




      presenter.toConfirm();
    }
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPasswordChangeBinding)DataBindingUtil.<ActivityPasswordChangeBinding>inflate(inflater, R.layout.activity_password_change, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and never attaches, then relies on bind to check the root tag.
    return bind(inflater.inflate(R.layout.activity_password_change, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose root tag names another layout before the constructor casts its
    // children.
    if (!"layout/activity_password_change_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPasswordChangeBinding(bindingComponent, view);
  }
  /* flag bit map

  flag 0 (0x1L): presenter
  flag 1 (0x2L): bt
  flag 2 (0x4L): invalidate all
flag mapping end*/
}
