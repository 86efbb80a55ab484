/*
 * Binds one row of the note category list to a SchoolModuleMain, a SchoolModuleSub, a
 * comment-state flag and a NoteCategoryRecyclerAdapter.Presenter. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The sub supplies the title and content
 * text, the main supplies the unread badge, the date and the private value that picks which of two
 * onLock views shows, and a true comment state hides those views and the delete view. Clicks on
 * four icon views go through _internalCallbackOnClick to the presenter with the current main, and
 * instances come from the static inflate and bind methods.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melsaria.child.R;

/**
 * Acts as the Listener for its own four OnClickListener objects, so every bound click comes back
 * here as a numeric source id.
 */
public class AdapterItemNoteCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives ninegridview, which has an id, binding slot 9; the other nine views fill slots 0
        // to 8.
        sViewsWithIds.put(R.id.ninegridview, 9);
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
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Public so callers can configure it; executeBindings never touches this view.
     */
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    // variables
    @Nullable
    private com.melsaria.child.ui.note.NoteCategoryRecyclerAdapter.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.SchoolModuleMain mMain;
    @Nullable
    private com.melsaria.child.model.SchoolModuleSub mSub;
    @Nullable
    private boolean mCommentState;
    /**
     * Bits 0x1 presenter, 0x2 main, 0x4 sub, 0x8 commentState and 0x10 full refresh. The all-ones
     * start value is replaced with 0x10 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public AdapterItemNoteCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for ten slots, indexes 0 to 9, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is mapped, so later tag lookups on these views find
        // nothing.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.ninegridview = (com.lwkandroid.widget.ninegridview.NineGridView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        mCallback69 = new OnClickListener(this, 4);
        // Ensures the first executeBindings pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: one bit is enough, because the mask of every update
                // block in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.note.NoteCategoryRecyclerAdapter.Presenter) variable);
        }
        else if (47 == variableId) {
            setMain((com.melsaria.child.model.SchoolModuleMain) variable);
        }
        else if (109 == variableId) {
            setSub((com.melsaria.child.model.SchoolModuleSub) variable);
        }
        else if (19 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed into the primitive
            // parameter.
            setCommentState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteCategoryRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: setMain alone leaves 0x2. That matches masks 0x12 and 0x1a, so the badge,
            // the date and the two onLock views refresh, but not mask 0x10, so the listeners are
            // not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteCategoryRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    public void setMain(@Nullable com.melsaria.child.model.SchoolModuleMain Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleMain getMain() {
        return mMain;
    }
    public void setSub(@Nullable com.melsaria.child.model.SchoolModuleSub Sub) {
        this.mSub = Sub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolModuleSub getSub() {
        return mSub;
    }
    public void setCommentState(boolean CommentState) {
        this.mCommentState = CommentState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getCommentState() {
        return mCommentState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean mainPrivateValueEq1 = false;
        java.lang.String subContent = null;
        int subTitleLengthGt0ViewVisibleViewGone = 0;
        int mainShowNoReadNumGt0ViewVisibleViewGone = 0;
        int subContentLength = 0;
        java.lang.String subTitle = null;
        java.lang.Integer mainShowNoReadNum = null;
        boolean mainPrivateValueEq0 = false;
        int subContentLengthGt0ViewVisibleViewGone = 0;
        int subTitleLength = 0;
        int commentStateViewGoneViewVisible = 0;
        boolean commentStateNotCommentState = false;
        java.lang.Integer mainPrivateValue = null;
        int notCommentStateMainPrivateValueEq0ViewVisibleViewGone = 0;
        int notCommentStateMainPrivateValueEq1ViewVisibleViewGone = 0;
        java.lang.Long mainCreateDateLong = null;

        com.melsaria.child.model.SchoolModuleMain main = mMain;
        com.melsaria.child.model.SchoolModuleSub sub = mSub;
        boolean commentState = mCommentState;

        // 0x12 is main or a full refresh. A null main leaves the badge count null, which safeUnbox
        // turns into 0, so the badge is GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if(main != null) {
                // read main.getShowNoReadNum()
                mainShowNoReadNum = main.getShowNoReadNum();
                // read main.getCreateDateLong()
                mainCreateDateLong = main.getCreateDateLong();
            }
                // read main.showNoReadNum > 0
                boolean mainShowNoReadNumGt0 = android.databinding.DynamicUtil.safeUnbox(mainShowNoReadNum) > 0;
            // Bits 0x20 and higher are set only on this local copy and record which branch was
            // taken. Only the privateValue block reads any of them, through 0x1000 and 0x10000.
            if((dirtyFlags & 0x12L) != 0) {
                if(mainShowNoReadNumGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read main.showNoReadNum > 0 ? View.VISIBLE : View.GONE
                mainShowNoReadNumGt0ViewVisibleViewGone = ((mainShowNoReadNumGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(sub != null) {
                // read sub.getContent()
                subContent = sub.getContent();
                // read sub.getTitle()
                subTitle = sub.getTitle();
            }
                // A null or empty title or content yields length 0, so that TextView is GONE, and
                // a null sub hides both.
                subContentLength = ((subContent) != null) ? (subContent.length()) : 0;
                subTitleLength = ((subTitle) != null) ? (subTitle.length()) : 0;
                // read sub.content.length() > 0
                boolean subContentLengthGt0 = (subContentLength) > (0);
                // read sub.title.length() > 0
                boolean subTitleLengthGt0 = (subTitleLength) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(subContentLengthGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(subTitleLengthGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read sub.content.length() > 0 ? View.VISIBLE : View.GONE
                subContentLengthGt0ViewVisibleViewGone = ((subContentLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sub.title.length() > 0 ? View.VISIBLE : View.GONE
                subTitleLengthGt0ViewVisibleViewGone = ((subTitleLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a is main, commentState or a full refresh. Main is included because the visibility of
        // the two onLock views also depends on main.privateValue.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Computed only on comment-state or full-refresh passes, the same mask that gates
            // mboundView8's update, so the default 0 is never applied to that view.
            if ((dirtyFlags & 0x18L) != 0) {
                if((dirtyFlags & 0x18L) != 0) {
                    if (commentState) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read commentState ? View.GONE : View.VISIBLE
                commentStateViewGoneViewVisible = ((commentState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read !commentState
            commentStateNotCommentState = !commentState;
        // A false commentState sets 0x1000 and 0x10000, which allow the privateValue read below. A
        // true commentState skips that read entirely.
        if((dirtyFlags & 0x1aL) != 0) {
            if(commentStateNotCommentState) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
        }
        }
        // Example: commentState false and privateValue 1 make Eq1 true and Eq0 false, so
        // mboundView6 becomes VISIBLE and mboundView7 becomes GONE.
        if((dirtyFlags & 0x11000L) != 0) {
            if(main != null) {
                // read main.getPrivateValue()
                mainPrivateValue = main.getPrivateValue();
            }
            // A null main or a null privateValue unboxes to 0 and so counts as equal to 0, showing
            // mboundView7.
            int mainPrivateValueUnboxed = android.databinding.DynamicUtil.safeUnbox(mainPrivateValue);
            if ((dirtyFlags & 0x1000L) != 0) {
                // read main.privateValue == 1
                mainPrivateValueEq1 = (mainPrivateValueUnboxed) == (1);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read main.privateValue == 0
                mainPrivateValueEq0 = (mainPrivateValueUnboxed) == (0);
            }
        }
        // At most one of the two views can be VISIBLE. Both are GONE when commentState is true or
        // privateValue is neither 0 nor 1, for example 2.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read !commentState ? main.privateValue == 1 : false
                boolean notCommentStateMainPrivateValueEq1 = ((commentStateNotCommentState) ? (mainPrivateValueEq1) : (false));
                // read !commentState ? main.privateValue == 0 : false
                boolean notCommentStateMainPrivateValueEq0 = ((commentStateNotCommentState) ? (mainPrivateValueEq0) : (false));
            if((dirtyFlags & 0x1aL) != 0) {
                if(notCommentStateMainPrivateValueEq1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(notCommentStateMainPrivateValueEq0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                notCommentStateMainPrivateValueEq1ViewVisibleViewGone = ((notCommentStateMainPrivateValueEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notCommentStateMainPrivateValueEq0ViewVisibleViewGone = ((notCommentStateMainPrivateValueEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and visibility come from the same pass, so a changed sub never leaves stale text on
        // a visible view.
        if((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subTitle);
            this.mboundView1.setVisibility(subTitleLengthGt0ViewVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subContent);
            this.mboundView2.setVisibility(subContentLengthGt0ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(mainShowNoReadNumGt0ViewVisibleViewGone);
            // Receives the date as a Long that is null when main is null.
            com.melsaria.child.binding.BindingCustom.setDateFormatJust(this.mboundView4, mainCreateDateLong);
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback66);
            this.mboundView6.setOnClickListener(mCallback67);
            this.mboundView7.setOnClickListener(mCallback68);
            this.mboundView8.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView6.setVisibility(notCommentStateMainPrivateValueEq1ViewVisibleViewGone);
            this.mboundView7.setVisibility(notCommentStateMainPrivateValueEq0ViewVisibleViewGone);
        }
        // A true commentState hides mboundView8, whose click would call onDelete.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView8.setVisibility(commentStateViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // main
        com.melsaria.child.model.SchoolModuleMain main = mMain;
        // presenter
        com.melsaria.child.ui.note.NoteCategoryRecyclerAdapter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A null presenter makes every click a no-op. The main passed along is the value at click
        // time and may be null.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShare(main);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLock(main);
                }
                break;
            }
            // Calls the same onLock as case 2, so either visible private-value view gives the
            // presenter the same call, and the presenter sees no difference between them.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onLock(main);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onDelete(main);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterItemNoteCategoryBinding>inflate(inflater, R.layout.adapter_item_note_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.adapter_item_note_category, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout, for example one with a null tag,
        // before any cast in the constructor could fail.
        if (!"layout/adapter_item_note_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteCategoryBinding(bindingComponent, view);
    }
}
