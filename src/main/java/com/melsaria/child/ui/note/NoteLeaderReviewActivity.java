/*
 * Shows one selected note entry (its title, content, first voice clip, first video and image grid)
 * as a list header, with the review comments fetched from the server for that entry listed below
 * it. The entry arrives as JSON in the "data" intent extra, and every request sends its id. Adding
 * a comment goes through an input dialog and a POST, and success posts message 2 to mHandler,
 * which refetches the list. The adapter asks for a deletion by posting message 1 with the row
 * index. Because the activity and the adapter hold the same list object, that index is valid for
 * mDataList.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteLeaderReviewBinding;
import com.melsaria.child.eventbus.SchoolModuleReviewEvent;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleReview;
import com.melsaria.child.model.SchoolModuleSub;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteLeaderReviewActivity extends BaseActivity {
    private ActivityNoteLeaderReviewBinding binding;

    private NoteLeaderReviewRecyclerAdapter adapter;
    /**
     * After the first notifyDataSetChanged call the adapter holds this same list reference. Rows
     * are cleared, added and removed only in this class.
     */
    private List<SchoolModuleReview> mDataList = new ArrayList<>();
    /**
     * Message 1 deletes the row whose index is in arg1, and message 2 reloads the list from the
     * server.
     */
    private Handler mHandler;
    /**
     * Null means this screen is not playing anything, so the record button either starts a new
     * player or stops the current one.
     */
    private MPlayer mPlayer;
    /**
     * Read from the "commentState" extra, defaulting to false, and passed to both the page binding
     * and every row binding.
     */
    private boolean commentState = false;

    private static final int CODE_FOR_REVIEW = 1000;

    private SwipeMenuRecyclerView mRecyclerView;
    private SchoolModuleSub sub;//选中的评语
    private ImageView record;//录音
    private NineGridView mNineGridView;//图片
    private RelativeLayout video_layout;//视频图标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_leader_review);
        binding.setPresenter(new Presenter());

        String data = getIntent().getStringExtra("data");
        // A missing or empty extra gives null here.
        sub = JSONObject.parseObject(data, SchoolModuleSub.class);
        if(sub== null){
            ToastFactory.showToast(this,"数据错误");
            finish();
            // Returning stops the setup, since every later step reads sub.
            return;
        }
        commentState = getIntent().getBooleanExtra("commentState", false);

        // The no-argument constructor ties the handler to the thread running onCreate, the main
        // thread, so row deletes and reloads run there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        onDelete(msg.arg1);
                        break;
                    case 2:
                        getData();
                        break;
                }
            }
        };

        binding.setCommentState(commentState);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        // 使用线性布局管理器, 还有网格布局管理器和瀑布流布局管理器。
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置监听器。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);

        View headerView = getLayoutInflater().inflate(R.layout.recycler_header_note_review, mRecyclerView, false);
        // This must run before showExtra, which uses the record, video and image views looked up
        // here.
        initHeaderView(headerView);
        mRecyclerView.addHeaderView(headerView);

        // mHandler must already exist here, because the adapter keeps the reference it receives.
        adapter = new NoteLeaderReviewRecyclerAdapter(this, mHandler, commentState);
        mRecyclerView.setAdapter(adapter);

        showExtra();
        getData();
    }

    /**
     * 初始头部
     *
     * @param headerView
     */
    public void initHeaderView(View headerView) {
        TextView tvTitle = headerView.findViewById(R.id.title);
        TextView tvContent = headerView.findViewById(R.id.content);

        //设置内容和标题
        if (!TextUtils.isEmpty(sub.getTitle())) {
            tvTitle.setText(sub.getTitle());
        }
        if (!TextUtils.isEmpty(sub.getContent())) {
            tvContent.setText(sub.getContent());
        }

        record = headerView.findViewById(R.id.record);//录音
        video_layout = headerView.findViewById(R.id.video_layout);//视频图标
        mNineGridView = headerView.findViewById(R.id.ninegridview);//图片
    }

    /**
     * 显示附加内容
     */
    public void showExtra() {

        //语音
        if (sub.getVoiceFiles() != null && sub.getVoiceFiles().size() > 0) {
            // Only the first voice file can be played; any further entries are ignored.
            final String recordPath = sub.getVoiceFiles().get(0).getFilePath();
            record.setVisibility(View.VISIBLE);
            // This starts from the player held by the application. If one is already held, the
            // first tap stops it and shows the play icon instead of playing this clip.
            mPlayer = QibuApp.getApp().getmPlayer();
            record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                record.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                // Clearing the field lets the next tap create and start a fresh
                                // player.
                                mPlayer = null;
                                record.setImageResource(R.mipmap.big_play);
                            }
                        });
                        mPlayer.start(recordPath);
                    } else {
                        // Stopping and dropping the reference returns the button to its idle
                        // state.
                        mPlayer.stop();
                        mPlayer = null;
                        record.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        } else {
            record.setVisibility(View.GONE);
        }

        //视频
        if (sub.getVideoFiles() != null && sub.getVideoFiles().size() > 0) {
            // Only the first video file is offered; tapping the icon passes its path to the player
            // screen.
            final String videoPath = sub.getVideoFiles().get(0).getFilePath();
            video_layout.setVisibility(View.VISIBLE);
            video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(NoteLeaderReviewActivity.this, VideoPalyActivity.class);
                    i.putExtra("videoPath", videoPath);
                    startActivity(i);
                }
            });
        } else {
            video_layout.setVisibility(View.GONE);
        }

        //九宫格
        if (sub.getImageFiles() != null && sub.getImageFiles().size() > 0) {
            mNineGridView.setVisibility(View.VISIBLE);
            mNineGridView.setImageLoader(new GlideImageLoader());

            // Up to 40 images appear in 4 columns with spacing 3. A lone image is drawn at size
            // 150 with ratio 1.0, so it is square.
            mNineGridView.setColumnCount(4);
            mNineGridView.setIsEditMode(false);
            mNineGridView.setSingleImageSize(150);
            mNineGridView.setSingleImageRatio(1.0f);
            mNineGridView.setMaxNum(40);
            mNineGridView.setSpcaeSize(3);
            // The paths are collected in file order, so the index i from a grid click points at
            // the same image in this list when it is handed to the gallery.
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < sub.getImageFiles().size(); i++) {
                list.add(sub.getImageFiles().get(i).getFilePath());
            }
            mNineGridView.setDataList(list);
            mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
                @Override
                public void onNineGirdAddMoreClick(int i) {

                }

                @Override
                public void onNineGirdHasMoreClick() {

                }

                @Override
                public void onNineGirdItemClick(int i, String s, NineGirdImageContainer nineGirdImageContainer) {
                    Intent intent = new Intent(NoteLeaderReviewActivity.this, GalleryActivity.class);
                    // The cast holds because list was created as an ArrayList.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) list);
                    intent.putExtra("select", i);
                    startActivity(intent);
                }

                @Override
                public void onNineGirdItemDeleted(int i, String s, NineGirdImageContainer nineGirdImageContainer) {

                }
            });
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取评语批注列表
     */
    public void getData() {
        // A multipart POST that sends the session token and the entry id. The tag ties the request
        // to this activity.
        PostRequest request = OkGo.post(com.melsaria.child.okgo.Urls.teacher_note_leader_review_list)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("subId",sub.getId().intValue())
                .isMultipart(true);

        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(NoteLeaderReviewActivity.this, response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody body = JSONObject.parseObject(data, RespBody.class);
                    if (body != null && body.getCode() == 200) {
                        // The "result" entry of the response data is turned back into JSON text
                        // and then parsed as a SchoolModuleReview list. For example, a result of
                        // two objects becomes a two-item list passed to loadData.
                        List<SchoolModuleReview> datas = JSONObject.parseArray(JSONObject.toJSONString(body.getData().get("result")), SchoolModuleReview.class);
                        loadData(datas);
                    } else {
                        ToastFactory.showToast(NoteLeaderReviewActivity.this, body.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 删除批注评语
     */
    public void onDelete(final int position) {
        // position is the index posted by the adapter into the shared list. The review id is read
        // from it before the request is sent.
        PostRequest request = OkGo.post(com.melsaria.child.okgo.Urls.teacher_note_leader_review_delete)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("reviewId",mDataList.get(position).getId().intValue())
                .isMultipart(true);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(NoteLeaderReviewActivity.this, response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody body = JSONObject.parseObject(data, RespBody.class);
                    if (body != null && body.getCode() == 200) {
                        // On success the row is removed locally at the same index instead of
                        // refetching, and the adapter is pointed at the updated list.
                        mDataList.remove(position);
                        adapter.notifyDataSetChanged(mDataList);
                    } else {
                        ToastFactory.showToast(NoteLeaderReviewActivity.this, body.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 设置评语
     */
    public void saveComment(String review) {
        // A multipart POST with the token, the entry id and the typed text as content.
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_leader_review_add)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("subId", sub.getId().intValue())
                .params("content", review)
                .isMultipart(true);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(NoteLeaderReviewActivity.this, response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody body = JSONObject.parseObject(data, RespBody.class);
                    if (body != null && body.getCode() == 200) {
                        ToastFactory.showToast(NoteLeaderReviewActivity.this, "批注成功");
                        // The reload goes through the handler's message 2 rather than calling
                        // getData directly.
                        mHandler.sendEmptyMessage(2);
                    } else {
                        ToastFactory.showToast(NoteLeaderReviewActivity.this, body.getMsg());
                    }
                }
            }
        });
    }

    private void loadData(List<SchoolModuleReview> list) {
        // A null or empty result returns early, so the list keeps whatever rows it already had.
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
            adapter.notifyDataSetChanged(mDataList);
            // Tells the list view that loading has finished, passing false for both flags.
            mRecyclerView.loadMoreFinish(false, false);
        }
    }

    // RecyclerView的Item的Item点击监听。
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        // Row taps are received but do nothing.
        @Override
        public void onItemClick(View itemView, int position) {

        }
    };

    /*
        事件处理
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SchoolModuleReviewEvent event) {
        // Any SchoolModuleReviewEvent on the bus triggers a full refetch, delivered on the main
        // thread.
        getData();
    }

    /**
     * The dialog's save callback hands the entered text to saveComment.
     */
    private void showCommentDialog(){
        DialogInput dialog = new DialogInput(this,"保存","请输入批注内容");
        dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
            @Override
            public void sendComment(String review) {
                saveComment(review);
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player held by the application when this screen is destroyed.
        QibuApp.getApp().stopPlayer();
    }

    /**
     * Bound to the page layout in onCreate, it handles the back and add actions.
     */
    public class Presenter {

        public void onBack() {
            finish();
        }
        public void onAdd() {
            showCommentDialog();
        }
    }
}
