/*
 * Renders each reviewed template term as one card: its data-bound edit and comment flags come from
 * the read-only state and the user's role, then its dataLayout container is rebuilt with one
 * inflated row per input key, selected option and score entry. Teacher and parent voice buttons
 * toggle playback of the first voice clip through one player field shared by every card.
 * Presenter, set on each binding, turns layout actions into Handler messages carrying the item's
 * current list index, so the Handler's owner acts on deletion, commenting and editing.
 */
package com.melsaria.child.ui.template;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemTemplateReviewGroupBinding;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.template.SelectKey;
import com.melsaria.child.model.template.TemplateSelectedTextModel;
import com.melsaria.child.model.template.TemplateTermInputModel;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.model.template.TemplateTermScoreModel;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TemplateReviewGroupRecyclerAdapter extends BaseAdapter<TemplateReviewGroupRecyclerAdapter.ViewHolder> {
    /**
     * Replaced wholesale by notifyDataSetChanged(List), which may leave it null; getItemCount
     * reports zero in that case.
     */
    private List<TemplateTermReviewModel> mDataList = new ArrayList<>();
    /**
     * Used as the inflater context and read for its readOnly flag on every bind.
     */
    private TemplateReviewGroupActivity activity;
    /**
     * Receives Presenter messages: what is 1 for delete, 2 comment, 3 edit, 4 edit name, 5 edit
     * time, and arg1 is the item's index in mDataList.
     */
    private Handler mHandler;

    /**
     * Shared by every card's voice buttons: a non-null value makes the next voice click stop it
     * rather than start a new clip. It is reassigned from the app-wide player on every bind.
     */
    private MPlayer mPlayer;

    public TemplateReviewGroupRecyclerAdapter(TemplateReviewGroupActivity activity, Handler mHandler) {
        super(activity);
        this.activity = activity;
        this.mHandler = mHandler;
    }

    /**
     * Stores the caller's list reference itself, so the Presenter index lookups run against that
     * same list.
     */
    public void notifyDataSetChanged(List<TemplateTermReviewModel> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView adds the item view itself.
        AdapterItemTemplateReviewGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_template_review_group, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Retrieves the binding created in onCreateViewHolder from the recycled item view.
        final AdapterItemTemplateReviewGroupBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataList.get(position));
        // Presenter methods look the item up by equality when clicked, so the index they report
        // stays correct even if the list has shifted since this bind.
        binding.setPresenter(new Presenter());

        // Read-only is checked first and overrides both role branches, hiding edit and comment
        // controls for everyone.
        if (((TemplateReviewGroupActivity)activity).readOnly){
            binding.setEdit(false);
            binding.setComment(false);
        }else if (Role.isParent()) {
            binding.setEdit(false);
            // Parents get the comment control only for items whose flag is 1 or 2; any other flag
            // hides it.
            if (mDataList.get(position).getFlag() == 1 || mDataList.get(position).getFlag() == 2)
                binding.setComment(true);
            else
                binding.setComment(false);
        } else if (Role.isTeacher()) {
            binding.setEdit(true);
            binding.setComment(false);
        }

        // Holders are recycled, so rows inflated for a previous item must be cleared before this
        // item's rows are added.
        holder.dataLayout.removeAllViews();
        TemplateTermReviewModel model = mDataList.get(position);
        //inputkey
        if (model.getInputKeys() != null && model.getInputKeys().size() > 0) {
            for (TemplateTermInputModel item : model.getInputKeys()) {
                View view = LayoutInflater.from(activity).inflate(R.layout.widget_review_input, holder.dataLayout, false);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView content = (TextView) view.findViewById(R.id.content);
                title.setText(item.getKeyName());
                // An empty value hides the content line, leaving only the key name visible.
                if (TextUtils.isEmpty(item.getValueData()))
                    content.setVisibility(View.GONE);
                else {
                    content.setVisibility(View.VISIBLE);
                    content.setText(item.getValueData());
                }
                holder.dataLayout.addView(view);
            }
        }

        //selectText
        if (model.getSelectedTextModels() != null && model.getSelectedTextModels().size() > 0) {
            for (TemplateSelectedTextModel option : model.getSelectedTextModels()) {
                View view = LayoutInflater.from(activity).inflate(R.layout.widget_review_option, holder.dataLayout, false);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView content = (TextView) view.findViewById(R.id.content);
                title.setText(option.getKeyName());
                // Lookup is attempted only when there is a stored value and at least one key to
                // match it against.
                if (!TextUtils.isEmpty(option.getValueData()) && option.getSelectKeys() != null && option.getSelectKeys().size() > 0) {
                    try {
                        // The stored value is a SelectKey id in text form; for example "3" with
                        // keys of ids 1, 2 and 3 shows the label of the key whose id is 3.
                        Integer id = Integer.valueOf(option.getValueData());
                        for (SelectKey sk : option.getSelectKeys()) {
                            if (sk.getId().equals(id)) {
                                content.setText(sk.getValueData());
                                break;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Visibility follows whatever text the lookup produced, so an unmatched or failed
                // lookup hides the content line.
                if (TextUtils.isEmpty(content.getText().toString())){
                    content.setVisibility(View.GONE);
                }else {
                    content.setVisibility(View.VISIBLE);
                }
                holder.dataLayout.addView(view);
            }
        }

        //scoreText
        if (model.getScoreText() != null && model.getScoreText().size() > 0) {
            for (TemplateTermScoreModel items : model.getScoreText()) {
                if (items.getTextModels() != null && items.getTextModels().size() > 0) {
                    // Every text model in a score group gets its own rating row.
                    for (int i = 0; i < items.getTextModels().size(); i++) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.widget_review_rate, holder.dataLayout, false);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        TextView subTitle = (TextView) view.findViewById(R.id.subTitle);
                        RatingBar rate = (RatingBar) view.findViewById(R.id.rate);
                        // The group's top title is shown only above the group's first row, and not
                        // at all when it is empty or equals "其他".
                        if (i == 0 && !TextUtils.isEmpty(items.getTopTitle()) && !items.getTopTitle().equals("其他")){
                            title.setVisibility(View.VISIBLE);
                            title.setText(items.getTopTitle());
                        }else {
                            title.setVisibility(View.GONE);
                        }
                        subTitle.setText(items.getTextModels().get(i).getKeyName());
                        // An empty value shows zero stars; otherwise the text is parsed as a whole
                        // star count, e.g. "4" shows four stars.
                        if (TextUtils.isEmpty(items.getTextModels().get(i).getValueData()))
                            rate.setRating(0.0f);
                        else
                            rate.setRating(Integer.valueOf(items.getTextModels().get(i).getValueData()));
                        holder.dataLayout.addView(view);
                    }
                }
            }
        }

        //语音
        mPlayer = QibuApp.getApp().getmPlayer();
        // Only the first voice clip is playable, and the click listener is attached only when that
        // clip is a non-empty string.
        if ((mDataList.get(position).getTeacherLanguage() != null)
                && (mDataList.get(position).getTeacherLanguage().getVoices() != null)
                && (mDataList.get(position).getTeacherLanguage().getVoices().size() > 0)
                && (!TextUtils.isEmpty(mDataList.get(position).getTeacherLanguage().getVoices().get(0)))) {
            final String tVoice = mDataList.get(position).getTeacherLanguage().getVoices().get(0);
            holder.teacherVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new player when none is held; the button icon changes only once the
                    // player reports it is prepared.
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.teacherVoice.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                // Clearing the field when playback ends lets the next click start
                                // playback again instead of stopping.
                                mPlayer = null;
                                holder.teacherVoice.setImageResource(R.mipmap.big_play);
                            }
                        });
                        mPlayer.start(tVoice);
                    } else {
                        // A second click while a player is held stops it and restores the play
                        // icon immediately.
                        mPlayer.stop();
                        mPlayer = null;
                        holder.teacherVoice.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        }
        // Same toggle as the teacher button, driven by the first parent voice clip and updating
        // the parent icon.
        if ((mDataList.get(position).getParentLanguage() != null)
                && (mDataList.get(position).getParentLanguage().getVoices() != null)
                && (mDataList.get(position).getParentLanguage().getVoices().size() > 0)
                && (!TextUtils.isEmpty(mDataList.get(position).getParentLanguage().getVoices().get(0)))) {
            final String pVoice = mDataList.get(position).getParentLanguage().getVoices().get(0);
            holder.parentVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.parentVoice.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                mPlayer = null;
                                holder.parentVoice.setImageResource(R.mipmap.big_play);
                            }
                        });
                        mPlayer.start(pVoice);
                    } else {
                        mPlayer.stop();
                        mPlayer = null;
                        holder.parentVoice.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        }

        // Applies the bound values now rather than on the next frame, so a recycled card does not
        // briefly show the previous item's data.
        binding.executePendingBindings();
    }

    /**
     * Bound into each card's layout; every method scans mDataList for the first element equal to
     * the given item and, only if one is found, sends a single message with that index.
     */
    public class Presenter {
        /**
         * Sends what = 1 with the item's index; no message is sent if the item is no longer in the
         * list.
         */
        public void onDelete(TemplateTermReviewModel data) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Sends what = 2 with the item's index.
         */
        public void onComment(TemplateTermReviewModel data) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 2;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Sends what = 3 with the item's index.
         */
        public void onEdit(TemplateTermReviewModel data) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Sends what = 4 with the item's index.
         */
        public void onEditName(TemplateTermReviewModel data) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 4;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Sends what = 5 with the item's index.
         */
        public void onEditTime(TemplateTermReviewModel data) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 5;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }
    }


    /**
     * Caches the two voice buttons and the row container so binds skip repeated view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView teacherVoice;
        private ImageView parentVoice;
        private LinearLayout dataLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            teacherVoice = (ImageView) itemView.findViewById(R.id.teacherVoice);
            parentVoice = (ImageView) itemView.findViewById(R.id.parentVoice);
            dataLayout = (LinearLayout) itemView.findViewById(R.id.dataLayout);
        }
    }

}
