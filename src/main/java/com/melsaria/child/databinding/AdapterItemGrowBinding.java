/*
 * Connects the views of the adapter_item_grow row layout to a Message, a click presenter, a like
 * string and an opName string. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the affected values into the views. The visibility of the likes count, the comment
 * layout, the content and the "more" text is worked out from the message's lists and content
 * length, while four icons send clicks through numbered callbacks to the presenter. Instances come
 * from the static inflate or bind methods, and the root view must carry the expected layout tag.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.model.GrowTemplate;
import com.melsaria.child.model.Message;
import com.melsaria.child.ui.parent.GrowRecyclerAdapter;

/**
 * Implements the callback listener interface so each numbered OnClickListener made in the
 * constructor sends its clicks back into _internalCallbackOnClick with its own id.
 */
public class AdapterItemGrowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings collects views only from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These nine views get no bound values and sit
     * in slots 12 to 20, after the bound slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.left_month, 13);
        sViewsWithIds.put(R.id.left_day, 14);
        sViewsWithIds.put(R.id.left_circle, 15);
        sViewsWithIds.put(R.id.msg, 16);
        sViewsWithIds.put(R.id.record, 17);
        sViewsWithIds.put(R.id.video_layout, 18);
        sViewsWithIds.put(R.id.gv_pics, 19);
        sViewsWithIds.put(R.id.bottom, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.ImageView comment;
    @NonNull
    public final android.widget.LinearLayout commentLayout;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.support.v7.widget.GridLayout gvPics;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.view.View leftCircle;
    @NonNull
    public final android.widget.TextView leftDay;
    @NonNull
    public final android.widget.TextView leftMonth;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.TextView likes;
    /**
     * The root LinearLayout in slot 0. It is private because the constructor only uses it to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView moreContent;
    @NonNull
    public final android.widget.LinearLayout msg;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView record;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView video;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    // variables
    @Nullable
    private GrowRecyclerAdapter.Presenter mPresenter;
    /**
     * The message whose lists, content and date drive most of the row. Setting it raises bit 0x2.
     */
    @Nullable
    private Message mMsg;
    /**
     * Kept for callers only. No binding step reads it, so it has no dirty bit.
     */
    @Nullable
    private GrowTemplate mTemplate;
    @Nullable
    private String mLikeString;
    @Nullable
    private String mOpName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Looks up all 21 views in one pass over root. The bound views have their tags set to null
     * after lookup, and setRootTag ties the root view to this binding.
     */
    public AdapterItemGrowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the slot count: slots 0 to 11 hold the root and the bound views, and slots 12 to
        // 20 hold the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[20];
        this.comment = (android.widget.ImageView) bindings[7];
        this.comment.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[11];
        this.commentLayout.setTag(null);
        this.content = (android.widget.TextView) bindings[1];
        this.content.setTag(null);
        this.delete = (android.widget.ImageView) bindings[9];
        this.delete.setTag(null);
        this.gvPics = (android.support.v7.widget.GridLayout) bindings[19];
        this.icon = (android.widget.RelativeLayout) bindings[12];
        this.leftCircle = (android.view.View) bindings[15];
        this.leftDay = (android.widget.TextView) bindings[14];
        this.leftMonth = (android.widget.TextView) bindings[13];
        this.like = (android.widget.ImageView) bindings[6];
        this.like.setTag(null);
        this.likes = (android.widget.TextView) bindings[10];
        this.likes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreContent = (android.widget.TextView) bindings[2];
        this.moreContent.setTag(null);
        this.msg = (android.widget.LinearLayout) bindings[16];
        this.name = (android.widget.TextView) bindings[4];
        this.name.setTag(null);
        this.record = (android.widget.ImageView) bindings[17];
        this.share = (android.widget.ImageView) bindings[8];
        this.share.setTag(null);
        this.time = (android.widget.TextView) bindings[5];
        this.time.setTag(null);
        this.video = (android.widget.ImageView) bindings[3];
        this.video.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[18];
        setRootTag(root);
        // listeners
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback153 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Calling invalidateAll replaces the starting value of -1 with bit 0x20, so the first
        // executeBindings attaches the click listeners and fills every view.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 presenter, 0x2 msg, 0x8 likeString, 0x10 opName and 0x20 full invalidation.
     * Higher bits are only set inside executeBindings, on a local copy, to record which branches
     * were taken.
     */
    @Override
    public void invalidateAll() {
        // The flag word is always read and written under this object's lock, both in the setters
        // and in executeBindings.
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits. 0x20 alone still
                // covers every block, because it matches the 0x22, 0x2a and 0x30 masks tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means the views are behind their variables. This includes the starting
        // value -1 before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to the matching setter. Each id equals the value that setter passes to
     * notifyPropertyChanged, so 71 reaches setPresenter and 50 reaches setMsg. An unknown id
     * returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((GrowRecyclerAdapter.Presenter) variable);
        }
        else if (50 == variableId) {
            setMsg((Message) variable);
        }
        else if (112 == variableId) {
            setTemplate((GrowTemplate) variable);
        }
        else if (46 == variableId) {
            setLikeString((String) variable);
        }
        else if (64 == variableId) {
            setOpName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and raises bit 0x1. No block in executeBindings tests that bit, so no
     * view changes; the click handlers still use the new presenter because they read the field
     * when pressed.
     */
    public void setPresenter(@Nullable GrowRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public GrowRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 makes executeBindings recompute every view that depends on msg, plus the likes text.
     */
    public void setMsg(@Nullable Message Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public Message getMsg() {
        return mMsg;
    }
    /**
     * Only stores the value. There is no flag or rebind, since executeBindings never reads the
     * template.
     */
    public void setTemplate(@Nullable GrowTemplate Template) {
        this.mTemplate = Template;
    }
    @Nullable
    public GrowTemplate getTemplate() {
        return mTemplate;
    }
    /**
     * Bit 0x8 matches only the 0x2a mask, so only the likes text is rebuilt from msg and this
     * string.
     */
    public void setLikeString(@Nullable String LikeString) {
        this.mLikeString = LikeString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public String getLikeString() {
        return mLikeString;
    }
    /**
     * Bit 0x10 matches only the 0x30 mask, which resets the name text.
     */
    public void setOpName(@Nullable String OpName) {
        this.mOpName = OpName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public String getOpName() {
        return mOpName;
    }

    /**
     * No observable fields are bound, so field-change notices never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them, then runs its stages in order. Each stage
     * adds derived bits to the local copy so that later stages read nested values only when their
     * parents exist. Views are updated last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass raises
            // its bit again and gets a further rebind.
            mDirtyFlags = 0;
        }
        java.lang.String msgContent = null;
        com.melsaria.child.ui.parent.GrowRecyclerAdapter.Presenter presenter = mPresenter;
        int contentVisibility = 0;
        java.util.List<com.melsaria.child.model.Review> msgReviewList = null;
        boolean msgContentLengthInt60 = false;
        int moreContentVisibility = 0;
        int commentLayoutVisibility = 0;
        boolean msgNotNull = false;
        boolean msgAttitudesListSizeInt0 = false;
        int msgAttitudesListSize = 0;
        int msgReviewListSize = 0;
        boolean msgReviewListSizeInt0 = false;
        boolean msgReviewListNotNull = false;
        int likesVisibility = 0;
        int msgContentLength = 0;
        java.lang.String msgVisibleContent = null;
        com.melsaria.child.model.Message msg = mMsg;
        boolean msgHasContent = false;
        boolean msgAttitudesListNotNull = false;
        java.util.List<com.melsaria.child.model.User> msgAttitudesList = null;
        java.lang.String likeString = mLikeString;
        java.lang.String opName = mOpName;
        boolean msgContentLengthInt0 = false;
        boolean msgContentNotNull = false;

        // Runs on a msg change or a full invalidation. It reads the three message fields once.
        // Then it records with derived bits whether msg, reviewList and attitudesList are
        // non-null, which controls whether content and sizes are read below.
        if ((dirtyFlags & 0x2aL) != 0 && (dirtyFlags & 0x22L) != 0) {
                if (msg != null) {
                    // read msg.reviewList
                    msgReviewList = msg.getReviewList();
                    // read msg.visibleContent
                    msgVisibleContent = msg.getVisibleContent();
                    // read msg.attitudesList
                    msgAttitudesList = msg.getAttitudesList();
                }
                    // read msg != null
                    msgNotNull = (msg) != (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(msgNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read msg.reviewList != null
                    msgReviewListNotNull = (msgReviewList) != (null);
                    // read msg.attitudesList != null
                    msgAttitudesListNotNull = (msgAttitudesList) != (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(msgReviewListNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(msgAttitudesListNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Bit 0x200000 marks a non-null msg. Content is read only then, so a null msg leaves
        // msgContentNotNull false.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }
                    // read msg.content != null
                    msgContentNotNull = (msgContent) != (null);
        }
        // The size is read only when the attitudes list exists. An empty list gives 0, which keeps
        // the likes count hidden.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (msgAttitudesList != null) {
                    // read msg.attitudesList.size()
                    msgAttitudesListSize = msgAttitudesList.size();
                }
                // read msg.attitudesList.size() > 0
                msgAttitudesListSizeInt0 = (msgAttitudesListSize) > (0);
        }
        // Same rule for reviews: an empty or missing list leaves msgReviewListSizeInt0 false.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (msgReviewList != null) {
                    // read msg.reviewList.size()
                    msgReviewListSize = msgReviewList.size();
                }
                // read msg.reviewList.size() > 0
                msgReviewListSizeInt0 = (msgReviewListSize) > (0);
        }
        // The likes count shows only for a non-null attitudes list with at least one entry: two
        // entries give VISIBLE, while null or empty give GONE. The comment layout follows the same
        // rule on reviewList. msgHasContent needs both msg and its content to be non-null.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean likesShown = msgAttitudesListNotNull ? msgAttitudesListSizeInt0 : false;
            msgHasContent = msgNotNull ? msgContentNotNull : false;
            boolean commentLayoutShown = msgReviewListNotNull ? msgReviewListSizeInt0 : false;

            if((dirtyFlags & 0x22L) != 0) {
                if(likesShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                // Present content sets 0x2000 and 0x80000, so the next block measures the length
                // for both the 60 and the 0 thresholds. Otherwise the opposite bits are set and
                // the length is never read.
                if(msgHasContent) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(commentLayoutShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            likesVisibility = likesShown ? View.VISIBLE : View.GONE;
            commentLayoutVisibility = commentLayoutShown ? View.VISIBLE : View.GONE;
        }
        // Reads the content and its length only when content was found. A null content leaves the
        // length at 0.
        if ((dirtyFlags & 0x82000L) != 0) {
                    if (msg != null) {
                        // read msg.content
                        msgContent = msg.getContent();
                    }
                    if (msgContent != null) {
                        // read msg.content.length()
                        msgContentLength = msgContent.length();
                    }
                    // Example: content of 75 characters makes this test true and the test below
                    // true. Content of 40 characters makes this false and the one below true.
                    if ((dirtyFlags & 0x2000L) != 0) {
                        // read msg.content.length() > 60
                        msgContentLengthInt60 = (msgContentLength) > (60);
                    }
                    if ((dirtyFlags & 0x80000L) != 0) {
                        // read msg.content.length() > 0
                        msgContentLengthInt0 = (msgContentLength) > (0);
                    }
        }
        // The "more" text shows only past 60 characters, and the content only when it is
        // non-empty. An empty string has length 0, so content stays GONE even though msgHasContent
        // is true.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean moreContentShown = msgHasContent ? msgContentLengthInt60 : false;
            boolean contentShown = msgHasContent ? msgContentLengthInt0 : false;

            if((dirtyFlags & 0x22L) != 0) {
                if(moreContentShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(contentShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            moreContentVisibility = moreContentShown ? View.VISIBLE : View.GONE;
            contentVisibility = contentShown ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Later rebinds that carry only 0x2 skip this block, and the listeners stay attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.comment.setOnClickListener(mCallback151);
            this.delete.setOnClickListener(mCallback153);
            this.like.setOnClickListener(mCallback150);
            this.share.setOnClickListener(mCallback152);
        }
        // The content text comes from visibleContent, while its visibility follows the length of
        // content. The time and video views are filled by custom setters that receive the whole
        // msg, even when it is null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.commentLayout.setVisibility(commentLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, msgVisibleContent);
            this.content.setVisibility(contentVisibility);
            this.likes.setVisibility(likesVisibility);
            this.moreContent.setVisibility(moreContentVisibility);
            com.melsaria.child.binding.BindingCustom.setMessageDateFormat(this.time, msg);
            com.melsaria.child.binding.BindingCustom.setVideoSnapshot(this.video, msg);
        }
        // The likes text depends on both msg and likeString, so it reruns when either one changes
        // or on a full invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {
                com.melsaria.child.binding.BindingCustom.setMsgLikeString(this.likes, msg, likeString);
        }
        // The name is reset when opName changes or on a full invalidation; a null opName is passed
        // straight to setText.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, opName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads presenter and msg when the click happens, so the latest values set are used. A
        // null presenter makes the click do nothing, while a null msg is passed on.
        switch(sourceId) {
            case 1: {
                com.melsaria.child.ui.parent.GrowRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toLike(msg);
                }
                break;
            }
            case 2: {
                com.melsaria.child.ui.parent.GrowRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Comment is the only action that also receives the clicked view.
                    presenter.toComment(callbackArg_0, msg);
                }
                break;
            }
            case 3: {
                com.melsaria.child.ui.parent.GrowRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toShare(msg);
                }
                break;
            }
            case 4: {
                com.melsaria.child.ui.parent.GrowRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toDelete(msg);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and inflates into an optional parent.
     */
    @NonNull
    public static AdapterItemGrowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemGrowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns this binding for it.
        return android.databinding.DataBindingUtil.<AdapterItemGrowBinding>inflate(inflater, R.layout.adapter_item_grow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemGrowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    @NonNull
    public static AdapterItemGrowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_grow, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemGrowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag. Any other tag, including null, throws a
     * RuntimeException before a binding is built.
     */
    @NonNull
    public static AdapterItemGrowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/adapter_item_grow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemGrowBinding(bindingComponent, view);
    }
}
