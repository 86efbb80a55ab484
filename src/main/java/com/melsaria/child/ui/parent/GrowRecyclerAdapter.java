/*
 * Renders a feed of messages as RecyclerView rows, each with a day header, text that can collapse,
 * a picture grid, optional video and voice entries, likes and comments. Data binding fills each
 * row, and onBindViewHolder sets up the rest of its views by hand. The three notifyDataSetChanged
 * overloads either replace the whole list or put fresh like or comment lists into the matching
 * message, then redraw every row. Click handlers flip per-message flags (morePhoto, moreContent)
 * and call the list overload again, so the next bind lays the row out anew. Presenter actions and
 * the comment dialog post requests through NovateClient and post scroll hints or share requests
 * through EventBus, sharing the toUserId field that decides who a comment replies to.
 */
package com.melsaria.child.ui.parent;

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

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemGrowBinding;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.eventbus.SmoothMessageEvent;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.GrowTemplate;
import com.melsaria.child.model.LikeInfo;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Photo;
import com.melsaria.child.model.Review;
import com.melsaria.child.model.ReviewInfo;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.melsaria.child.util.DateUtil;
import com.melsaria.child.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GrowRecyclerAdapter extends BaseAdapter<GrowRecyclerAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so removals in toDelete also change the list the caller
     * passed in.
     */
    private List<Message> mDataList = new ArrayList<>();
    private Activity activity;
    /**
     * Shared by every row's voice button; null means nothing is playing, so a click on any voice
     * row starts playback and the next click on any voice row stops it.
     */
    private MPlayer mPlayer;
    /**
     * Working value for the day header; it is rewritten at the start of each bind, so it carries
     * nothing from one bind to the next.
     */
    private String previous;
    private GrowTemplate currentTemplate;
    /**
     * Read when a comment is sent, not when the dialog opens; empty sends a top-level comment, and
     * a user id sends a reply to that user.
     */
    private String toUserId;
    /**
     * Used to scroll to the row after the current one when a row collapses.
     */
    private RecyclerView mRecyclerView;

    public GrowRecyclerAdapter(Activity activity, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        mRecyclerView = recyclerView;
    }

    /**
     * Stores the given list itself and redraws every row; click handlers also call it with
     * mDataList to rerun binding after a flag changes.
     */
    public void notifyDataSetChanged(List<Message> data) {
        this.mDataList = data;
        super.notifyDataSetChanged();
    }

    /**
     * Every message whose string id equals msgId as text has its like list replaced in place, e.g.
     * msgId 42 matches id "42"; a LikeInfo that matches nothing still triggers a full redraw.
     */
    public void notifyDataSetChanged(LikeInfo data) {
        for (Message message : mDataList) {
            if (message.getId().equals(String.valueOf(data.getMsgId()))) {
                message.getAttitudesList().clear();
                message.getAttitudesList().addAll(data.getLikeInfos());
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Uses the same id matching as the LikeInfo overload, but replaces the review list instead.
     */
    public void notifyDataSetChanged(ReviewInfo data) {
        for (Message message : mDataList) {
            if (message.getId().equals(String.valueOf(data.getMsgId()))) {
                message.getReviewList().clear();
                message.getReviewList().addAll(data.getReviewVos());
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is how
        // onBindViewHolder gets it back with getBinding.
        AdapterItemGrowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_grow, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AdapterItemGrowBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final Message msg = mDataList.get(position);

        // The day header is hidden whenever this row's day equals the day of the row above it in
        // the list. Position 0 clears the value so the first row always shows its header.
        previous = position == 0 ? "" : DateUtil.getDayString(mDataList.get(position - 1).getCreatedDate());

        String dayString = DateUtil.getDayString(msg.getCreatedDate());
        // Same day as the row above: a small circle replaces the date, so a run of messages from
        // one day shows a single header.
        if (dayString.equals(previous)) {
            holder.left_circle.setVisibility(View.VISIBLE);
            holder.left_month.setVisibility(View.GONE);
            holder.left_day.setVisibility(View.GONE);
        } else {
            previous = dayString;
            holder.left_circle.setVisibility(View.GONE);

            // A result of 1 labels the header 今天 (today) and 2 labels it 昨天 (yesterday); any other
            // value shows month and day as two separate texts.
            int ret = DateUtil.getBeforeDay(msg.getCreatedDate(), activity);
            if (ret == 1) {
                holder.left_month.setVisibility(View.VISIBLE);
                holder.left_day.setVisibility(View.GONE);
                holder.left_month.setText("今天");
            } else if (ret == 2) {
                holder.left_month.setVisibility(View.VISIBLE);
                holder.left_day.setVisibility(View.GONE);
                holder.left_month.setText("昨天");
            } else {
                holder.left_month.setVisibility(View.VISIBLE);
                holder.left_day.setVisibility(View.VISIBLE);

                // The month text runs from index 5 through the 月 character, and the day text from
                // just after 月 through 日, so the formatted string needs both characters at those
                // places.
                String s = DateUtil.mDateFormat15.format(msg.getCreatedDate());
                int m = s.indexOf("月");
                int d = s.indexOf("日");
                holder.left_month.setText(s.substring(5, m + 1));
                holder.left_day.setText(s.substring(m + 1, d + 1));
            }
        }

        binding.setMsg(msg);
        binding.setPresenter(new Presenter());

        // Joins like nicknames with commas and strips the final comma, e.g. users A and B give
        // "A,B"; no likes give an empty string.
        List<User> like = msg.getAttitudesList();
        String likeString = "";
        for (int i = 0; like != null && i < like.size(); i++) {
            likeString += like.get(i).getNickName() + ",";
        }
        if (likeString.length() > 0) {
            likeString = likeString.substring(0, likeString.length() - 1);
        }
        binding.setLikeString(likeString);

        // Only the first video path is used, and a click opens the player screen with it.
        if (msg.getVideoInfos() != null && msg.getVideoInfos().size() > 0) {             //show video
            final String videoPath = msg.getVideoInfos().get(0);

            holder.video_layout.setVisibility(View.VISIBLE);
            holder.video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, VideoPalyActivity.class);
                    i.putExtra("videoPath", videoPath);
                    activity.startActivity(i);
                }
            });
        } else {
            holder.video_layout.setVisibility(View.GONE);
        }

        if (msg.getVoiceInfos() != null && msg.getVoiceInfos().size() > 0) {                       //show record voice
            final String recordPath = msg.getVoiceInfos().get(0);

            holder.record.setVisibility(View.VISIBLE);
            // Picks up the player kept by the application each time a row with voice is bound,
            // before any click toggles it.
            mPlayer = QibuApp.getApp().getmPlayer();
            holder.record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no player, a new one starts this row's first voice path, and its
                    // listener swaps the icon to stop on prepare and back to play on finish,
                    // clearing the field. With a player already set, the click stops it and resets
                    // this row's icon.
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
                        mPlayer.stop();
                        mPlayer = null;

                        holder.record.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        } else {
            holder.record.setVisibility(View.GONE);
        }

        final List<String> imgs = new ArrayList<>();              //show pictures
        for (int i = 0; msg.getPicInfos() != null && i < msg.getPicInfos().size(); i++) {
            // with more than 9 pictures only the first 8 are shown unless expanded
            if (msg.getPicInfos().size() > 9 && i == 8) {
                if (!msg.getMorePhoto()) {
                    break;
                }
            }
            imgs.add(msg.getPicInfos().get(i).getImagePath());
        }

        if (imgs != null && imgs.size() > 0) {
            holder.gv_pics.setVisibility(View.VISIBLE);

            // Pads with empty entries until one grid row is filled, so a lone picture keeps the
            // width of one column; e.g. 3 columns and 1 picture add 2 blanks, while 8 pictures add
            // none because the count is negative.
            int columnLeft = holder.gv_pics.getColumnCount() - imgs.size();
            for (int i = 0; i < columnLeft; i++) {
                imgs.add("");
            }

            // More than 9 pictures add one control tile: 12 collapsed pictures give 8 pictures
            // plus "+4", and 12 expanded give all 12 plus 收起 to fold them again.
            if (msg.getPicInfos().size() > 9) {
                if (msg.getMorePhoto()) {
                    imgs.add("收起");
                } else {
                    int more = msg.getPicInfos().size() - 8;
                    imgs.add("+" + more);
                }
            }

            // Cell height is the screen width minus 110dp, divided by the column count, e.g. 750px
            // left over with 3 columns gives 250px; width 0 with weight 1 lets the columns share
            // the width.
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            widthPixels -= DensityUtil.dip2px(activity, 110);
            // Clears tiles left from an earlier bind, since a holder's grid is reused for other
            // messages.
            holder.gv_pics.removeAllViewsInLayout();
            for (int i = 0; i < imgs.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_grid_view, null, false);

                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                imageView.setBackgroundResource(R.color.white);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                layoutParams.height = widthPixels / holder.gv_pics.getColumnCount();
                layoutParams.width = 0;
                layoutParams.setMargins(2, 2, 2, 2);
                view.setLayoutParams(layoutParams);

                // Blank padding and control tiles get an empty load; real paths get a resize query
                // appended to the URL and show a placeholder while loading.
                if (TextUtils.isEmpty(imgs.get(i))) {
                    Glide.with(activity).load(imgs.get(i)).into(imageView);
                } else if (imgs.get(i).startsWith("+") || imgs.get(i).startsWith("收起")) {
                    Glide.with(activity).load("").into(imageView);
                } else {
                    Glide.with(activity).
                            load(imgs.get(i) + "?x-oss-process=image/resize,s_200")
                            .centerCrop()
                            .placeholder(R.mipmap.pic_defalut_200)
                            .into(imageView);
                }

                // Captures the tile index for the click handler, since the loop variable cannot be
                // used inside it.
                final int select = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank tiles ignore clicks. 收起 collapses the pictures and scrolls to the
                        // next row, and a "+N" tile expands them. A picture opens the gallery with
                        // every non-empty path of the message and this tile's index as the start.
                        if (!TextUtils.isEmpty(imgs.get(select))) {
                            if (imgs.get(select).equals("收起")) {
                                msg.setMorePhoto(false);
                                notifyDataSetChanged(mDataList);

                                mRecyclerView.smoothScrollToPosition(position + 1);
                            } else if (imgs.get(select).startsWith("+")) {
                                msg.setMorePhoto(true);

                                notifyDataSetChanged(mDataList);
                            } else {
                                Intent intent = new Intent(activity, GalleryActivity.class);
                                ArrayList<String> tempList = new ArrayList<>() ;
                                for(int i=0;i<msg.getPicInfos().size();i++){
                                    if(!TextUtils.isEmpty(msg.getPicInfos().get(i).getImagePath())){
                                        tempList.add(msg.getPicInfos().get(i).getImagePath());
                                    }
                                }
                                intent.putStringArrayListExtra("data", tempList);
                                intent.putExtra("select", select);
                                activity.startActivity(intent);
                            }
                        }
                    }
                });

                // The number label shows only for control tiles: blanks and paths starting with
                // "http" hide it, so "+4" or 收起 appears as text over the empty image.
                final TextView number = (TextView) view.findViewById(R.id.number);
                if (TextUtils.isEmpty(imgs.get(i))) {
                    number.setVisibility(View.GONE);
                } else {
                    if (imgs.get(i).startsWith("http")) {
                        number.setVisibility(View.GONE);
                    } else {
                        number.setVisibility(View.VISIBLE);
                        number.setText(imgs.get(i));
                    }
                }
                holder.gv_pics.addView(view);
            }
        } else {
            holder.gv_pics.setVisibility(View.GONE);
        }

        // Delete shows only when both the message author and the logged-in user exist and their
        // ids match.
        if (msg.getUser() != null && QibuApp.getApp().getUser_2() != null && msg.getUser().getUserId().equals(QibuApp.getApp().getUser_2().getUserId())) {   //can delete msg which is send by yourself
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // With reviews turned off app-wide, the message's review list is cleared on the model
        // itself and the comment button is hidden.
        if (QibuApp.getApp().getOpenReview() == 0) {
            msg.getReviewList().clear();
            binding.setMsg(msg);

            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setVisibility(View.VISIBLE);

            // Rebuilds the comment lines from scratch on each bind. Each line reads "from：text" or
            // "from回复to：text", with names and content HTML-escaped before Html.fromHtml, so only
            // the font color tags act as markup.
            holder.comment_layout.removeAllViews();
            for (int i = 0; msg.getReviewList() != null && i < msg.getReviewList().size(); i++) {
                Review review = msg.getReviewList().get(i);
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.widget_comment, null);

                User toUser = review.getToUser();
                User fromUser = review.getFromUser();
                String text = "<font color=\"#303F9F\">" + TextUtils.htmlEncode(String.valueOf(fromUser.getNickName())) + "</font>";
                if (toUser != null && toUser.getNickName() != null) {
                    text += "回复<font color=\"#303F9F\">" + TextUtils.htmlEncode(toUser.getNickName()) + "</font>：";
                } else {
                    text += "：";
                }
                tv.setText(Html.fromHtml(text + TextUtils.htmlEncode(String.valueOf(review.getReviewContent()))));

                // The tag stores the commenter's id, so a click on the line replies to that
                // person.
                tv.setTag(review.getFromUser().getUserId());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts the screen y of the line's bottom edge, e.g. a top of 800 and a
                        // height of 40 give 840, for whatever listens to SmoothMessageEvent.
                        int[] loc2 = new int[2];
                        view.getLocationOnScreen(loc2);
                        EventBus.getDefault().post(new SmoothMessageEvent(loc2[1] + view.getHeight()));

                        toUserId = (String) (view.getTag());
                        showCommentDialog(msg);
                    }
                });
                holder.comment_layout.addView(tv);
            }
        }

        if (!TextUtils.isEmpty(msg.getContent())) {
            // Collapsed text over 60 characters becomes its first 57 characters plus "...", 60 in
            // total; text of 60 or fewer characters, or expanded text, is shown whole.
            if (msg.getContent().length() > 60 && !msg.getMoreContent()) {
                msg.setVisibleContent(msg.getContent().substring(0, 57));
                msg.setVisibleContent(msg.getVisibleContent()+"...");
            } else {
                msg.setVisibleContent(msg.getContent());
            }
        }
        if (msg.getMoreContent()) {
            holder.moreContent.setText("收起");
        } else {
            holder.moreContent.setText("全文");
        }
        holder.moreContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, scrolls to the next row only when collapsing, then redraws so
                // the next bind recomputes visibleContent.
                msg.setMoreContent(!msg.getMoreContent());

                if (!msg.getMoreContent()) {
                    mRecyclerView.smoothScrollToPosition(position + 1);
                }
                notifyDataSetChanged(mDataList);
            }
        });

        // Author label: an empty role or 老师 shows the author's nickname, and any other role text
        // is shown as it is.
        if (TextUtils.isEmpty(mDataList.get(position).getFromRole()) || mDataList.get(position).getFromRole().equals("老师")) {
            binding.setOpName(mDataList.get(position).getUser().getNickName());
        } else {
            binding.setOpName(mDataList.get(position).getFromRole());
        }
        binding.setPresenter(new Presenter());
        // Applies the bindings now instead of on the next frame, so the row shows this message's
        // values before it is laid out.
        binding.executePendingBindings();
    }

    /**
     * Builds a new input dialog on each call; on send it posts msgId, content and, if set,
     * toUserId under the "addComment" request name.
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
     * Handler object given to the binding layout; its methods run from views in the row and share
     * the adapter's activity and toUserId.
     */
    public class Presenter {
        /**
         * Sends only the message id as addLike; nothing in the local list changes here.
         */
        public void toLike(Message msg) {
            Map<String, Object> map = new HashMap<>();
            map.put("msgId", msg.getId());
            new NovateClient(activity, "addLike").post(map);
        }

        /**
         * Posts the same scroll hint as a click on a comment line, but clears toUserId so the
         * comment goes to the message rather than to one person.
         */
        public void toComment(View view, Message msg) {
            int[] loc2 = new int[2];
            view.getLocationOnScreen(loc2);
            EventBus.getDefault().post(new SmoothMessageEvent(loc2[1] + view.getHeight()));

            toUserId = "";
            showCommentDialog(msg);
        }

        /**
         * The share link is the share base URL plus the message id; the other event fields are
         * empty.
         */
        public void toShare(Message msg) {
            EventBus.getDefault().post(new ShareEvent(com.melsaria.child.okgo.Urls.SHARE_MESSAGE + msg.getId(), "", "", ""));
        }

        /**
         * Opens a confirm dialog. On confirm it posts deleteMessage, removes the first message
         * with the same id from the local list and redraws, without waiting for the request;
         * cancel only closes the dialog.
         */
        public void toDelete(final Message msg) {
            final DialogNormal dialog = new DialogNormal(activity, "", "删除后不能恢复，继续操作吗？");
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("msgId", msg.getId());
                    new NovateClient(activity, "deleteMessage").post(map);

                    for (int i = 0; i < mDataList.size(); i++) {
                        Message message = mDataList.get(i);
                        if (message.getId().equals(msg.getId())) {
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
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Looks up the row's views once per inflated row, so each bind reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView left_month;
        private TextView left_day;
        private View left_circle;

        private GridLayout gv_pics;

        private LinearLayout comment_layout;

        private ImageView record;

        private RelativeLayout video_layout;

        private ImageView comment;
        private ImageView delete;

        private TextView moreContent;

        public ViewHolder(View itemView) {
            super(itemView);
            left_month = (TextView) itemView.findViewById(R.id.left_month);
            left_day = (TextView) itemView.findViewById(R.id.left_day);
            left_circle = itemView.findViewById(R.id.left_circle);
            gv_pics = (GridLayout) itemView.findViewById(R.id.gv_pics);
            comment_layout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
            record = (ImageView) itemView.findViewById(R.id.record);
            video_layout = (RelativeLayout) itemView.findViewById(R.id.video_layout);
            comment = (ImageView) itemView.findViewById(R.id.comment);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            moreContent = (TextView) itemView.findViewById(R.id.moreContent);
        }

    }
}
