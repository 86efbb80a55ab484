/*
 * Binds one message row layout to a Message, a like-count string and a click presenter, and keeps
 * the row's views in step with those three values. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, works out
 * texts and visibilities from the message, and updates only the views whose inputs changed. Six
 * click listeners are created once in the constructor and attached on the first full bind; all of
 * them route through _internalCallbackOnClick, which reads the current presenter and message when
 * the click happens. The static inflate and bind methods create instances from the layout.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;

/**
 * Implements the callback Listener so each of the six shared click listeners can call back into
 * this binding with its own numeric source id.
 */
public class AdapterItemMessageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 15 to 19 of the bindings
        // array, after slots 0 to 14 used by bound views; unlike the bound views, the constructor
        // does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendto, 15);
        sViewsWithIds.put(R.id.url, 16);
        sViewsWithIds.put(R.id.record, 17);
        sViewsWithIds.put(R.id.video_layout, 18);
        sViewsWithIds.put(R.id.gv_pics, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView comment;
    @NonNull
    public final android.widget.LinearLayout commentLayout;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView copyMsg;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.support.v7.widget.GridLayout gvPics;
    /**
     * The root layout and the icon view in slot 3 have no usable id, so they stay private and are
     * reached only through executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView moreContent;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView record;
    @NonNull
    public final android.widget.TextView sendto;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView url;
    @NonNull
    public final android.widget.ImageView video;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.TextView likes;
    // variables
    @Nullable
    private com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter mPresenter;
    /**
     * Message whose fields feed every message-derived view; it may be null, in which case the
     * texts and images are bound with null and every optional section is hidden.
     */
    @Nullable
    private com.melsaria.child.model.Message mMsg;
    @Nullable
    private java.lang.String mLikeString;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener is fixed for the life of the binding and carries one source id, e.g.
     * mCallback75 carries id 1 (avatar) and mCallback80 carries id 6 (delete).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the 20 views of the inflated tree into the bindings array, clears the tags of the bound
     * views and creates one listener per click source id. It then calls invalidateAll, which
     * replaces the all-ones starting flags with the single full-refresh bit so that the first
     * executeBindings sets every view.
     */
    public AdapterItemMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 20 must cover the highest slot used, 19 for the grid; bound views take slots 0
        // to 14 and id-only views take 15 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.comment = (android.widget.ImageView) bindings[10];
        this.comment.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[14];
        this.commentLayout.setTag(null);
        this.content = (android.widget.TextView) bindings[4];
        this.content.setTag(null);
        this.copyMsg = (android.widget.ImageView) bindings[8];
        this.copyMsg.setTag(null);
        this.delete = (android.widget.ImageView) bindings[12];
        this.delete.setTag(null);
        this.gvPics = (android.support.v7.widget.GridLayout) bindings[19];
        this.like = (android.widget.ImageView) bindings[9];
        this.like.setTag(null);
        this.likes = (android.widget.TextView) bindings[13];
        this.likes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreContent = (android.widget.TextView) bindings[5];
        this.moreContent.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.record = (android.widget.ImageView) bindings[17];
        this.sendto = (android.widget.TextView) bindings[15];
        this.share = (android.widget.ImageView) bindings[11];
        this.share.setTag(null);
        this.time = (android.widget.TextView) bindings[7];
        this.time.setTag(null);
        this.url = (android.widget.ImageView) bindings[16];
        this.video = (android.widget.ImageView) bindings[6];
        this.video.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[18];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything. executeBindings tests it with 0xa (together
                // with message bit 0x2), with 0xc (together with like-string bit 0x4) and alone
                // for the listeners, so this one bit reaches every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including a presenter-only change that updates no view, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter) variable);
        }
        else if (50 == variableId) {
            setMsg((com.melsaria.child.model.Message) variable);
        }
        else if (46 == variableId) {
            setLikeString((java.lang.String) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no mask in executeBindings includes, so a new presenter updates no
     * view; click handling picks it up the next time it reads mPresenter.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 drives every message-derived update: name, avatar, content text, icon, time, video
     * snapshot and the four section visibilities.
     */
    public void setMsg(@Nullable com.melsaria.child.model.Message Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Message getMsg() {
        return mMsg;
    }
    /**
     * Bit 0x4 matches only mask 0xc, so a new like string rewrites the likes text and nothing
     * else.
     */
    public void setLikeString(@Nullable java.lang.String LikeString) {
        this.mLikeString = LikeString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getLikeString() {
        return mLikeString;
    }

    /**
     * The constructor registers no observable fields, so there is nothing to react to and the
     * result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs while views are
        // being updated sets its bit again and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int msgContentLength = 0;
        java.lang.String msgVisibleContent = null;
        java.util.List<com.melsaria.child.model.Review> msgReviewList = null;
        com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
        boolean msgContentOver60 = false;
        java.lang.String msgContent = null;
        int commentLayoutVisibility = 0;
        boolean msgReviewListSizeGt0 = false;
        boolean msgContentHasContent = false;
        int moreContentVisibility = 0;
        boolean msgContentNotNull = false;
        boolean msgAttitudesListNotNull = false;
        boolean msgReviewListNotNull = false;
        java.lang.String msgUserNickName = null;
        int likesVisibility = 0;
        int msgAttitudesListSize = 0;
        boolean msgAttitudesListSizeGt0 = false;
        com.melsaria.child.model.Message msg = mMsg;
        int contentVisibility = 0;
        com.melsaria.child.model.User msgUser = null;
        java.lang.String msgUserHeadImage = null;
        java.lang.String likeString = mLikeString;
        java.util.List<com.melsaria.child.model.User> msgAttitudesList = null;
        int msgReviewListSize = 0;

        // All message getters are read only when the message changed or a full refresh is due;
        // otherwise the locals keep their defaults and the views that use them are not touched.
        if ((dirtyFlags & 0xaL) != 0) {

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.reviewList
                    msgReviewList = msg.getReviewList();
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.visibleContent
                    msgVisibleContent = msg.getVisibleContent();
                    // read msg.attitudesList
                    msgAttitudesList = msg.getAttitudesList();
                }

                // The null checks pick which follow-up values to compute: a non-null content sets
                // 0x80 and 0x200 so its length is measured, and a null content sets 0x40 and 0x100
                // so measuring is skipped.
                msgContentNotNull = (msgContent) != (null);
                msgReviewListNotNull = (msgReviewList) != (null);
                msgAttitudesListNotNull = (msgAttitudesList) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(msgContentNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(msgReviewListNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(msgAttitudesListNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Name and head image stay null when the message or its user is null and are then
            // bound as null.
            if (msgUser != null) {
                // read msg.user.nickName
                msgUserNickName = msgUser.getNickName();
                // read msg.user.headImage
                msgUserHeadImage = msgUser.getHeadImage();
            }
        }
        // The list size is computed only when the attitudes list is not null; a null list leaves
        // showLikes false without calling size().
        if ((dirtyFlags & 0x2000L) != 0) {

                if (msgAttitudesList != null) {
                    // read msg.attitudesList.size()
                    msgAttitudesListSize = msgAttitudesList.size();
                }

                // read msg.attitudesList.size() > 0
                msgAttitudesListSizeGt0 = msgAttitudesListSize > 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (msgReviewList != null) {
                    // read msg.reviewList.size()
                    msgReviewListSize = msgReviewList.size();
                }

                // read msg.reviewList.size() > 0
                msgReviewListSizeGt0 = msgReviewListSize > 0;
        }
        // Example: content of 75 characters sets 0x80 and 0x200, so the length is 75,
        // msgContentOver60 and msgContentHasContent are both true, and both content and
        // moreContent become visible. For 40 characters only content is visible, and for an empty
        // string both are hidden.
        if ((dirtyFlags & 0x280L) != 0) {

            if(msgContent != null) {
                // read msg.content.length()
                msgContentLength = msgContent.length();
            }
            if((dirtyFlags & 0x200L) != 0) {

                    // read msg.content.length() > 60
                    msgContentOver60 = msgContentLength > 60;
            }
            if((dirtyFlags & 0x80L) != 0) {

                    // read msg.content.length() > 0
                    msgContentHasContent = msgContentLength > 0;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Each show flag is false whenever its source is null, so a missing content,
                // review list or attitudes list hides its section rather than failing.
                boolean showContent = msgContentNotNull ? msgContentHasContent : false;
                boolean showMoreContent = msgContentNotNull ? msgContentOver60 : false;
                boolean showLikes = msgAttitudesListNotNull ? msgAttitudesListSizeGt0 : false;
                boolean showComments = msgReviewListNotNull ? msgReviewListSizeGt0 : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showMoreContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showLikes) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showComments) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // View.VISIBLE : View.GONE
                contentVisibility = showContent ? 0 : 8;
                moreContentVisibility = showMoreContent ? 0 : 8;
                likesVisibility = showLikes ? 0 : 8;
                commentLayoutVisibility = showComments ? 0 : 8;
        }
        // Listeners are attached only on a full refresh, which happens from the constructor; they
        // never need rebinding because they read the presenter and message when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
                avatar.setOnClickListener(mCallback75);
                comment.setOnClickListener(mCallback78);
                copyMsg.setOnClickListener(mCallback76);
                delete.setOnClickListener(mCallback80);
                like.setOnClickListener(mCallback77);
                share.setOnClickListener(mCallback79);
        }
        // These updates run on a full refresh or when the message changes, so a message set to
        // null blanks the texts and hides the optional sections.
        if ((dirtyFlags & 0xaL) != 0) {
                BindingCustom.setCircleImageAvatar(avatar, msgUserHeadImage);
                commentLayout.setVisibility(commentLayoutVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(content, msgVisibleContent);
                content.setVisibility(contentVisibility);
                likes.setVisibility(likesVisibility);
                // The icon, time and video views are handed the whole message, which may be null,
                // and each helper decides what to show from it.
                BindingCustom.setMessageIcon(mboundView3, msg);
                moreContent.setVisibility(moreContentVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(name, msgUserNickName);
                BindingCustom.setMessageDateFormat(time, msg);
                BindingCustom.setVideoSnapshot(video, msg);
        }
        // The likes text depends on the separate like string rather than on the message, so its
        // visibility and its text can change independently.
        if ((dirtyFlags & 0xcL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(likes, likeString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners made in the constructor: 1 avatar, 2 copy, 3 like, 4
        // comment, 5 share, 6 delete.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                // Reading both fields into locals once keeps the null check and the call on the
                // same values even if a setter runs at the same time; the message is passed on
                // even when it is null.
                com.melsaria.child.model.Message msg = mMsg;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a click does nothing.
                if (presenterJavaLangObjectNull) {
                    presenter.toAvatar(msg);
                }
                break;
            }
            case 2: {
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toCopyMsg(msg);
                }
                break;
            }
            case 3: {
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toLike(msg);
                }
                break;
            }
            case 4: {
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Comment is the only action that also passes the clicked view to the
                    // presenter.
                    presenter.toComment(callbackArg_0, msg);
                }
                break;
            }
            case 5: {
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toShare(msg);
                }
                break;
            }
            case 6: {
                com.melsaria.child.ui.message.MessageRecyclerAdapter.Presenter presenter = mPresenter;
                com.melsaria.child.model.Message msg = mMsg;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toDelete(msg);
                }
                break;
            }
            // Ids other than 1 to 6 are ignored.
            default:
                break;
        }
    }

    @NonNull
    public static AdapterItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the root are not resolved against a
        // container; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.adapter_item_message, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves inflation, attaching to root and creation of the binding to DataBindingUtil with
        // this layout id.
        return android.databinding.DataBindingUtil.<AdapterItemMessageBinding>inflate(inflater, R.layout.adapter_item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemMessageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag of this layout; any other or missing tag stops the
        // binding here with a RuntimeException instead of mapping the wrong view tree.
        if (!"layout/adapter_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemMessageBinding(bindingComponent, view);
    }
}
