/*
 * Connects the activity_zhifubao layout to a presenter and an image string. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, attaches the two
 * button listeners on a full rebind, and passes the image value to BindingCustom.setImageUrl.
 * Clicks on the two buttons return through _internalCallbackOnClick, where the source id picks the
 * presenter method. back, title and text are found only by id, and nothing here sets their
 * content.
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
 * Payment instructions. ZhifubaoActivity writes the text itself (id text); the bound image
 * shows the receiver QR code, and the buttons copy the account or save the image.
 */
public class ActivityZhifubaoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter mPresenter;
    @Nullable
    private java.lang.String mImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityZhifubaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots. Slots 0 to 3 hold views that carry binding tags, and slots 4
        // to 6 hold the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[4];
        this.image = (android.widget.ImageView) bindings[1];
        // Only the views found through binding tags have their tags reset to null. back, text and
        // title keep theirs.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.text = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, replacing the all-ones start value. Because
                // 0x4 lies inside both masks in executeBindings, the first pass attaches the
                // listeners and sets the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from any setter or invalidateAll call until executeBindings
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two below return false. A value of the wrong type throws
        // ClassCastException.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter) variable);
        }
        else if (38 == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter Presenter) {
        // The presenter bit alone triggers no view work, because no mask in executeBindings covers
        // 0x1 by itself. Clicks read mPresenter at click time, so a new presenter takes effect on
        // the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Each call sets 0x2 even when the string is unchanged, so the image call runs again on the
     * next pass.
     */
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getImage() {
        return mImage;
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
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter presenter = mPresenter;
        java.lang.String image = mImage;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // For example, setImage alone gives dirtyFlags 0x2, which misses 0x4 but hits 0x6, so only
        // the image call runs. A null image string is passed along as is, together with the
        // literal "fit".
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setImageUrl(this.image, image, "fit");
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter to a local before its null check, so a concurrent
        // setPresenter cannot replace it between check and call. With no presenter, or with an
        // unknown source id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toCopyAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.pay.ZhifubaoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toDownloadImage();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityZhifubaoBinding>inflate(inflater, R.layout.activity_zhifubao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityZhifubaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_zhifubao, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityZhifubaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhifubaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's string passes. A null or different tag throws
        // RuntimeException.
        if (!"layout/activity_zhifubao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZhifubaoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
