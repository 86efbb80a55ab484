/*
 * Shows or hides the notice box from one boolean and forwards the button's click, with the clicked
 * view, to the presenter. Each setter records its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and applies the box's
 * visibility only when the boolean's bit or the full-rebind bit 0x4 is set. The click listener is
 * attached on a full rebind and reads the presenter at click time.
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
 * Launch screen. The notice box shows until the user has accepted it (invisableAlert true
 * hides it); its button calls presenter.onClick(view).
 */
public class ActivitySplashBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // splash and textTip have ids but no expression, so they get slots 3 and 4, after the
        // root, the box and the button.
        sViewsWithIds.put(R.id.splash, 3);
        sViewsWithIds.put(R.id.textTip, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.ImageView splash;
    @NonNull
    public final android.widget.TextView textTip;
    // variables
    private boolean mInvisableAlert;
    @Nullable
    private com.melsaria.child.ui.common.splash.SplashActivity.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: 0 to 2 for the root FrameLayout, the box and the button, and 3 and 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tag leaves the view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.splash = (android.widget.ImageView) bindings[3];
        this.textTip = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned above, so the pending full rebind has a non-null listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because both masks in executeBindings (0x4
                // and 0x5) include 0x4.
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
        // Id 40 must carry a non-null Boolean, because the cast result is unboxed for
        // setInvisableAlert. An unknown id returns false, and a value of the wrong type fails the
        // cast.
        if (40 == variableId) {
            setInvisableAlert((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.common.splash.SplashActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvisableAlert(boolean InvisableAlert) {
        this.mInvisableAlert = InvisableAlert;
        synchronized(this) {
            // Bit 0x1 leads to the visibility update of the box on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public boolean getInvisableAlert() {
        return mInvisableAlert;
    }
    public void setPresenter(@Nullable com.melsaria.child.ui.common.splash.SplashActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 only marks a rebind pending. No mask in executeBindings tests it, since
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.common.splash.SplashActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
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
        // Values are read once, after the flags are taken. A setter running during the pass is
        // drawn by the next pass.
        boolean invisableAlert = mInvisableAlert;
        com.melsaria.child.ui.common.splash.SplashActivity.Presenter presenter = mPresenter;
        int invisableAlertViewGoneViewVisible = 0;

        // Example: setInvisableAlert(true) leaves 0x1, and 0x1 & 0x5 is nonzero, so the box gets
        // View.GONE. On the first pass the field is still false, so the box starts VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read invisableAlert ? android.view.View.GONE : android.view.View.VISIBLE
                invisableAlertViewGoneViewVisible = invisableAlert ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(invisableAlertViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source 1 exists, the button's callback. The clicked view is passed on as is, and
        // with no presenter the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.splash.SplashActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overloads without a component use the default one. Those without a parent inflate
        // detached and validate through bind.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, before the constructor casts
        // the slots.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invisableAlert
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
