/*
 * Binds the template history screen to a presenter and an empty flag: the flag shows or hides
 * mboundView2, and clicks on back call the presenter's toBack. Setters store the value, mark a
 * dirty bit and request a rebind, and executeBindings consumes the bits under the lock and updates
 * only what they touch. The done text and the SwipeMenuRecyclerView are exposed by id but get no
 * bound values here. Instances come from the inflate and bind methods, which accept only a root
 * tagged for this layout.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplateHistoryActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityTemplateHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // done (slot 3) and recycler_view (slot 4) are found by id and carry no binding, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final CoordinatorLayout activityClassManager;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final TextView done;
    /**
     * Looked up only when back is clicked, so it can be set or replaced at any time; while it is
     * null, clicks do nothing.
     */
    @Nullable
    private TemplateHistoryActivity . Presenter mPresenter;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @Nullable
    private final View.OnClickListener mCallback123;
    /**
     * Defaults to false, so the first bind hides mboundView2 until setEmpty(true) is called.
     */
    private boolean mEmpty;

    public ActivityTemplateHistoryBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityClassManager = ((CoordinatorLayout) bindings[0]);
        this.activityClassManager.setTag(null);
        this.back = ((LinearLayout) bindings[1]);
        this.back.setTag(null);
        this.done = ((TextView) bindings[3]);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.recyclerView = ((SwipeMenuRecyclerView) bindings[4]);
        setRootTag(root);
        // The single wrapper, with source id 1. It is created before invalidateAll so the first
        // bind can attach it to back.
        this.mCallback123 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and satisfies both the 0x4 and 0x6 tests, so the
                // listener and mboundView2's visibility are both applied.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Id 71 carries the presenter and id 27 the empty flag. Id 27 must be a non-null Boolean
        // because setEmpty takes a primitive, and unknown ids return false.
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateHistoryActivity.Presenter) variable);
        }
        else if (27 == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable final TemplateHistoryActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so changing the presenter rebinds no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public TemplateHistoryActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setEmpty(final boolean empty) {
        this.mEmpty = empty;
        synchronized(this) {
            // Bit 0x2 joins 0x4 in the 0x6 mask, so only mboundView2's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a setEmpty call during the pass
        // triggers a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.template.TemplateHistoryActivity.Presenter presenter = mPresenter;
        int emptyVISIBLEGONE = 0;
        boolean empty = mEmpty;

        // empty true gives VISIBLE and false gives GONE, so the hidden view takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
                // read empty ? View.VISIBLE : View.GONE
                emptyVISIBLEGONE = ((empty) ? android.view.View.VISIBLE : android.view.View.GONE) ;
        }
        // The back listener is attached only on a full refresh; later passes leave it as is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(emptyVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melsaria.child.ui.template.TemplateHistoryActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is never examined because only one wrapper exists. The presenter is read once
        // into a local, so the null check and the toBack call see the same reference.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toBack();
        }
    }
    @NonNull
    public static ActivityTemplateHistoryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTemplateHistoryBinding)android.databinding.DataBindingUtil.<ActivityTemplateHistoryBinding>inflate(inflater, com.melsaria.child.R.layout.activity_template_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateHistoryBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind verify the layout tag.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_template_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateHistoryBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/activity_template_history_0 with a RuntimeException
        // that names the tag found.
        if(!"layout/activity_template_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateHistoryBinding(bindingComponent, view);
    }
    /* flag bits */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
