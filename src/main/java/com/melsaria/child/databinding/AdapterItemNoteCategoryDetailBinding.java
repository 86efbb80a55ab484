/*
 * Binds a SchoolModuleSub entry, a Presenter and a comment-state flag to an item of eleven views.
 * Each setter records its input in its own dirty bit and requests a rebind. executeBindings then
 * fills the title, content, snapshot image and top label from the data, and hides the top, edit
 * and delete actions when commentState is true. On a full refresh it also attaches four click
 * listeners. A click goes through _internalCallbackOnClick, which reads the current data and
 * presenter at that moment and calls onTop, onEdit, onDelete or onReview. The image grid, record
 * icon and video layout get no bound values; the adapter reaches them through public fields.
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
 * One entry of a note: title and content (each hidden when empty), the image grid, the voice and
 * video controls (shown by the adapter), and the actions. Top, edit and delete are hidden while
 * commenting; the top label follows showTop.
 */
public class AdapterItemNoteCategoryDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three ids are looked up by view id into slots 8 to 10, after the tagged views in
        // slots 0 to 7. Nothing here writes to them; they are exposed as public fields for the
        // adapter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ninegridview, 8);
        sViewsWithIds.put(R.id.record, 9);
        sViewsWithIds.put(R.id.video_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    @NonNull
    public final android.widget.ImageView record;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    // variables
    @Nullable
    private com.melsaria.child.model.SchoolModuleSub mData;
    @Nullable
    private com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter mPresenter;
    /**
     * False until set. When true, the top, edit and delete actions are hidden and the review
     * action stays.
     */
    private boolean mCommentState;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AdapterItemNoteCategoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are filled. Slots 0 to 7 come from layout tags, which are then cleared.
        // Slots 8 to 10 come from sViewsWithIds, and their tags are left as they were.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ninegridview = (com.lwkandroid.widget.ninegridview.NineGridView) bindings[8];
        this.record = (android.widget.ImageView) bindings[9];
        this.videoLayout = (android.widget.RelativeLayout) bindings[10];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. The masks 0x9, 0xc and 0x8 in executeBindings all include it,
                // so one pass rewrites every view and reattaches all four listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 21, 71 and 19 go to setData, setPresenter and setCommentState. Any other id returns
        // false with nothing changed. The value under 19 must be a non-null Boolean, because
        // setCommentState takes a primitive and the value is unboxed.
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.melsaria.child.model.SchoolModuleSub) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter) variable);
        }
        else if (19 == variableId) {
            setCommentState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which through mask 0x9 drives only the title, content, snapshot and top-label
     * updates.
     */
    public void setData(@Nullable com.melsaria.child.model.SchoolModuleSub Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleSub getData() {
        return mData;
    }
    /**
     * Marks bit 0x2, but no block in executeBindings tests that bit. The click callbacks read
     * mPresenter at click time, so a new presenter takes effect on the next click without touching
     * any view.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Marks bit 0x4, which through mask 0xc updates only the visibility of the top, edit and
     * delete actions.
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

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so bits set by a setter during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.SchoolModuleSub data = mData;
        com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter presenter = mPresenter;
        boolean commentState = mCommentState;
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        java.lang.Integer dataShowTop = null;
        int dataTitleEmptyViewGoneViewVisible = 0;
        int dataContentEmptyViewGoneViewVisible = 0;
        java.lang.String dataShowTopInt1JavaLangString = null;
        int commentStateViewGoneViewVisible = 0;

        // Mask 0x9 is the data bit or the full-refresh bit. With null data, title, content and
        // showTop all stay null, so both texts become GONE. safeUnbox also turns the null showTop
        // into 0, so the top action gets the second label. For example, showTop 1 yields the first
        // label, and 0, 2 or null yield the second.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getContent()
                    dataContent = data.getContent();
                    // read data.getShowTop()
                    dataShowTop = data.getShowTop();
                }

                // read android.text.TextUtils.isEmpty(dataTitle) ? android.view.View.GONE : android.view.View.VISIBLE
                dataTitleEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(dataTitle) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read android.text.TextUtils.isEmpty(dataContent) ? android.view.View.GONE : android.view.View.VISIBLE
                dataContentEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(dataContent) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read (android.databinding.DynamicUtil.safeUnbox(dataShowTop) == 1) ? ("取消置顶") : ("置顶")
                dataShowTopInt1JavaLangString = (android.databinding.DynamicUtil.safeUnbox(dataShowTop) == 1) ? ("取消置顶") : ("置顶");
        }
        // Mask 0xc is the comment bit or the full-refresh bit. true gives GONE and false gives
        // VISIBLE, and the result is applied to three actions.
        if ((dirtyFlags & 0xcL) != 0) {

                // read commentState ? android.view.View.GONE : android.view.View.VISIBLE
                commentStateViewGoneViewVisible = commentState ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
            // Views 4 to 7 get their listeners only on a full refresh (bit 0x8), which the
            // constructor guarantees. Later data or state changes keep the listeners already
            // attached.
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // TextUtils.isEmpty treats both null and "" as empty, so a blank title collapses the
            // view instead of leaving a gap.
            this.mboundView1.setVisibility(dataTitleEmptyViewGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
            this.mboundView2.setVisibility(dataContentEmptyViewGoneViewVisible);
            // The snapshot view receives the whole entry, null included, and BindingCustom chooses
            // the image from it.
            com.melsaria.child.binding.BindingCustom.setModuleSubSnapshot(this.mboundView3, data);
            // The top action shows the label computed from showTop, so the same view toggles
            // between its two texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShowTopInt1JavaLangString);
        }
        // Only views 4, 5 and 6 (top, edit, delete) are hidden in comment state. View 7, the
        // review action, keeps its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(commentStateViewGoneViewVisible);
            this.mboundView5.setVisibility(commentStateViewGoneViewVisible);
            this.mboundView6.setVisibility(commentStateViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case is picked by the listener id. Each case copies mData and mPresenter into
        // locals, so one click works on a single pair even if a setter runs meanwhile. A null
        // presenter makes the click do nothing, while null data is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.melsaria.child.model.SchoolModuleSub data = mData;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 1 comes from view 4, the top action, whose label follows showTop.
                    presenter.onTop(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.melsaria.child.model.SchoolModuleSub data = mData;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 2 comes from view 5, the edit action.
                    presenter.onEdit(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.melsaria.child.model.SchoolModuleSub data = mData;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 3 comes from view 6, the delete action.
                    presenter.onDelete(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data
                com.melsaria.child.model.SchoolModuleSub data = mData;
                // presenter
                com.melsaria.child.ui.note.NoteCategoryDetailRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 4 comes from view 7, the only action that stays visible in comment state.
                    presenter.onReview(data);
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout, may attach it to root and returns
        // the binding for it.
        return DataBindingUtil.<AdapterItemNoteCategoryDetailBinding>inflate(inflater, R.layout.adapter_item_note_category_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and bind checks its root tag.
        return bind(inflater.inflate(R.layout.adapter_item_note_category_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException showing the tag
        // that was found.
        if (!"layout/adapter_item_note_category_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteCategoryDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): commentState
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
