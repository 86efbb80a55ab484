/*
 * Drives a four-item menu in which each TextView is shown or gone according to its own boolean,
 * and a click calls onStatistics, onHistory, onPreview or onDraft on the current presenter. Each
 * setter stores its value, sets its own dirty bit (presenter 0x1, the flags 0x2 to 0x10) and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-refresh
 * bit 0x20, is set. Clicks reach _internalCallbackOnClick through four numbered listeners, which
 * read the presenter at click time.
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
 * The archive screen's menu: statistics, history, preview and drafts, each shown when its flag
 * is set and calling the matching presenter method.
 */
public class PopupArchiveBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.melsaria.child.ui.common.view.PopMenuArchive.Presenter mPresenter;
    /**
     * Defaults to false, like the other three flags, so an item whose setter has not passed true
     * before a pass is drawn as gone.
     */
    private boolean mShowStatistics;
    private boolean mShowHistory;
    private boolean mShowPreview;
    private boolean mShowDraft;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PopupArchiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must follow the listener creation, because the pass it schedules attaches those
        // listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside every setter bit and is part of every mask in executeBindings.
                // This one bit therefore recomputes all four visibilities and reattaches the click
                // listeners, while setter bits alone never touch the listeners.
                mDirtyFlags = 0x20L;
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
        // Routes each known id to its setter and returns false for others. The four flag ids are
        // cast to Boolean and unboxed into boolean setters, so passing null for any of them throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.common.view.PopMenuArchive.Presenter) variable);
        }
        else if (101 == variableId) {
            setShowStatistics((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setShowHistory((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setShowPreview((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setShowDraft((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.common.view.PopMenuArchive.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The presenter bit 0x1 is in none of the masks in executeBindings, so the rebind it asks
        // for changes no view. Clicks pick up the new presenter straight from the field instead.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.common.view.PopMenuArchive.Presenter getPresenter() {
        return mPresenter;
    }
    public void setShowStatistics(boolean ShowStatistics) {
        this.mShowStatistics = ShowStatistics;
        synchronized(this) {
            // Example: setShowStatistics(true) leaves flags 0x2, which matches the 0x22 mask, so
            // only the first item becomes visible on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public boolean getShowStatistics() {
        return mShowStatistics;
    }
    public void setShowHistory(boolean ShowHistory) {
        this.mShowHistory = ShowHistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public boolean getShowHistory() {
        return mShowHistory;
    }
    public void setShowPreview(boolean ShowPreview) {
        this.mShowPreview = ShowPreview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public boolean getShowPreview() {
        return mShowPreview;
    }
    public void setShowDraft(boolean ShowDraft) {
        this.mShowDraft = ShowDraft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public boolean getShowDraft() {
        return mShowDraft;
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
        // The bits are copied and zeroed together under the lock, so a setter that runs mid-pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.common.view.PopMenuArchive.Presenter presenter = mPresenter;
        boolean showStatistics = mShowStatistics;
        boolean showHistory = mShowHistory;
        boolean showPreview = mShowPreview;
        boolean showDraft = mShowDraft;
        // These defaults are only used inside blocks guarded by the same mask that assigns them,
        // so a view never receives an uncomputed value.
        int showStatisticsViewVisibleViewGone = 0;
        int showHistoryViewVisibleViewGone = 0;
        int showPreviewViewVisibleViewGone = 0;
        int showDraftViewVisibleViewGone = 0;

        // Example: setShowHistory(false) alone leaves flags 0x4. Since 0x4 & 0x22 = 0, statistics
        // is skipped, while 0x4 & 0x24 = 0x4 computes GONE for history.
        if ((dirtyFlags & 0x22L) != 0) {

                // read showStatistics ? android.view.View.VISIBLE : android.view.View.GONE
                showStatisticsViewVisibleViewGone = showStatistics ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read showHistory ? android.view.View.VISIBLE : android.view.View.GONE
                showHistoryViewVisibleViewGone = showHistory ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read showPreview ? android.view.View.VISIBLE : android.view.View.GONE
                showPreviewViewVisibleViewGone = showPreview ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read showDraft ? android.view.View.VISIBLE : android.view.View.GONE
                showDraftViewVisibleViewGone = showDraft ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Each visibility write is guarded by the same mask that computed its value, so only the
        // items whose flag changed, or all of them after invalidateAll, are touched.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(showStatisticsViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(showHistoryViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(showPreviewViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(showDraftViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor, and listener n sits on
        // TextView n. Any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.view.PopMenuArchive.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is copied into a local and checked once, so a concurrent
                // setPresenter(null) cannot cause a NullPointerException between the check and the
                // call. With no presenter, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onStatistics();
                }
                break;
            }
            // Cases 2 to 4 repeat this pattern for the second, third and fourth TextViews, calling
            // onHistory, onPreview and onDraft respectively.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.view.PopMenuArchive.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.view.PopMenuArchive.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPreview();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.common.view.PopMenuArchive.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onDraft();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static PopupArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the menu layout, optionally attaching it to root, and creates
        // this binding for it.
        return DataBindingUtil.<PopupArchiveBinding>inflate(inflater, R.layout.popup_archive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the view through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_archive, null, false), bindingComponent);
    }
    @NonNull
    public static PopupArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupArchiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. Any other view, or a root whose tag the
        // constructor already cleared, throws a RuntimeException naming the tag found.
        if (!"layout/popup_archive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupArchiveBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): showStatistics
        flag 2 (0x4L): showHistory
        flag 3 (0x8L): showPreview
        flag 4 (0x10L): showDraft
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
