/*
 * Binds the note-category detail screen's views to a presenter, a title and a commentState flag,
 * and routes clicks on back, share and add to that presenter. Each setter records its value, marks
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits
 * under the object lock and updates only the views whose bits are set. The three click listeners
 * share _internalCallbackOnClick, which tells them apart by source id and looks up mPresenter when
 * the click happens. The static inflate and bind methods create instances and require the root
 * view to carry this layout's tag.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivityNoteCategoryDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are located by id, not by binding tag; refresh_layout takes slot 5 and
     * recycler_view slot 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.LinearLayout addLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter mPresenter;
    /**
     * Null until setTitle is called.
     */
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    /**
     * A primitive, so it stays false until setCommentState is called.
     */
    @Nullable
    private boolean mCommentState;
    @Nullable
    private final android.view.View.OnClickListener mShareCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddCallback;

    /**
     * Expects the view tree inflated from activity_note_category_detail. The 0 given to super
     * means no observable fields are tracked, so onFieldChange has nothing to report.
     */
    public ActivityNoteCategoryDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots: root at 0, back at 1, title at 2, share at 3, addLayout at 4 (a
        // LinearLayout in this layout), and the id-mapped views at 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        // Each tagged view has its binding tag cleared once captured; the two id-mapped views
        // carry no such tag and are left alone.
        this.back.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.addLayout = (android.widget.LinearLayout) bindings[4];
        this.addLayout.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[6];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.share = (android.widget.LinearLayout) bindings[3];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mShareCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mAddCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after every field is assigned, because the first pass attaches all three
        // listeners. It also overwrites the all-ones initial dirty value with 0x8.
        invalidateAll();
    }

    /**
     * Setting just 0x8 forces every update, because each mask in executeBindings contains it: 0x8
     * for listeners, 0xc for visibility, 0xa for the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or any setter call until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 71 (presenter), 115 (title) and 19 (commentState). A value of the
     * wrong type throws ClassCastException, and null for id 19 fails unboxing to boolean with
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter) variable);
            }
            else if (115 == variableId) {
                setTitle((String) variable);
            }
            else if (19 == variableId) {
                setCommentState((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * No view update tests flag 0x1; the new presenter is used from the next click, since each
     * click reads mPresenter anew.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Flag 0x2 is covered by mask 0xa, so the next pass sets the title view's text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Flag 0x4 is covered by mask 0xc, so the next pass sets addLayout to View.GONE when true or
     * View.VISIBLE when false.
     */
    public void setCommentState(boolean CommentState) {
        this.mCommentState = CommentState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getCommentState() {
        return mCommentState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters request; calling several setters first still produces one
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags while holding the lock lets a setter that runs mid-pass set new bits
        // and trigger another pass rather than have its change dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ////////////////////
        // variable values
        ////////////////////
        // presenter
        com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter presenter = mPresenter;
        // title
        java.lang.String title = mTitle;
        // commentState
        boolean commentState = mCommentState;
        // addLayout visibility
        int addLayoutVisibility = 0;

        // Example: after setCommentState(true) the flags are 0x4, so this block yields View.GONE
        // and the title step is skipped; after construction the flags are 0x8 and every block
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {
                if (commentState) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // addLayout is hidden while commentState is set
                addLayoutVisibility = ((commentState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets flag 3, so listeners are attached during the first pass or after
        // a full invalidation, never by a plain setter.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.back.setOnClickListener(mBackCallback);
            this.addLayout.setOnClickListener(mAddCallback);
            this.share.setOnClickListener(mShareCallback);
        }
        // Visibility is applied in its own step after the listeners, using the value computed
        // above; with mask 0xc it runs on a commentState change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.addLayout.setVisibility(addLayoutVisibility);
        }
        // Flags 0x2 or 0x8 pass this mask, so the title is pushed after setTitle or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are those given to the listener objects: 1 calls onBack, 2 onShare, 3 onAdd.
        // Each case does nothing when no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onAdd();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_note_category_detail into root, attaching it if asked,
        // and returns the matching binding.
        return DataBindingUtil.<ActivityNoteCategoryDetailBinding>inflate(inflater, R.layout.activity_note_category_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind so the tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_note_category_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoteCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's, including a view
        // with a null tag.
        if (!"layout/activity_note_category_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoteCategoryDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): commentState
        flag 3 (0x8L): null
        flag 4 (0x10L): commentState ? View.GONE : View.VISIBLE
        flag 5 (0x20L): commentState ? View.GONE : View.VISIBLE
    flag mapping end*/
}
