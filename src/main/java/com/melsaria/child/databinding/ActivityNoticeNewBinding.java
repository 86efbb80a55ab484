/*
 * Connects the notice-compose layout to a Presenter, a NoticeDetail, a destination string and two
 * visibility switches. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values onto the views. Text typed into the two EditTexts flows back through the inverse
 * listeners into the current NoticeDetail. Clicks on cancel, send and the picker row go through
 * one callback method to the presenter. Instances come from inflate or bind, which insist on the
 * layout's root tag.
 */
package com.melsaria.child.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

public class ActivityNoticeNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: title lands at index 7 and the nine-grid
     * view at index 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ninegridview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // binding adapter
    private InverseBindingListener noticeContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when noticeContent's text changes, once executeBindings has installed the watcher,
        // and copies the new text into the current NoticeDetail's content.
        @Override
        public void onChange() {
            // Inverse of notice.content
            //         is notice.setContent((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noticeContent);
            // localize variables for thread safety
            // notice
            com.melsaria.child.model.NoticeDetail notice = mNotice;
            // notice != null
            boolean noticeJavaLangObjectNull = false;



            // mNotice was read once into a local, so the null check and the write see the same
            // object; with no notice set, the typed text is stored nowhere.
            noticeJavaLangObjectNull = (notice) != (null);
            if (noticeJavaLangObjectNull) {



                notice.setContent(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the content listener, writing noticeTitle's text through notice.setTitle; a
     * null notice drops the edit.
     */
    private InverseBindingListener noticeTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notice.title
            //         is notice.setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noticeTitle);
            // localize variables for thread safety
            // notice
            com.melsaria.child.model.NoticeDetail notice = mNotice;
            // notice != null
            boolean noticeJavaLangObjectNull = false;



            noticeJavaLangObjectNull = (notice) != (null);
            if (noticeJavaLangObjectNull) {



                notice.setTitle(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout activityNoticenew;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Shows the noticeDest string; it is refreshed whenever bit 0x8 or the full-rebind bit 0x20 is
     * set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    @NonNull
    public final android.widget.EditText noticeContent;
    @NonNull
    public final android.widget.EditText noticeTitle;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.notice.NoticeNewActivity.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.NoticeDetail mNotice;
    /**
     * Plain booleans start as false, so on the first pass the picker row and the send button are
     * both set to GONE until their setters are called with true.
     */
    @Nullable
    private boolean mShowSchoolPicker;
    @Nullable
    private java.lang.String mNoticeDest;
    @Nullable
    private boolean mShowDone;
    // listeners
    private OnClickListener mCallback129;
    /**
     * mCallback129, this one and mCallback131 wrap this binding with source ids 1, 2 and 3, set in
     * the constructor; _internalCallbackOnClick switches on those ids.
     */
    private OnClickListener mCallback130;
    private OnClickListener mCallback131;

    /**
     * Fills a 9-slot array from the root's tagged views plus the two id-mapped views, casts each
     * slot to its view type, then invalidates so the first pass binds everything.
     */
    public ActivityNoticeNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityNoticenew = ((android.widget.LinearLayout) bindings[0]);
        // Views found by tag have that tag cleared after lookup; title and ninegridview, found by
        // id, keep their tags.
        this.activityNoticenew.setTag(null);
        this.cancel = ((android.widget.TextView) bindings[1]);
        this.cancel.setTag(null);
        this.mboundView3 = ((android.widget.LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.ninegridview = ((com.lwkandroid.widget.ninegridview.NineGridView) bindings[8]);
        this.noticeContent = ((android.widget.EditText) bindings[6]);
        this.noticeContent.setTag(null);
        this.noticeTitle = ((android.widget.EditText) bindings[5]);
        this.noticeTitle.setTag(null);
        this.send = ((android.widget.TextView) bindings[2]);
        this.send.setTag(null);
        this.title = ((android.widget.TextView) bindings[7]);
        setRootTag(root);
        // listeners
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after the three callbacks exist, because the full pass it requests installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; the variables own 0x1 presenter, 0x2 notice, 0x4
                // showSchoolPicker, 0x8 noticeDest and 0x10 showDone. Assigning replaces the
                // initial -1, and 0x20 alone still satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 and the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type throws ClassCastException, and a null passed for
     * either boolean id throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.notice.NoticeNewActivity.Presenter) variable);
        }
        else if (60 == variableId) {
            setNotice((com.melsaria.child.model.NoticeDetail) variable);
        }
        else if (100 == variableId) {
            setShowSchoolPicker((boolean) variable);
        }
        else if (61 == variableId) {
            setNoticeDest((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setShowDone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so this rebind changes no view; the click
     * handler reads mPresenter at the moment of the click instead.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.notice.NoticeNewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.notice.NoticeNewActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 makes the next pass reread title and content and overwrite both EditTexts, with
     * nulls when the notice is null.
     */
    public void setNotice(@Nullable com.melsaria.child.model.NoticeDetail Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.NoticeDetail getNotice() {
        return mNotice;
    }
    /**
     * Bit 0x4 drives only the visibility of the picker row mboundView3.
     */
    public void setShowSchoolPicker(boolean ShowSchoolPicker) {
        this.mShowSchoolPicker = ShowSchoolPicker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public boolean getShowSchoolPicker() {
        return mShowSchoolPicker;
    }
    /**
     * Bit 0x8 drives only the text of mboundView4.
     */
    public void setNoticeDest(@Nullable java.lang.String NoticeDest) {
        this.mNoticeDest = NoticeDest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getNoticeDest() {
        return mNoticeDest;
    }
    /**
     * Bit 0x10 drives only the visibility of the send button.
     */
    public void setShowDone(boolean ShowDone) {
        this.mShowDone = ShowDone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public boolean getShowDone() {
        return mShowDone;
    }

    /**
     * No observable fields are registered, so every field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter called during the pass marks
     * bits for the next pass instead of losing them. Each view is then touched only when its
     * variable's bit or the 0x20 full bit is in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melsaria.child.ui.notice.NoticeNewActivity.Presenter presenter = mPresenter;
        // notice
        com.melsaria.child.model.NoticeDetail notice = mNotice;
        // showSchoolPicker
        boolean showSchoolPicker = mShowSchoolPicker;
        // noticeDest
        java.lang.String noticeDest = mNoticeDest;
        // showDone
        boolean showDone = mShowDone;
        // notice.title
        java.lang.String noticeTitle = null;
        // Starts at 0, which is VISIBLE, but is applied only after the 0x24 branch below has
        // overwritten it.
        int showSchoolPickerViewVISIBLEViewGONE = 0;
        // notice.content
        java.lang.String noticeContent = null;
        // showDone ? View.VISIBLE : View.GONE
        int showDoneViewVISIBLEViewGONE = 0;

        // Mask 0x22 is the notice bit or the full-rebind bit; with a null notice both strings stay
        // null and the EditTexts receive null.
        if ((dirtyFlags & 0x22L) != 0) {
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.content
                    noticeContent = notice.getContent();
                }
        }
        // Example: after setShowSchoolPicker(true) the snapshot holds 0x4; 0x4 & 0x24 is nonzero,
        // so this yields VISIBLE and mboundView3 is shown.
        if ((dirtyFlags & 0x24L) != 0) {

                // read showSchoolPicker ? View.VISIBLE : View.GONE
                showSchoolPickerViewVISIBLEViewGONE = ((showSchoolPicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read showDone ? View.VISIBLE : View.GONE
                showDoneViewVISIBLEViewGONE = ((showDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and text watchers are installed only on a full pass, because their instances
        // never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancel.setOnClickListener(mCallback129);
            this.mboundView3.setOnClickListener(mCallback131);
            // Only the inverse listener is attached, which carries edits back into notice; the
            // three plain text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noticeContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noticeTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeTitleandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setVisibility(showSchoolPickerViewVISIBLEViewGONE);
        }
        // 0x28 covers noticeDest or a full rebind; a null destination is passed straight to
        // setText.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeDest);
        }
        // Both EditTexts refresh together because a single notice supplies both values.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeContent, noticeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, noticeTitle);
        }
        // Example: setShowDone(false) leaves 0x10; 0x10 & 0x30 is nonzero, so send becomes GONE.
        if ((dirtyFlags & 0x30L) != 0) {

            this.send.setVisibility(showDoneViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is cancel, 2 is send and 3 is the picker row mboundView3, as wired in
        // executeBindings. Each case rereads mPresenter, so a presenter set after binding still
        // receives clicks, and a null presenter makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.notice.NoticeNewActivity.Presenter presenter = mPresenter;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.notice.NoticeNewActivity.Presenter presenter = mPresenter;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSend();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.notice.NoticeNewActivity.Presenter presenter = mPresenter;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toPicker();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityNoticeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNoticeNewBinding>inflate(inflater, com.melsaria.child.R.layout.activity_notice_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then bind checks the root tag.
     */
    public static ActivityNoticeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_notice_new, null, false), bindingComponent);
    }
    public static ActivityNoticeNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, so a view from another layout
     * cannot be wrapped; the exception message includes the tag actually found.
     */
    public static ActivityNoticeNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_notice_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeNewBinding(bindingComponent, view);
    }
}
