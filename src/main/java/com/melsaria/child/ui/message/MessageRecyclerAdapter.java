/*
 * Renders a feed of Message items in a RecyclerView and wires each row's actions to screens,
 * network posts and EventBus events. onCreateViewHolder inflates the row through data binding so
 * onBindViewHolder can fetch the binding back from the item view. Binding then fills the like
 * names, video, link, voice, picture grid, comments and content preview. Taps on the picture
 * labels or the content toggle change flags on the Message and rebind the whole list. The nested
 * Presenter takes the bound buttons' actions, and it shares the toUserId field with
 * showCommentDialog to decide whether a comment is a reply.
 */
package com.melsaria.child.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemMessageBinding;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.eventbus.SmoothMessageEvent;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.LikeInfo;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Photo;
import com.melsaria.child.model.Review;
import com.melsaria.child.model.ReviewInfo;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.profile.UserProfileActivity;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.melsaria.child.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageRecyclerAdapter extends BaseAdapter<MessageRecyclerAdapter.ViewHolder> {

    /**
     * Used both as the Context for inflation and Glide, and to start every Activity opened from a
     * row.
     */
    private Activity activity;
    /**
     * Replaced by reference in notifyDataSetChanged(List), so removals and flag changes made here
     * act on the caller's list.
     */
    private List<Message> mDataList = new ArrayList<>();
    /**
     * One player shared by all rows: while it is non-null, a tap on any voice icon stops playback
     * instead of starting a new clip.
     */
    private MPlayer mPlayer;
    /**
     * Reply target for the next comment; set by a tap on an existing comment and cleared by
     * toComment, then read when the dialog sends.
     */
    private String toUserId;
    /**
     * Kept so collapsing pictures or text can scroll the list right after the change.
     */
    private RecyclerView mRecyclerView;

    public MessageRecyclerAdapter(Activity activity, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Swaps in the new list and redraws every row; the other overloads and the row handlers also
     * end up calling the base notifyDataSetChanged.
     */
    public void notifyDataSetChanged(List<Message> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    /**
     * Finds each message whose id equals the numeric msgId as a string and replaces its liker list
     * in place, then redraws everything.
     */
    public void notifyDataSetChanged(LikeInfo info) {
        for (Message msg : mDataList) {
            if (msg.getId().equals(String.valueOf(info.getMsgId()))) {
                msg.getAttitudesList().clear();
                msg.getAttitudesList().addAll(info.getLikeInfos());
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Same matching as the LikeInfo overload, but replaces the review list contents with the
     * received review entries.
     */
    public void notifyDataSetChanged(ReviewInfo info) {
        for (Message msg : mDataList) {
            if (msg.getId().equals(String.valueOf(info.getMsgId()))) {
                msg.getReviewList().clear();
                msg.getReviewList().addAll(info.getReviewVos());
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return (mDataList == null ? 0 : mDataList.size());
    }

    @Override
    public MessageRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets getBinding find it during bind.
        AdapterItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_message, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final MessageRecyclerAdapter.ViewHolder holder, final int position) {

        // Fetches the binding created in onCreateViewHolder; a row inflated any other way would
        // give null here.
        final AdapterItemMessageBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.setPresenter(new Presenter());

        // Joins liker nicknames with commas and then drops the trailing one, e.g. A and B give
        // "A,B," and then "A,B"; a null or empty list gives "".
        List<User> like = mDataList.get(position).getAttitudesList();
        String likeString = "";
        for (int i = 0; like != null && i < like.size(); i++) {
            likeString += like.get(i).getNickName() + ",";
        }
        if (likeString.length() > 0) {
            likeString = likeString.substring(0, likeString.length() - 1);
        }
        binding.setLikeString(likeString);

        // Only the first video path is used; the container is hidden when there are none.
        if (mDataList.get(position).getVideoInfos() != null && mDataList.get(position).getVideoInfos().size() > 0) {
            final String videoPath = mDataList.get(position).getVideoInfos().get(0);
            holder.video_layout.setVisibility(View.VISIBLE);
            holder.video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, VideoPalyActivity.class);
                    i.putExtra("videoPath", videoPath);
                    activity.startActivity(i);
                }
            });
        } else {
            holder.video_layout.setVisibility(View.GONE);
        }

        // The link is read from the list at click time, not when the row is bound.
        if (!TextUtils.isEmpty(mDataList.get(position).getUrlLink())) {
            holder.url.setVisibility(View.VISIBLE);
            holder.url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, WebActivity.class);
                    i.putExtra("url", mDataList.get(position).getUrlLink());
                    activity.startActivity(i);
                }
            });
        } else {
            holder.url.setVisibility(View.GONE);
        }

        // Refreshes the shared player from the app object on every bind of a row that has a voice
        // clip.
        if (mDataList.get(position).getVoiceInfos() != null && mDataList.get(position).getVoiceInfos().size() > 0) {
            final String recordPath = mDataList.get(position).getVoiceInfos().get(0);
            holder.record.setVisibility(View.VISIBLE);
            mPlayer = QibuApp.getApp().getmPlayer();
            holder.record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new player when none is active; onFinished clears the field so the
                    // next tap starts again.
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.record.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                mPlayer = null;
                                holder.record.setImageResource(R.mipmap.big_play);
                            }
                        });
                        mPlayer.start(recordPath);
                    } else {
                        // Any active player is stopped on tap, and the tapped row's icon resets to
                        // play.
                        mPlayer.stop();
                        mPlayer = null;
                        holder.record.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        } else {
            holder.record.setVisibility(View.GONE);
        }

        // Builds the grid cell list. With more than 9 pictures and morePhoto false, the loop stops
        // at index 8, so only 8 images are added.
        final List<String> imgs = new ArrayList<>();
        for (int i = 0; mDataList.get(position).getPicInfos() != null && i < mDataList.get(position).getPicInfos().size(); i++) {
            if (mDataList.get(position).getPicInfos().size() > 9 && i == 8) {
                if (!mDataList.get(position).getMorePhoto()) {
                    break;
                }
            }
            imgs.add(mDataList.get(position).getPicInfos().get(i).getImagePath());
        }
        // imgs is never null here, so only the size test decides whether the grid is shown.
        if (imgs != null && imgs.size() > 0) {
            holder.gv_pics.setVisibility(View.VISIBLE);
            // Pads with empty entries up to the column count so a few images keep a fixed cell
            // width; with more images than columns the count is negative and nothing is added.
            int columnLeft = holder.gv_pics.getColumnCount() - imgs.size();
            for (int i = 0; i < columnLeft; i++) {
                imgs.add("");
            }
            // Appends a label cell. For 12 pictures collapsed: 8 images plus "+4", since 12 - 8 =
            // 4. Expanded: all 12 plus the 收起 label.
            if (mDataList.get(position).getPicInfos().size() > 9) {
                if (mDataList.get(position).getMorePhoto()) {
                    imgs.add("收起");
                } else {
                    int more = mDataList.get(position).getPicInfos().size() - 8;
                    imgs.add("+" + more);
                }
            }
            // Cell height is (screen width minus 120dp) divided by the column count, so cells come
            // out roughly square.
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            widthPixels = widthPixels - DensityUtil.dip2px(activity, 120);
            // Clears cells left from the previous bind of this recycled holder before adding new
            // ones.
            holder.gv_pics.removeAllViewsInLayout();
            for (int i = 0; i < imgs.size(); i++) {
                final int select = i;
                View view = LayoutInflater.from(activity).inflate(R.layout.item_grid_view, null, false);
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                imageView.setBackgroundResource(R.color.white);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Weight 1 on both specs with width 0 makes the columns share the grid's width
                // equally.
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                layoutParams.height = widthPixels / holder.gv_pics.getColumnCount();
                layoutParams.width = 0;
                layoutParams.setMargins(2, 2, 2, 2);
                view.setLayoutParams(layoutParams);
                // Padding cells and label cells load an empty path, so they show a blank white
                // cell.
                if (TextUtils.isEmpty(imgs.get(i))) {
                    Glide.with(activity).load(imgs.get(i)).into(imageView);
                } else if (imgs.get(i).startsWith("+") || imgs.get(i).startsWith("收起")) {
                    Glide.with(activity).load("").into(imageView);
                } else {
                    // Real images ask for a resized version through a query parameter, with a
                    // placeholder until it loads.
                    Glide.with(activity)
                            .load(imgs.get(i) + "?x-oss-process=image/resize,s_200")
                            .centerCrop()
                            .placeholder(R.mipmap.pic_defalut_200)
                            .into(imageView);
                }
                //我的收藏
                if (Role.isParent()) {
                    // For the parent role, a tap on any cell opens the message detail screen with
                    // the collect flag, not the gallery.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, MessageDetailActivity.class);
                            intent.putExtra("message", JSONObject.toJSONString(mDataList.get(position)));
                            intent.putExtra("collect", true);
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Padding cells do nothing on tap. The labels flip morePhoto and
                            // rebind, and collapsing also scrolls to the next row.
                            if (!TextUtils.isEmpty(imgs.get(select))) {

                                if (imgs.get(select).equals("收起")) {
                                    mDataList.get(position).setMorePhoto(false);
                                    notifyDataSetChanged(mDataList);
                                    mRecyclerView.smoothScrollToPosition(position + 1);
                                } else if (imgs.get(select).startsWith("+")) {
                                    mDataList.get(position).setMorePhoto(true);
                                    notifyDataSetChanged(mDataList);
                                } else {
                                    // The gallery gets every non-empty image path of the message,
                                    // plus the tapped cell index as the starting selection.
                                    Intent intent = new Intent(activity, GalleryActivity.class);
                                    ArrayList<String> tempList = new ArrayList<String>();
                                    for (int j = 0; j < mDataList.get(position).getPicInfos().size(); j++) {
                                        if (!TextUtils.isEmpty(mDataList.get(position).getPicInfos().get(j).getImagePath())) {
                                            tempList.add(mDataList.get(position).getPicInfos().get(j).getImagePath());
                                        }
                                    }
                                    intent.putStringArrayListExtra("data", tempList);
                                    intent.putExtra("select", select);
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    });
                }
                // Overlay text shows only for non-empty entries that don't start with "http",
                // which is how the "+N" and 收起 labels become visible.
                TextView number = (TextView) view.findViewById(R.id.number);
                if (TextUtils.isEmpty(imgs.get(i))) {
                    number.setVisibility(View.GONE);
                } else if (imgs.get(i).startsWith("http")) {
                    number.setVisibility(View.GONE);
                } else {
                    number.setVisibility(View.VISIBLE);
                    number.setText(imgs.get(i));
                }
                holder.gv_pics.addView(view);
            }
        } else {
            holder.gv_pics.setVisibility(View.GONE);
        }

        // The delete icon shows only when the message author's id equals the id of the app's
        // current user; a message with no user never shows it.
        if (mDataList.get(position).getUser() != null && mDataList.get(position).getUser().getUserId().equals(QibuApp.getApp().getUser_2().getUserId())) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        if (Role.isTeacher()) {
            holder.copyMsg.setVisibility(View.VISIBLE);
        } else {
            holder.copyMsg.setVisibility(View.GONE);
        }

        // With reviews turned off the message's review list is emptied, so the data itself loses
        // its comments, not only the view.
        if (QibuApp.getApp().getOpenReview() == 0) {
            mDataList.get(position).getReviewList().clear();
            binding.setMsg(mDataList.get(position));
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setVisibility(View.VISIBLE);
            // Comment views are rebuilt from scratch on every bind.
            holder.comment_layout.removeAllViews();
            for (int i = 0; mDataList.get(position).getReviewList() != null && i < mDataList.get(position).getReviewList().size(); i++) {
                Review review = mDataList.get(position).getReviewList().get(i);
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.widget_comment, null);
                User toUser = review.getToUser();
                User fromUser = review.getFromUser();
                // Nicknames and content are HTML-escaped before Html.fromHtml, so only the font
                // tags added here are rendered as markup.
                String text = "<font color=\"#303F9F\">" + TextUtils.htmlEncode(String.valueOf(fromUser.getNickName())) + "</font>";
                // A review with a target user shows the 回复 form with both names; otherwise the
                // author name is followed directly by the colon.
                if (toUser != null && toUser.getNickName() != null) {
                    text += "回复<font color=\"#303F9F\">" + TextUtils.htmlEncode(toUser.getNickName()) + "</font>：";
                } else {
                    text += "：";
                }
                tv.setText(Html.fromHtml(text + TextUtils.htmlEncode(String.valueOf(review.getReviewContent()))));
                // The tag carries the author's id, so tapping a comment turns the next comment
                // into a reply to that author.
                tv.setTag(review.getFromUser().getUserId());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] loc2 = new int[2];
                        v.getLocationOnScreen(loc2);
                        // The event carries the screen y of the tapped view's bottom edge, its top
                        // plus its height.
                        EventBus.getDefault().post(new SmoothMessageEvent(loc2[1] + v.getHeight()));
                        toUserId = (String) v.getTag();
                        showCommentDialog(mDataList.get(position));
                    }
                });
                holder.comment_layout.addView(tv);
            }
        }

        // Content over 60 characters that is not expanded becomes its first 57 characters plus
        // "...", e.g. 100 characters give a 60-character preview.
        if (!TextUtils.isEmpty(mDataList.get(position).getContent())) {
            if (mDataList.get(position).getContent().length() > 60 && !mDataList.get(position).getMoreContent()) {
                mDataList.get(position).setVisibleContent(mDataList.get(position).getContent().substring(0, 57));
                mDataList.get(position).setVisibleContent(mDataList.get(position).getVisibleContent() + "...");
            } else {
                mDataList.get(position).setVisibleContent(mDataList.get(position).getContent());
            }
        }

        if (mDataList.get(position).getMoreContent()) {
            holder.moreContent.setText("收起");
        } else {
            holder.moreContent.setText("全文");
        }
        // Toggles moreContent; collapsing also scrolls to the next row, and every toggle rebinds
        // all rows.
        holder.moreContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataList.get(position).setMoreContent(!mDataList.get(position).getMoreContent());
                if (!mDataList.get(position).getMoreContent()) {
                    mRecyclerView.smoothScrollToPosition(position + 1);
                }
                notifyDataSetChanged(mDataList);
            }
        });

        // Applies the fields changed above to the layout now, not at the next frame, so the
        // recycled row shows no stale values.
        binding.setMsg(mDataList.get(position));
        binding.executePendingBindings();
    }

    /**
     * Handles the bound row actions; a new instance is set on each bind but holds no state of its
     * own.
     */
    public class Presenter {

        /**
         * Opens the message editor with the message serialized to JSON, so it can be sent again as
         * a new message.
         */
        public void toCopyMsg(Message msg) {
            Intent i = new Intent(activity, MessageNewActivity.class);
            i.putExtra("msg", JSONObject.toJSONString(msg));
            activity.startActivity(i);
        }

        /**
         * Only posts the like request; the local liker list is not changed here.
         */
        public void toLike(Message msg) {

            Map<String, Object> map = new HashMap<>();
            map.put("msgId", msg.getId());
            new NovateClient(activity, "addLike").post(map);

        }

        /**
         * Clears toUserId so the comment goes to the message itself, not as a reply.
         */
        public void toComment(View view, final Message msg) {
            int[] loc2 = new int[2];
            view.getLocationOnScreen(loc2);
            EventBus.getDefault().post(new SmoothMessageEvent(loc2[1] + view.getHeight()));
            toUserId = "";
            showCommentDialog(msg);

        }

        /**
         * Posts a share event built from the share URL prefix plus the message id, with three
         * empty strings.
         */
        public void toShare(Message msg) {
            EventBus.getDefault().post(
                    new ShareEvent(com.melsaria.child.okgo.Urls.SHARE_MESSAGE + msg.getId(), "", "", ""));
        }

        public void toDelete(final Message msg) {

            // Nothing is deleted until the user confirms.
            final DialogNormal dialog = new DialogNormal(activity, "", "删除后不能恢复，继续操作吗？");
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("msgId", msg.getId());
                    // The row is removed locally right after the request is posted, without
                    // waiting for its result; only the first matching id is removed.
                    new NovateClient(activity, "deleteMessage").post(map);
                    for (int i = 0; i < mDataList.size(); i++) {
                        Message m = mDataList.get(i);
                        if (m.getId().equals(msg.getId())) {
                            mDataList.remove(i);
                            notifyDataSetChanged(mDataList);
                            break;
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * Opens the author's profile; needs a non-null user on the message.
         */
        public void toAvatar(Message msg) {
            Intent i = new Intent(activity, UserProfileActivity.class);
            i.putExtra("userId", msg.getUser().getUserId());
            activity.startActivity(i);
        }
    }


    /**
     * toUserId is read when the comment is sent, not when the dialog opens, so a later change to
     * the field changes the target.
     */
    private void showCommentDialog(final Message msg) {
        DialogInput dialog = new DialogInput(activity);
        dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
            @Override
            public void sendComment(String content) {
                Map<String, Object> map = new HashMap<>();
                map.put("msgId", msg.getId());
                map.put("content", content);
                if (!TextUtils.isEmpty(toUserId)) {
                    map.put("toUserId", toUserId);
                }
                new NovateClient(activity, "addComment").post(map);
            }
        });
        dialog.show();
    }


    /**
     * Caches the row's child views once per inflated row so binding does not repeat the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private GridLayout gv_pics;
        private ImageView url;
        private ImageView record;
        private RelativeLayout video_layout;
        private ImageView copyMsg;
        private ImageView comment;
        private ImageView delete;
        private LinearLayout comment_layout;
        private TextView moreContent;

        public ViewHolder(View itemView) {
            super(itemView);
            gv_pics = (GridLayout) itemView.findViewById(R.id.gv_pics);
            url = (ImageView) itemView.findViewById(R.id.url);
            record = (ImageView) itemView.findViewById(R.id.record);
            video_layout = (RelativeLayout) itemView.findViewById(R.id.video_layout);
            copyMsg = (ImageView) itemView.findViewById(R.id.copyMsg);
            comment = (ImageView) itemView.findViewById(R.id.comment);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            comment_layout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
            moreContent = (TextView) itemView.findViewById(R.id.moreContent);
        }
    }
}
