/*
 * Binds the settings screen to a presenter, an upload switch flag and two display strings. The
 * constructor captures fifteen views and five click callbacks. The setters mark their own bit in
 * mDirtyFlags and request a rebind, and executeBindings checks masks that combine each input's bit
 * with the full-rebind bit 0x10 to decide which views to touch. The upload switch picks which of
 * two marker views is visible and styles the toggle row. The cache and version strings fill their
 * hint views. Each clickable row routes through _internalCallbackOnClick by source id to one
 * presenter action, read only when the click happens.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.ui.common.setting.SettingActivity;

public class ActivityMySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 14 are looked up by view id. Their views keep their tags and are never written
     * by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_wifi, 10);
        sViewsWithIds.put(R.id.passwrod_text, 11);
        sViewsWithIds.put(R.id.passwrod_hint, 12);
        sViewsWithIds.put(R.id.cache_text, 13);
        sViewsWithIds.put(R.id.version_text, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activitySetting;
    @NonNull
    public final android.widget.LinearLayout cache;
    @NonNull
    public final android.widget.TextView cacheHint;
    @NonNull
    public final android.widget.TextView cacheText;
    @NonNull
    public final android.widget.TextView exitText;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout passwrod;
    @NonNull
    public final android.widget.TextView passwrodHint;
    @NonNull
    public final android.widget.TextView passwrodText;
    @NonNull
    public final android.widget.RelativeLayout togglebutton;
    @NonNull
    public final android.widget.LinearLayout uploadWifi;
    @NonNull
    public final android.widget.LinearLayout version;
    @NonNull
    public final android.widget.TextView versionHint;
    @NonNull
    public final android.widget.TextView versionText;
    // variables
    @Nullable
    private SettingActivity.Presenter mPresenter;
    @Nullable
    private boolean mUploadSwitch;
    @Nullable
    private String mCacheText;
    @Nullable
    private String mVersionText;
    /**
     * Bits 0x1 presenter, 0x2 uploadSwitch, 0x4 cacheText, 0x8 versionText, 0x10 full rebind. The
     * initial -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityMySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills fifteen slots: indices 0 to 9 come from binding tags and are cleared below,
        // indices 10 to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.activitySetting = (android.widget.LinearLayout) bindings[0];
        this.activitySetting.setTag(null);
        this.cache = (android.widget.LinearLayout) bindings[5];
        this.cache.setTag(null);
        this.cacheHint = (android.widget.TextView) bindings[6];
        this.cacheHint.setTag(null);
        this.cacheText = (android.widget.TextView) bindings[13];
        this.exitText = (android.widget.TextView) bindings[9];
        this.exitText.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.passwrod = (android.widget.LinearLayout) bindings[4];
        this.passwrod.setTag(null);
        this.passwrodHint = (android.widget.TextView) bindings[12];
        this.passwrodText = (android.widget.TextView) bindings[11];
        this.togglebutton = (android.widget.RelativeLayout) bindings[1];
        this.togglebutton.setTag(null);
        this.uploadWifi = (android.widget.LinearLayout) bindings[10];
        this.version = (android.widget.LinearLayout) bindings[7];
        this.version.setTag(null);
        this.versionHint = (android.widget.TextView) bindings[8];
        this.versionHint.setTag(null);
        this.versionText = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs the first pass so listeners, visibilities and texts are set before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10, which every mask in executeBindings includes, so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // The ids 71, 122, 11 and 126 select presenter, uploadSwitch, cacheText and versionText;
        // any other id returns false. A null value for 122 throws a NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((SettingActivity.Presenter) variable);
        }
        else if (122 == variableId) {
            setUploadSwitch((Boolean) variable);
        }
        else if (11 == variableId) {
            setCacheText((String) variable);
        }
        else if (126 == variableId) {
            setVersionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable SettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public SettingActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Like the other setters, it sets its bit before notifyPropertyChanged and requestRebind, so
     * the scheduled pass sees the change.
     */
    public void setUploadSwitch(boolean UploadSwitch) {
        this.mUploadSwitch = UploadSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getUploadSwitch() {
        return mUploadSwitch;
    }

    public void setCacheText(@Nullable String CacheText) {
        this.mCacheText = CacheText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getCacheText() {
        return mCacheText;
    }

    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public String getVersionText() {
        return mVersionText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes made during the pass land
            // in a fresh set of flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uploadSwitch
        boolean uploadSwitch = mUploadSwitch;
        // !uploadSwitch
        boolean uploadSwitchBooleanFalse = false;
        // cacheText
        String cacheText = mCacheText;
        // versionText
        String versionText = mVersionText;
        // uploadSwitch ? View.VISIBLE : View.GONE
        int uploadSwitchViewVISIBLEViewGONE = 0;
        // !uploadSwitch ? View.VISIBLE : View.GONE
        int uploadSwitchViewVISIBLEViewGONE1 = 0;

        // The mask 0x12 is the switch bit 0x2 or the full-rebind bit 0x10. All the switch-derived
        // values below are computed only then and stay 0 otherwise.
        if ((dirtyFlags & 0x12L) != 0) {
            uploadSwitchBooleanFalse = !uploadSwitch;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The bits 0x40/0x20 and 0x100/0x80 record which branch was taken, on the local copy
            // only.
            if(uploadSwitch) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if(uploadSwitchBooleanFalse) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // With uploadSwitch true this gives VISIBLE for mboundView3 and GONE for mboundView2; with
        // false the two swap, so exactly one marker shows.
        if((dirtyFlags & 0x12L) != 0) {
                if(uploadSwitch) {
                        uploadSwitchViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        uploadSwitchViewVISIBLEViewGONE = View.GONE;
                }
        }
        if((dirtyFlags & 0x12L) != 0) {
                if(uploadSwitchBooleanFalse) {
                        uploadSwitchViewVISIBLEViewGONE1 = View.VISIBLE;
                }
                else {
                        uploadSwitchViewVISIBLEViewGONE1 = View.GONE;
                }
        }

        // The five callback objects are final, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cache.setOnClickListener(mCallback72);
            this.exitText.setOnClickListener(mCallback74);
            this.passwrod.setOnClickListener(mCallback71);
            this.togglebutton.setOnClickListener(mCallback70);
            this.version.setOnClickListener(mCallback73);
        }
        // The mask 0x14 is a cacheText change or a full rebind; a null string goes straight to the
        // text adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheHint, cacheText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(uploadSwitchViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(uploadSwitchViewVISIBLEViewGONE);
            // The toggle row's styling is handed to a custom adapter along with the raw flag, in
            // the same branch as the two visibilities.
            BindingCustom.setToogleBackground(this.togglebutton, uploadSwitch);
        }
        // The mask 0x18 is a versionText change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionHint, versionText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each callback in the constructor, so the cases follow
        // that numbering, not the order of the fields.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SettingActivity.Presenter presenter = mPresenter;


                // The presenter is read fresh on each click, so a click before setPresenter, or
                // after it is set to null, is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if(presenterJavaLangObjectNull) {
                            presenter.toSwitchWifi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                SettingActivity.Presenter presenter1 = mPresenter;


                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if(presenterJavaLangObjectNull1) {
                            presenter1.toPassword();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                // presenter
                SettingActivity.Presenter presenter2 = mPresenter;


                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if(presenterJavaLangObjectNull2) {
                            // Id 5 belongs to exitText, so this is the only path to the logout
                            // action.
                            presenter2.toLogout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                // presenter
                SettingActivity.Presenter presenter3 = mPresenter;


                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if(presenterJavaLangObjectNull3) {
                            // Id 3 belongs to the cache row.
                            presenter3.toCache();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;
                // presenter
                SettingActivity.Presenter presenter4 = mPresenter;


                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if(presenterJavaLangObjectNull4) {
                            // Id 4 belongs to the version row.
                            presenter4.toVersion();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout; the result is cast to this class.
        return (ActivityMySettingBinding)DataBindingUtil.<ActivityMySettingBinding>inflate(inflater, R.layout.activity_my_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so bind can check the root's tag before the constructor maps
        // views.
        return bind(inflater.inflate(R.layout.activity_my_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root binding tag. The RuntimeException
        // message includes the tag actually found, which helps when the wrong layout is passed.
        if (!"layout/activity_my_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMySettingBinding(bindingComponent, view);
    }
}
