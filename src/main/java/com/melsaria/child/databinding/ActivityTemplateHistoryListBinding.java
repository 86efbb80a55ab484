/*
 * Binds the template-history list layout to a presenter and a title string. The constructor maps
 * the inflated views into fields and marks everything dirty. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * reads and clears those bits and pushes only the changed values into the views. A tap on back
 * goes through one click stub to _internalCallbackOnClick, which calls toBack only when a
 * presenter is set; the static inflate and bind methods create instances.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplateHistoryListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityTemplateHistoryListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array built by mapBindings; done and
     * recyclerView are found by id, the other bound views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout activityClassManager;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final TextView done;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Nullable
    private TemplateHistoryListActivity.Presenter mPresenter;
    @Nullable
    private String mTitle;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Bit 0x1 is the presenter, 0x2 the title and 0x4 a full rebind; the initial -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTemplateHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots; slots 0 to 2 come from tags, which are cleared right after their casts,
        // while done and recyclerView keep theirs because they were located by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityClassManager = (CoordinatorLayout) bindings[0];
        this.activityClassManager.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.done = (TextView) bindings[3];
        this.recyclerView = (SwipeMenuRecyclerView) bindings[4];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback193 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which passes both the 0x4 and 0x6 tests in
            // executeBindings, so the listener and the title are both set again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this binding does not own; a value of the wrong type fails the
        // cast with ClassCastException.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateHistoryListActivity.Presenter) variable);
        } else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable TemplateHistoryListActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No view depends on this bit alone; the click handler reads mPresenter when the tap
            // happens, so a new presenter takes effect without a view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public TemplateHistoryListActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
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
     * Nothing observable is tracked, so field changes never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter running during this pass sets new bits and
        // requests another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateHistoryListActivity.Presenter presenter = mPresenter;
        String title = mTitle;

        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback193);
        }
        // 0x6 covers the title bit and the full-rebind bit: after setTitle alone the flags are
        // 0x2, so the text is updated but the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter
        TemplateHistoryListActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toBack();
        }
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTemplateHistoryListBinding)DataBindingUtil.<ActivityTemplateHistoryListBinding>inflate(inflater, R.layout.activity_template_history_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_template_history_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException that shows the tag it had.
        if (!"layout/activity_template_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateHistoryListBinding(bindingComponent, view);
    }

}
