/*
 * Connects the forgot-password layout to a BindingText and a ForgotPasswordActivity.Presenter
 * through one EditText and one clickable TextView. Construction maps three views and requests a
 * full refresh. Each executeBindings pass consumes the bits in mDirtyFlags: it attaches the click
 * listener and a text watcher on the full refresh, and copies bt.text into usernameInput whenever
 * the bt bit or the full-refresh bit is set. Typing flows back through usernameListener into
 * bt.setText, and tapping inviteBtn calls presenter.done() when a presenter is set.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.ui.password.ForgotPasswordActivity;

public class ActivityPasswordForgotBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id, so all three mapped views come from layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout activityPassword;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  private final EditText usernameInput;

  // variables
  @Nullable
  private ForgotPasswordActivity.Presenter mPresenter;

  @Nullable
  private BindingText mBt;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private InverseBindingListener usernameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bt.text
      //         is bt.setText((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
      // bt
      BindingText bt = mBt;
      // bt != null
      boolean btJavaLangObjectNull = false;
      btJavaLangObjectNull = (bt) != (null);
      if (btJavaLangObjectNull) {
        // With no BindingText set, the typed text stays only in the EditText.
        bt.setText(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Uses the bits from the map at the end: 0x1 presenter, 0x2 bt, 0x4 full refresh. The
   * constructor replaces -1L with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityPasswordForgotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root, 1 is usernameInput and 2 is inviteBtn, matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.activityPassword = (LinearLayout) bindings[0];
    this.activityPassword.setTag(null);
    this.inviteBtn = (TextView) bindings[2];
    this.inviteBtn.setTag(null);
    this.usernameInput = (EditText) bindings[1];
    this.usernameInput.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, since the full-refresh bit alone matches both the 0x6 and 0x4
        // tests.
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
      // Ids 71 and 8 match the ids that setPresenter and setBt pass to notifyPropertyChanged.
      // Other ids return false.
      if (71 == variableId) {
          setPresenter((ForgotPasswordActivity.Presenter) variable);
      }
      else if (8 == variableId) {
          setBt((BindingText) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setPresenter(@Nullable ForgotPasswordActivity.Presenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Presenter changes need no view update, since done() is looked up at click time. Bit 0x1
      // only keeps hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Nullable
  public ForgotPasswordActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public void setBt(@Nullable BindingText bt) {
    this.mBt = bt;
    synchronized(this) {
      // Example: setBt(x) leaves 0x2. The next pass sees 0x2 & 0x6 nonzero and loads x.getText()
      // into usernameInput, while 0x2 & 0x4 is zero, so the watcher is not added again.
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
    // No fields are observed, so later changes to bt's text reach the view only through setBt or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock hands any bit set during this pass to the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // presenter
    ForgotPasswordActivity.Presenter presenter = mPresenter;
    // bt
    BindingText bt = mBt;
    // bt.text
    java.lang.String btText = null;

    if ((dirtyFlags & 0x6L) != 0) {

                if (bt != null) {
                    // read bt.text
                    btText = bt.getText();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

                this.inviteBtn.setOnClickListener(mCallback1);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, btText);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    ForgotPasswordActivity.Presenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // sourceId is ignored, and with a null presenter the tap does nothing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




      presenter.done();
    }
  }

  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPasswordForgotBinding)DataBindingUtil.<ActivityPasswordForgotBinding>inflate(inflater, R.layout.activity_password_forgot, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then bind checks the root tag.
    return bind(inflater.inflate(R.layout.activity_password_forgot, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPasswordForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPasswordForgotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a root tagged for another layout before the constructor casts the mapped views.
    if (!"layout/activity_password_forgot_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPasswordForgotBinding(bindingComponent, view);
  }
  /* flag bit map

  flag 0 (0x1L): presenter
  flag 1 (0x2L): bt
  flag 2 (0x4L): invalidate all
flag mapping end*/
}
