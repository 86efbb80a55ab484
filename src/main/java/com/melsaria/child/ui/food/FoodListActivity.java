/*
 * Shows a paged list of school cookbook entries that reloads from page 1 on every resume or
 * pull-to-refresh and appends later pages as the list scrolls to its footer. getData posts the
 * page number, and loadData appends the parsed page and records the server's current and total
 * page counts; those counts decide whether the load-more footer keeps firing. Deleting goes the
 * other way: the adapter sends a message to mHandler, which asks for confirmation and calls
 * onDelete on the server, and once the server answers code 200, removeFood drops the entry
 * locally. mDataList is the one list shared by the activity and its adapter.
 */
package com.melsaria.child.ui.food;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityFoodListBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolCookBook;
import com.melsaria.child.model.SchoolFoodData;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

// 食谱列表
public class FoodListActivity extends BaseActivity
        implements SwipeItemClickListener {

    private ActivityFoodListBinding binding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private LoadMoreView loadMoreView;
    private FoodRecyclerAdapter adapter;

    /**
     * Page to request next; it is reset to 1 by refresh, increased by load-more, then overwritten
     * in loadData with the page number the server reports.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last response; it stays 0 until the first page arrives, so
     * load-more requests nothing before that (1 < 0 is false).
     */
    private int totalPage;
    /**
     * Accumulates every loaded page in order; the adapter is handed this same list object rather
     * than a copy.
     */
    private List<SchoolCookBook> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_list);
        // The add action is shown only for the gardener role.
        binding.setShowAdd(Role.isGardener());
        binding.setPresenter(new Presenter());

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the front, which is how an entry
        // created in FoodNewActivity shows up; onCreate has already run initView, so the adapter
        // and views exist here.
        mRefreshListener.onRefresh();
    }

    private void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color)));
        loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView);
        // The same view serves as footer and load-more indicator, so scrolling to it triggers
        // mLoadMoreListener.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new FoodRecyclerAdapter(this, mHandler);
        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged(mDataList);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Clearing first and pushing the empty list to the adapter keeps old rows from mixing
            // with the fresh page 1 that loadData will append.
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);

            currentPage = 1;
            getData();

            // Stops the spinner after two seconds even if the request never returns; loadData also
            // stops it as soon as data arrives.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {

            // Example: at currentPage 2 of totalPage 3 this asks for page 3; at 3 of 3 no request
            // is sent.
            if(currentPage < totalPage) {
                currentPage++;
                getData();
            }

            // Runs whether or not a request was sent. It reports a non-empty result and whether
            // pages remain, so the footer fires again only while there is more to load.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    @Override
    public void onItemClick(View itemView, int position) {

    }

    /**
     * Receives requests from the adapter's item buttons; message 0 carries the cookbook id in arg1
     * and opens a confirmation dialog before anything is deleted.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 0:
                    final int id = msg.arg1;
                    final DialogNormal dialog = new DialogNormal(FoodListActivity.this, "", "删除后不可恢复，继续吗？", "继续", "取消");
                    dialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The server call happens only after the user confirms; cancel just
                            // closes the dialog.
                            onDelete(id);
                        }
                    });
                    dialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
            }
        }
    };

    // 获取列表数据
    private void getData(){
        // Posts the session token and current page as multipart form fields; the tag ties the
        // request to this activity.
        PostRequest request = (PostRequest) OkGo.post(com.melsaria.child.okgo.Urls.food_list)
            .tag(this)
            .params("token", QibuApp.getApp().getSession().getToken())
            .params("currentPage", currentPage)
            .isMultipart(true);
        request.execute(new StringDialogCallback(this){

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(FoodListActivity.this, response);
                if(TextUtils.isEmpty(body)) return;
                RespBody resp = JSONObject.parseObject(body, RespBody.class);
                if(resp != null && resp.getData() != null) {
                    // The page sits under data.data in the response, so it is serialized back to
                    // JSON and parsed again as SchoolFoodData.
                    SchoolFoodData data = JSONObject.parseObject(JSONObject.toJSONString(resp.getData().get("data")), SchoolFoodData.class);
                    loadData(data);
                } else {
                    ToastFactory.showToast(FoodListActivity.this, resp.getMsg());
                }
            }
        });
    }

    // 删除食谱
    private void onDelete(final Integer id){

        PostRequest request = (PostRequest) OkGo.post(com.melsaria.child.okgo.Urls.food_remove)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("cookbookId", id.intValue())
                .isMultipart(true);
        request.execute(new StringDialogCallback(this){

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(FoodListActivity.this, response);
                if(TextUtils.isEmpty(body)) return;
                RespBody resp = JSONObject.parseObject(body, RespBody.class);
                // The local list changes only on code 200, so a failed delete leaves the row on
                // screen and shows the server message.
                if(resp != null && resp.getCode() == 200) {
                    removeFood(id);
                } else {
                    ToastFactory.showToast(FoodListActivity.this, resp.getMsg());
                }
            }
        });
    }

    // 加载数据
    public void loadData(SchoolFoodData data){

        mRefreshLayout.setRefreshing(false);

        // Appends rather than replaces, so pages accumulate until the next refresh clears them.
        mDataList.addAll(data.getCookbookList());
        // Takes the page numbers from the server, so paging follows whatever page the response
        // says it holds.
        currentPage = data.getCurrentPage();
        totalPage = data.getTotalPage();

        adapter.notifyDataSetChanged(mDataList);

        // Tells the footer whether this page was empty and whether more remain; for example, page
        // 3 of 3 gives hasMore false and load-more stops.
        boolean emptyData = data.getCookbookList().size() > 0 ? false : true;
        boolean hasMore = currentPage < totalPage ? true : false;
        mRecyclerView.loadMoreFinish(emptyData, hasMore);
    }

    // 从列表中移除食谱
    public void removeFood(Integer id){
        // Removes the first entry whose id matches; the break right after the removal keeps the
        // for-each loop from continuing over the modified list, which would throw
        // ConcurrentModificationException.
        for (SchoolCookBook food : mDataList) {
            if(id.equals(food.getId())){
                mDataList.remove(food);
                adapter.notifyDataSetChanged(mDataList);
                break ;
            }
        }
    }

    /**
     * Bound to the layout's back and add actions.
     */
    public class Presenter{
        public void toBack(){
            FoodListActivity.this.finish();
        }
        /**
         * Opening the editor leaves this activity underneath; its onResume reloads the list when
         * the editor finishes.
         */
        public void toAdd(){
            Intent i = new Intent(FoodListActivity.this, FoodNewActivity.class);
            startActivity(i);
        }
    }
}
