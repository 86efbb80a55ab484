/*
 * Binds the template gallery screen's views to four inputs (a presenter, a title string, a showPay
 * flag and an Integer progress) and forwards six click targets to that presenter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the views. The
 * progress value picks which one of mboundView5, mboundView7 or webView is visible, showPay
 * toggles pay, and title fills the title text. Instances come from the static inflate and bind
 * methods, which accept only a root view tagged for this layout.
 */
package com.melsaria.child.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplateGalleryActivity;

/**
 * Acts as the Listener for its own OnClickListener wrappers, so every click on a bound view comes
 * back into _internalCallbackOnClick carrying that wrapper's source id.
 */
public class ActivityTemplateGalleryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed in this table (webLayout at slot 11, previewLoading at slot 12) are found by id
     * rather than by a binding tag. They receive no bound values, so the constructor leaves their
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webLayout, 11);
        sViewsWithIds.put(R.id.previewLoading, 12);
    }

    @NonNull
    public final LinearLayout activitySubjectDetail;
    @NonNull
    public final LinearLayout back;
    /**
     * Read at click time rather than during binding, so replacing it takes effect on the next
     * click; while it is null every click is a no-op.
     */
    @Nullable
    private TemplateGalleryActivity . Presenter mPresenter;
    @Nullable
    private String mTitle;
    /**
     * Defaults to false, so pay stays hidden from the first bind until setShowPay(true) is called.
     */
    private boolean mShowPay;
    /**
     * A null value is bound as 0 through safeUnbox, which shows mboundView7 and hides the other
     * two progress views.
     */
    @Nullable
    private Integer mProgress;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout pay;
    @NonNull
    public final ImageView previewLoading;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout webLayout;
    @NonNull
    public final WebView webView;
    /**
     * The six wrappers carry source ids 1 to 6, and the id, not the field name, picks the
     * presenter method: 1 toBack, 2 toPay, 3 netRefresh, 4 onPrev, 5 onLocation, 6 onNext.
     */
    @Nullable
    private final View.OnClickListener mCallback188;
    @Nullable
    private final View.OnClickListener mCallback192;
    @Nullable
    private final View.OnClickListener mCallback189;
    @Nullable
    private final View.OnClickListener mCallback187;
    @Nullable
    private final View.OnClickListener mCallback191;
    @Nullable
    private final View.OnClickListener mCallback190;

    public ActivityTemplateGalleryBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 12 from the layout; the count 13 has to cover the highest index read
        // below, including the id-mapped slots 11 and 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = ((LinearLayout) bindings[0]);
        // Clearing the tag removes the marker that located each bound view; setRootTag then
        // associates this binding with root.
        this.activitySubjectDetail.setTag(null);
        this.back = ((LinearLayout) bindings[1]);
        this.back.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView5 = ((LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.pay = ((LinearLayout) bindings[3]);
        this.pay.setTag(null);
        this.previewLoading = ((ImageView) bindings[12]);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        this.webLayout = ((RelativeLayout) bindings[11]);
        this.webView = ((WebView) bindings[4]);
        this.webView.setTag(null);
        setRootTag(root);
        this.mCallback188 = new OnClickListener(this, 2);
        this.mCallback192 = new OnClickListener(this, 6);
        this.mCallback189 = new OnClickListener(this, 3);
        this.mCallback187 = new OnClickListener(this, 1);
        this.mCallback191 = new OnClickListener(this, 5);
        this.mCallback190 = new OnClickListener(this, 4);
        // Has to come after the callbacks are created, because the first bind attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh. Every mask tested in executeBindings (0x10, 0x12,
                // 0x14, 0x18) includes it, so listeners, all visibilities and the title are
                // applied. Assigning instead of OR-ing is harmless, because this bit already
                // covers any single-variable bits.
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked bits that executeBindings has not
            // yet consumed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Dispatches by variable id to the typed setter and returns false for any other id,
        // without changing state. Id 98 must carry a non-null Boolean because it is unboxed into
        // setShowPay.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter) variable);
        }
        else if (115 == variableId) {
            setTitle((String) variable);
        }
        else if (98 == variableId) {
            setShowPay((Boolean) variable);
        }
        else if (78 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern as the other setters: store the value, mark its bit under the lock, announce
     * the change by id, then request a rebind.
     */
    public void setPresenter(@Nullable final TemplateGalleryActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in none of the masks tested in executeBindings, so a presenter change
            // alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public TemplateGalleryActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x2 only satisfies the 0x12 test, so a new title rewrites just the title text.
     */
    public void setTitle(@Nullable final String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Bit 0x4 only satisfies the 0x14 test, so only pay's visibility is recomputed.
     */
    public void setShowPay(final boolean showPay) {
        this.mShowPay = showPay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public boolean getShowPay() {
        return mShowPay;
    }

    /**
     * Bit 0x8 satisfies the 0x18 test, which recomputes all three progress-driven visibilities
     * together.
     */
    public void setProgress(@Nullable final Integer progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because none of the bound variables is observed field by field; changes
        // arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter that runs during the
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
        java.lang.String title = mTitle;
        int showPayPayVISIBLEPayGONE = 0;
        int javaLangIntegerOneViewVISIBLEViewGONE = 0;
        boolean showPay = mShowPay;
        java.lang.Integer progress = mProgress;
        int progressUnboxed = 0;
        boolean javaLangIntegerZero = false;
        boolean javaLangIntegerOne = false;
        int javaLangIntegerZeroViewVISIBLEViewGONE = 0;
        boolean javaLangIntegerMinusOne = false;
        int javaLangIntegerMinusOneViewVISIBLEViewGONE = 0;

        // Progress is reduced to exact matches against -1, 0 and 1. For example, progress 1 makes
        // webView VISIBLE and mboundView5 and mboundView7 GONE, while any other number, such as 2,
        // leaves all three GONE.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read unboxed progress
                    progressUnboxed = DynamicUtil.safeUnbox(progress);
                    // read progress == 1
                    javaLangIntegerOne = (progressUnboxed == 1);
                    // read progress == 0
                    javaLangIntegerZero = (progressUnboxed == 0);
                    // read progress == -1
                    javaLangIntegerMinusOne = (progressUnboxed == -1);
                if((dirtyFlags & 0x18L) != 0) {
                    if(javaLangIntegerOne) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(javaLangIntegerZero) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(javaLangIntegerMinusOne) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read progress == 1 ? View.VISIBLE : View.GONE
                    javaLangIntegerOneViewVISIBLEViewGONE = ((javaLangIntegerOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read progress == 0 ? View.VISIBLE : View.GONE
                    javaLangIntegerZeroViewVISIBLEViewGONE = ((javaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read progress == -1 ? View.VISIBLE : View.GONE
                    javaLangIntegerMinusOneViewVISIBLEViewGONE = ((javaLangIntegerMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true maps to VISIBLE and false to GONE rather than INVISIBLE, so a hidden pay view takes
        // no layout space.
        if ((dirtyFlags & 0x14L) != 0) {
                // read showPay ? View.VISIBLE : View.GONE
                showPayPayVISIBLEPayGONE = ((showPay) ? android.view.View.VISIBLE : android.view.View.GONE) ;
        }
        // Listeners are attached only on a full refresh, that is, the first bind after
        // invalidateAll. They never need replacing, because the presenter is looked up at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback187);
            this.mboundView10.setOnClickListener(mCallback192);
            this.mboundView6.setOnClickListener(mCallback189);
            this.mboundView8.setOnClickListener(mCallback190);
            this.mboundView9.setOnClickListener(mCallback191);
            this.pay.setOnClickListener(mCallback188);
        }
        // The three comparisons exclude one another, so at most one of these views ends up
        // visible.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setVisibility(javaLangIntegerMinusOneViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(javaLangIntegerZeroViewVISIBLEViewGONE);
            this.webView.setVisibility(javaLangIntegerOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.pay.setVisibility(showPayPayVISIBLEPayGONE);
        }
        // Goes through TextViewBindingAdapter.setText instead of TextView.setText, and passes a
        // null title on unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // Routes by the wrapper's source id; an id outside 1 to 6 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reading mPresenter once into a local means the null check and the call use the
                // same reference even if setPresenter runs in between; with no presenter set, the
                // click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toPay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.netRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPrev();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLocation();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melsaria.child.ui.template.TemplateGalleryActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onNext();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTemplateGalleryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload inflates
        // activity_template_gallery into root and attaches it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateGalleryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTemplateGalleryBinding)android.databinding.DataBindingUtil.<ActivityTemplateGalleryBinding>inflate(inflater, com.melsaria.child.R.layout.activity_template_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateGalleryBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateGalleryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root to bind, which
        // checks its layout tag.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_template_gallery, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateGalleryBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateGalleryBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_template_gallery_0. Any other view, including
        // an untagged one, fails with a RuntimeException that names the tag found.
        if(!"layout/activity_template_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateGalleryBinding(bindingComponent, view);
    }
    /* flag bits */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
