/*
 * Shows a list of template entries in a RecyclerView, one data-bound row per entry. Each row gets
 * role-dependent edit, comment and preview flags, a grid of pictures and videos, and buttons that
 * play teacher or parent voice clips. The activity supplies the list through
 * notifyDataSetChanged(List), and its baseTemplateId, versionId and readOnly fields steer the
 * binding. A Presenter set on every row turns user actions into Handler messages: what is the
 * action code from 1 to 8 and arg1 is the entry's index. One mPlayer field is shared by every
 * voice button in every row, so tapping any of them while a clip plays stops it.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemTemplateCommonBinding;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.template.TemplateCommonModel;
import com.melsaria.child.model.template.TemplateFilesModel;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.video.VideoPalyActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateCommonActivityRecyclerAdapter extends BaseAdapter<TemplateCommonActivityRecyclerAdapter.ViewHolder> {

    /**
     * Replaced by reference in notifyDataSetChanged and read by both binding and the Presenter
     * lookups; it may be null, which getItemCount reports as zero rows.
     */
    private List<TemplateCommonModel> mDataList = new ArrayList<>();
    private TemplateCommonActivity activity;
    /**
     * Shared playback state across all rows: null means nothing is playing, and a non-null value
     * makes the next voice tap stop instead of start.
     */
    private MPlayer mPlayer;
    /**
     * Receives the Presenter's action messages; the owner of this handler decides what each code
     * does.
     */
    private Handler mHandler;

    public TemplateCommonActivityRecyclerAdapter(TemplateCommonActivity activity, Handler mHandler) {
        super(activity);
        this.activity = activity;
        this.mHandler = mHandler;
    }

    /**
     * Stores the caller's list itself, so the Presenter's later index lookups run against whatever
     * that list holds at click time.
     */
    public void notifyDataSetChanged(List<TemplateCommonModel> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is how
        // onBindViewHolder finds it again with getBinding.
        AdapterItemTemplateCommonBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_template_common, parent, false);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AdapterItemTemplateCommonBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataList.get(position));
        binding.setBaseId(activity.baseTemplateId);
        // getStartBookEdit() must not return null, since equals is called on it. Preview needs all
        // three: a teacher, the setting equal to "1", and an empty versionId.
        if (Role.isTeacher() && QibuApp.getApp().getStartBookEdit().equals("1")&&TextUtils.isEmpty(activity.versionId)) {
            //老师且开启图书编辑功能时可预览，选择版本预览时不显示
            binding.setPreviewReady(true);
        }else{
            binding.setPreviewReady(false);
        }
        binding.setPresenter(new Presenter());
        // Read-only turns off both edit and comment. Otherwise parents edit only template "29" and
        // teachers edit only "26" or "27"; on every other template only comment can be on. For
        // roles that are neither parent nor teacher, edit and comment are not set here.
        if (activity.readOnly) {
            //只读
            binding.setEdit(false);
            binding.setComment(false);

        } else {
            if (Role.isParent()) {
                if("29".equals(activity.getBaseTemplateId())){
                    binding.setEdit(true);
                    binding.setComment(false);
                }else{
                    binding.setEdit(false);
                    // Parents get the comment control when flag is 1 or 2, e.g. flag 2 gives
                    // comment on and flag 0 gives it off.
                    if (mDataList.get(position).getFlag() == 1 || mDataList.get(position).getFlag() == 2) {
                        //已批改或者语音批改
                        binding.setComment(true);
                    } else {
                        binding.setComment(false);
                    }
                }
            } else if (Role.isTeacher()) {
                //针对园本教材（简谱\拼音）26/27只有编辑，其它模版只有点评
               if("26".equals(activity.getBaseTemplateId())||"27".equals(activity.getBaseTemplateId())){
                   binding.setEdit(true);
                   binding.setComment(false);
               }else{
                   binding.setEdit(false);
                   //未批改或者语音批改
                   if (mDataList.get(position).getFlag() == 0 || mDataList.get(position).getFlag() == 2) {
                       binding.setComment(true);

                   } else {
                       binding.setComment(false);
                   }
               }
            }

        }

        // Only files of type 1 or 3 with a non-empty path go into the grid. If the entry has files
        // but none qualify, the grid is still shown with an empty list.
        if (mDataList.get(position).getTemplateFilesModels() != null && mDataList.get(position).getTemplateFilesModels().size() > 0) {
            //九宫格图片
            List<String> list = new ArrayList<String>();
            for (TemplateFilesModel mTemplateFilesModel : mDataList.get(position).getTemplateFilesModels()) {
                if (mTemplateFilesModel.getType() == 1 || mTemplateFilesModel.getType() == 3) {
                    //图片或者视频参加显示
                    if(!TextUtils.isEmpty(mTemplateFilesModel.getPath())){
                    list.add(mTemplateFilesModel.getPath());}
                }
            }
            initGridView(holder.ninegridview, list, position);
        } else {
            holder.ninegridview.setVisibility(View.GONE);
        }

        // Reset from the app on every bind, so the play/stop toggle below starts from whatever
        // player the app holds at the last bind.
        mPlayer = QibuApp.getApp().getmPlayer();

        // Only the first voice path is played. Click listeners are attached only when that path is
        // non-empty; otherwise this bind leaves the buttons' listeners as they were.
        if (mDataList.get(position).getTeacherLanguage() != null
                && mDataList.get(position).getTeacherLanguage().getVoices() != null
                && mDataList.get(position).getTeacherLanguage().getVoices().size() > 0
                && !TextUtils.isEmpty(mDataList.get(position).getTeacherLanguage().getVoices().get(0))
                ) {
            final String tVoice=mDataList.get(position).getTeacherLanguage().getVoices().get(0);
            //老师语音
            holder.teacherVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle: with no player, a new one is created, given a listener that swaps
                    // this button's icon, and started. Otherwise the current player is stopped,
                    // even if another button started it, and only this button's icon is reset.
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.teacherVoice.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                // Clearing the shared field on completion lets the next tap on any
                                // voice button start a new clip.
                                mPlayer = null;
                                holder.teacherVoice.setImageResource(R.mipmap.big_play);
                            }

                        });
                        mPlayer.start(tVoice);
                    } else {
                        mPlayer.stop();
                        mPlayer = null;
                        holder.teacherVoice.setImageResource(R.mipmap.big_play);
                    }
                }
            });
            // Plays the same teacher clip as teacherVoice, but updates only its own icon.
            holder.teacherVoice2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.teacherVoice2.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                mPlayer = null;
                                holder.teacherVoice2.setImageResource(R.mipmap.big_play);
                            }

                        });
                        mPlayer.start(tVoice);
                    } else {
                        mPlayer.stop();
                        mPlayer = null;
                        holder.teacherVoice2.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        }

        if (mDataList.get(position).getParentLanguage() != null
                && mDataList.get(position).getParentLanguage().getVoices() != null
                && mDataList.get(position).getParentLanguage().getVoices().size() > 0
                && !TextUtils.isEmpty(mDataList.get(position).getParentLanguage().getVoices().get(0))
                ) {
            final String pVoice=mDataList.get(position).getParentLanguage().getVoices().get(0);
            //家长语音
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
        // Applies the new variables at once rather than on the next frame, so a recycled row shows
        // the right content before it is measured.
        binding.executePendingBindings();
    }

    /**
     * Looks up the grid and the three voice buttons once per inflated row so binds do not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private NineGridView ninegridview;
        private ImageView teacherVoice;
        private ImageView teacherVoice2;
        private ImageView parentVoice;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ninegridview = (NineGridView) itemView.findViewById(R.id.ninegridview);
            this.teacherVoice = (ImageView) itemView.findViewById(R.id.teacherVoice);
            this.teacherVoice2 = (ImageView) itemView.findViewById(R.id.teacherVoice2);
            this.parentVoice = (ImageView) itemView.findViewById(R.id.parentVoice);
        }
    }

    /**
     * Sets up a non-editable grid of 4 columns that holds up to 40 items, with a lone image sized
     * 150 at ratio 1 and spacing 3. A tap on a URL ending in ".mp4" (ignoring case and surrounding
     * spaces) opens the video player; any other tap opens the gallery.
     */
    public void initGridView(NineGridView mNineGridView, final List<String> list, int position) {
        mNineGridView.setVisibility(View.VISIBLE);
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(4);
        mNineGridView.setIsEditMode(false);
        mNineGridView.setSingleImageSize(150);
        mNineGridView.setSingleImageRatio(1f);
        mNineGridView.setMaxNum(40);
        mNineGridView.setSpcaeSize(3);
        mNineGridView.setDataList(list);
        // The anonymous listener needs a final copy. It holds the position at bind time, so the
        // gallery list is rebuilt from whichever entry sits at that index when the tap happens.
        final int position2 = position;
        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int cha, String url, NineGirdImageContainer nineGirdImageContainer) {
                // url must not be null here, because toLowerCase is called on it.
                if (url.toLowerCase().trim().endsWith(".mp4")) {
                    Intent i=new Intent(activity, VideoPalyActivity.class);
                    i.putExtra("videoPath", url);
                    activity.startActivity(i);
                } else {
                    //点击图片
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    // The gallery list is rebuilt from all files of the item with a non-empty
                    // path, minus .mp4 ones, whatever their type; select is the tapped picture's
                    // place in it, as the grid index cha also counts videos.
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < mDataList.get(position2).getTemplateFilesModels().size(); i++) {
                        //跳过空路径和视频，只保留图片
                        if (!TextUtils.isEmpty(mDataList.get(position2).getTemplateFilesModels().get(i).getPath())) {
                            if (!mDataList.get(position2).getTemplateFilesModels().get(i).getPath().toLowerCase().trim().endsWith(".mp4")) {
                                list.add(mDataList.get(position2).getTemplateFilesModels().get(i).getPath());
                            }
                        }

                    }
                    intent.putStringArrayListExtra("data", list);
                    // Example: files a.jpg, b.mp4 and c.jpg give the list [a.jpg, c.jpg], and
                    // tapping c.jpg sends select 1. indexOf gives the first match when paths
                    // repeat.
                    intent.putExtra("select", list.indexOf(url));
                    activity.startActivity(intent);
                }
            }

            // With edit mode off, delete, add-more and has-more events are ignored.
            @Override
            public void onNineGirdItemDeleted(int i, String s, NineGirdImageContainer nineGirdImageContainer) {

            }

            @Override
            public void onNineGirdAddMoreClick(int i) {

            }

            @Override
            public void onNineGirdHasMoreClick() {

            }
        });
    }

    /**
     * Each method finds the first entry equal to data in mDataList, posts one message to mHandler
     * with that index in arg1, and stops. If no entry matches, nothing is sent. Handling happens
     * later on the handler's looper, so the index reflects the list at click time.
     */
    public class Presenter {
        public void onDelete(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                // obtainMessage takes a pooled Message already targeted at mHandler; what 1 marks
                // a delete request.
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }

        /**
         * Comment request, sent as message code 2.
         */
        public void onComment(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }

        /**
         * Edit request, sent as message code 3.
         */
        public void onEdit(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 3;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }
        /**
         * Name-edit request, sent as message code 4.
         */
        public void onEditName(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 4;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }
        /**
         * Time-edit request, sent as message code 5.
         */
        public void onEditTime(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 5;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }
        /**
         * Sends message code 6 for the matched entry.
         */
        public void onBookIn(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 6;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }
        /**
         * Sends message code 7 for the matched entry.
         */
        public void onBookOut(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 7;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }

        /**
         * Preview request, sent as message code 8; the row shows this action only when
         * previewReady was set true during binding.
         */
        public void onPreview(TemplateCommonModel data) {
            for (int i = 0; i< mDataList.size(); i++) {
                if (!data.equals(mDataList.get(i))) continue;
                Message msg = mHandler.obtainMessage();
                msg.what = 8;
                msg.arg1 = i;
                mHandler.sendMessage(msg);
                break;
            }
        }


    }
}
