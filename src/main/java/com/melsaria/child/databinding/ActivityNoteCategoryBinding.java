/*
 * Binds the note-category screen's views to three values (a presenter, a title string and a
 * commentState flag) and forwards clicks on back, share and add to the presenter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and pushes only the affected values into the views.
 * Clicks go through small listener objects that call _internalCallbackOnClick with a source id,
 * and that method reads mPresenter at click time. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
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

public class ActivityNoteCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is the view's slot in the bindings
     * array, so refresh_layout lands at index 5 and recycler_view at index 6.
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
    private final android.widget.RelativeLayout addLayout;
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
    private com.melsaria.child.ui.note.NoteCategoryActivity.Presenter mPresenter;
    /**
     * Built once in the constructor; the numbers passed there (3 here, 1 for back, 2 for share)
     * are the source ids that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddCallback;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    /**
     * A primitive, so it reads false until setCommentState is called.
     */
    @Nullable
    private boolean mCommentState;
    @Nullable
    private final android.view.View.OnClickListener mShareCallback;

    /**
     * Expects the view tree inflated from activity_note_category. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange returns false.
     */
    public ActivityNoteCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root and fills 7 slots: the tagged views at indices 0 to 4 and the two id-mapped
        // views at 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        // Binding tags are cleared once each view is captured. recyclerView and refreshLayout are
        // skipped because they were found by id, not by tag.
        this.back.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.addLayout = (android.widget.RelativeLayout) bindings[4];
        this.addLayout.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[6];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.share = (android.widget.LinearLayout) bindings[3];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mAddCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mShareCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and listener field is set, because the first binding pass
        // uses them all. It also replaces the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    /**
     * Sets flag 3 alone, which is enough to refresh everything: each check in executeBindings
     * includes that bit (0x8 for listeners, 0xc for visibility, 0xa for the title).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction, until executeBindings clears
     * them.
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
     * Ids 71, 115 and 19 select presenter, title and commentState. Any other id returns false so
     * the caller knows the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException, and null for id 19 throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.note.NoteCategoryActivity.Presenter) variable);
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
     * Flag 0x1 is not tested against any view in executeBindings. A new presenter takes effect at
     * the next click, because the click handlers read mPresenter at that moment.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteCategoryActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteCategoryActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Flag 0x2 lies inside mask 0xa, so the next pass rewrites the title view's text.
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
     * Flag 0x4 lies inside mask 0xc, so the next pass recomputes addLayout's visibility: true
     * gives View.GONE, false gives View.VISIBLE.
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
     * Runs on the rebind requested by the setters; several setter calls before it runs collapse
     * into one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ////////////////////
        // variable values
        ////////////////////
        // presenter
        com.melsaria.child.ui.note.NoteCategoryActivity.Presenter presenter = mPresenter;
        // title
        java.lang.String title = mTitle;
        // commentState
        boolean commentState = mCommentState;
        // addLayout visibility
        int addLayoutVisibility = 0;

        // Example: after only setTitle the flags are 0x2, so this block and the visibility step
        // are skipped and addLayout keeps its current visibility. After construction the flags are
        // 0x8, so every step below runs.
        if ((dirtyFlags & 0xcL) != 0) {
                if (commentState) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // addLayout is hidden while commentState is set
                addLayoutVisibility = ((commentState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only when flag 3 is set, which only invalidateAll does; ordinary
        // setters never re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.back.setOnClickListener(mBackCallback);
            this.addLayout.setOnClickListener(mAddCallback);
            this.share.setOnClickListener(mShareCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.addLayout.setVisibility(addLayoutVisibility);
        }
        // Mask 0xa means a title change or a full invalidation, for example flags 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listener objects built in the constructor: 1 is back, 2 is share, 3
        // is add. A click while no presenter is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryActivity.Presenter presenter = mPresenter;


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
                com.melsaria.child.ui.note.NoteCategoryActivity.Presenter presenter = mPresenter;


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
                com.melsaria.child.ui.note.NoteCategoryActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onAdd();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityNoteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it or not as asked, and returns
        // the binding for it.
        return DataBindingUtil.<ActivityNoteCategoryBinding>inflate(inflater, R.layout.activity_note_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_note_category, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoteCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not inflated from activity_note_category, including
        // one whose tag is null.
        if (!"layout/activity_note_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoteCategoryBinding(bindingComponent, view);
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
