/*
 * Shows one message: its text as a list header above a two-column grid of its pictures. The user
 * can copy the selected pictures into a new message. The message arrives as JSON in the intent.
 * The adapter flips each picture's selection and posts PhotoCountEvent, which makes this screen
 * recount the selected pictures and rebind the count. The share button posts a ShareEvent carrying
 * the message's share link.
 */
package com.melsaria.child.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityMessageDetailBinding;
import com.melsaria.child.eventbus.PhotoCountEvent;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Photo;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends BaseActivity {

    private ActivityMessageDetailBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private MessageDetailRecyclerAdapter adapter;

    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    /**
     * Starts as an empty Message so the bindings below have an object even when no JSON was
     * passed.
     */
    private Message message = new Message();
    /**
     * Read from the intent with false as the default, and only passed on to the adapter.
     */
    private boolean collect;//是否是收藏相册

    /**
     * Number of selected pictures, bound into the layout. It starts at 0 and is recomputed by
     * countRefresh.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message_detail);
        String s = getIntent().getStringExtra("message");
        collect = getIntent().getBooleanExtra("collect",false);
        // finish only schedules closing, so with no message extra the rest of onCreate still runs
        // on the empty Message.
        if(!TextUtils.isEmpty(s)) {
            message = JSONObject.parseObject(s, Message.class);
        }else{
            finish();
        }
        binding.setMessage(message);
        binding.setPresenter(new Presenter());
        binding.setCount(count);

        initActionBar();
        initView();
    }

    private void initActionBar(){
        back = (LinearLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title = (TextView)findViewById(R.id.title);
        title.setText("详情");

        share = (LinearLayout)findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is the share base URL with the message id appended. The other three
                // ShareEvent arguments are empty strings.
                EventBus.getDefault().post(new ShareEvent(com.melsaria.child.okgo.Urls.SHARE_MESSAGE + message.getId(), "", "",""));
            }
        });
    }

    private void initView(){
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));// 布局管理器。
        mRecyclerView.setLoadMoreListener(null);
        adapter = new MessageDetailRecyclerAdapter(this,mRecyclerView,collect);
        mRecyclerView.setAdapter(adapter);
        // The pictures are handed to the adapter only when the list is non-empty; otherwise the
        // grid is hidden.
        if(message.getPicInfos() != null && message.getPicInfos().size() > 0){
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged(message.getPicInfos());
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(message.getContent())){
            View headerView = getLayoutInflater().inflate(R.layout.recycler_header_message_detail, mRecyclerView, false);
            TextView content = (TextView)headerView.findViewById(R.id.content);
            content.setText(message.getContent());
            mRecyclerView.addHeaderView(headerView);
        }
    }

    @SuppressWarnings("unused")
    public class Presenter {

        /**
         * Builds the new message from the pictures whose state is true, each as a MediaFile of
         * type 1. It keeps the original text, with null turned into an empty string, and posts it
         * to addMessage with private_msg set to 3. The screen closes right after posting, without
         * waiting for a reply.
         */
        public void toInsert(){
            List<MediaFile> list = new ArrayList<>();
            for(Photo photo : message.getPicInfos()){
                if(photo.getState()){
                    MediaFile mf = new MediaFile();
                    mf.setFilePath(photo.getImagePath());
                    mf.setFileType(1);
                    list.add(mf);
                }
            }
            Map<String, Object> map = new HashMap<>();
            if(TextUtils.isEmpty(message.content)){
                map.put("content", "");
            }else{
                map.put("content",message.content);
            }
            map.put("private_msg", 3);
            map.put("files", JSONObject.toJSONString(list));
            NovateClient client = new NovateClient(MessageDetailActivity.this, "addMessage");
            client.post(map);
            finish();
        }

    }

    /**
     * Recounts from the message's picture list instead of keeping a running total, so the count is
     * right after any number of toggles. For example, states true, false, true give 2. The loop
     * test checks for a null list on each pass, which gives 0.
     */
    public void countRefresh(){
        count = 0;
        for(int i=0;message.getPicInfos() != null && i<message.getPicInfos().size();i++){
            if(message.getPicInfos().get(i).getState()){
                count++;
            }
        }
        binding.setCount(count);
    }

    /**
     * Delivered on the main thread, where the binding may be changed, and run after each picture
     * toggle posted by the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoCountEvent event){
        countRefresh();
    }

}
