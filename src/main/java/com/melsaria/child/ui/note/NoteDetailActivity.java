/*
 * Shows the paged entries of one note, identified by the noteId extra, in a swipe list with
 * pull-to-refresh and load-more. loadData posts the current page number and noteId through
 * NovateClient. The NovateNoteDetailEvent handler then appends or replaces rows, stores
 * currentPage and totalPage, and tells the list whether more pages remain. Refresh resets to page
 * 1 and clears the shared list, load-more advances the page while currentPage is below totalPage,
 * and both note add events trigger a refresh. The append button opens MessageNewActivity for this
 * note.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteDetailBinding;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddBgEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddEvent;
import com.melsaria.child.eventbus.novate.NovateNoteDetailEvent;
import com.melsaria.child.model.Note;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有观察记录
 */
public class NoteDetailActivity extends BaseActivity {

    ActivityNoteDetailBinding binding;

    private DialogLoading dialog;

    // recyclerview
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private NoteDetailRecyclerAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing or adding here changes what the
     * adapter reads. A notifyDataSetChanged call is still needed to redraw.
     */
    private List<Note> mDataList = new ArrayList<>();
    private LoadMoreView loadMoreView;
    /**
     * The page to request next. It starts at 1 and is overwritten from each reply.
     */
    private int currentPage = 1;
    /**
     * Zero until the first reply arrives, so a load-more before then requests nothing.
     */
    private int totalPage;

    private String noteId;
    private String noteTitle;
    private String noteDest;
    private String noteObj;

    private String recordPath;
    private int mediaType;
    private ArrayList<String> path = new ArrayList<>();
    //toolbar
    private TextView title;
    private LinearLayout back;
    private LinearLayout share;
    private ImageView appendBtn;//追加

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_detail);
        binding.setPresenter(new Presenter());

        // Any of these extras may be absent. A null title falls back to a fixed string in
        // initActionBar, and a null noteId goes into the request map unchanged.
        noteId = getIntent().getStringExtra("noteId");
        noteTitle = getIntent().getStringExtra("noteTitle");
        noteDest = getIntent().getStringExtra("noteDest");
        noteObj = getIntent().getStringExtra("noteObj");
        binding.setDestString(noteDest);
        binding.setObjString(noteObj);
        binding.setIsTeacher(Role.isTeacher());

        // Runs after the extras are read because the title is taken from noteTitle at this point.
        initActionBar();
        // 追加按钮
        appendBtn = (ImageView) findViewById(R.id.appendBtn);
        // The cast requires the button's background to be a GradientDrawable. parseColor throws
        // IllegalArgumentException if the theme color string is not a valid color.
        GradientDrawable drawable = (GradientDrawable)appendBtn.getBackground();
        drawable.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        //初始化recyclerview
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView);// 添加为Footer。
        mRecyclerView.setLoadMoreView(loadMoreView);// 设置LoadMoreView更新UI。
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);// 加载更多的监听。
        adapter = new NoteDetailRecyclerAdapter(this);
        mRecyclerView.setAdapter(adapter);//设置适配器
        // Binds the adapter to the same list instance that the event handler later fills.
        adapter.notifyDataSetChanged(mDataList);//绑定数据
        // 获取数据
        loadData();
    }

    //初始化Toolbar
    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        title = (TextView) findViewById(R.id.title);
        if (!TextUtils.isEmpty(noteTitle)) {
            title.setText(noteTitle);
        } else {
            title.setText("观察记录详情");
        }
        // 分享按钮
        share = (LinearLayout) findViewById(R.id.share);
        // The share URL is the note share base plus noteId, built when the button is tapped.
        share.setOnClickListener(view -> EventBus.getDefault().post(new ShareEvent(
                com.melsaria.child.okgo.Urls.SHARE_NOTE + noteId, "", "", "")));
    }

    // 获取列表
    private void loadData(){

        // Request body holding the page to fetch and the note id. The reply is handled
        // asynchronously through the event handler, not returned here.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("noteId",noteId);
        new NovateClient(this, "getNoteDetail").post(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the app-wide player when this screen is destroyed.
        QibuApp.getApp().stopPlayer();
    }

    ///////////////////////////////// Eventbus /////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoteAddEvent event) {
        // A note added elsewhere triggers a reload from page 1.
        this.mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoteAddBgEvent event) {
        this.mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoteDetailEvent event) {
        // Pages are appended, except that a page 1 reply replaces the list, so overlapping reloads
        // do not repeat rows. The page numbers come from the response as strings, and
        // Integer.valueOf throws NumberFormatException on non-numeric text. Example: currentPage
        // "2" and totalPage "3" give hasMore true.
        if (Integer.valueOf(event.getContent().getCurrentPage()) == 1) {
            mDataList.clear();
        }
        mDataList.addAll(event.getContent().getNoteList());
        currentPage = Integer.valueOf(event.getContent().getCurrentPage());
        totalPage = Integer.valueOf(event.getContent().getTotalPage());
        adapter.notifyDataSetChanged(mDataList);
        boolean dataEmpty, hasMore;
        // dataEmpty is true only when this page returned no notes, whatever earlier pages held.
        dataEmpty = event.getContent().getNoteList().size()>0?false:true;
        hasMore = currentPage<totalPage;
        mRecyclerView.loadMoreFinish(dataEmpty,hasMore);
    }

    ///////////////////////////////// 刷新及加载 /////////////////////////////////////
    //刷新
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing before loadData keeps the page 1 reply from landing on top of stale rows.
            // The spinner is hidden after a fixed 2 s, whether or not the reply has arrived.
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);
            currentPage = 1;
            loadData();
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Example: currentPage 2 with totalPage 3 requests page 3. Once currentPage equals
            // totalPage, no request is sent.
            if(currentPage<totalPage){
                currentPage++;
                loadData();
            }
            // This runs on every load-more call and reports "not empty", with more only while
            // pages remain, 2 s later.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, currentPage<totalPage);
                }
            }, 2000);
        }
    };

    ///////////////////////////////// Presenter /////////////////////////////////////
    public class Presenter {

        /**
         * Passes noteId and noteTitle, with fromType "note", so the next screen knows which note
         * it was opened from.
         */
        public void toAppend(){
            Intent i = new Intent(NoteDetailActivity.this,MessageNewActivity.class);
            i.putExtra("fromType","note");
            i.putExtra("noteId",noteId);
            i.putExtra("noteTitle",noteTitle);
            startActivity(i);
        }
    }
}
