/*
 * Shows the current child's albums in a swipe-menu list, loaded from the album-list endpoint with
 * the session token and student id. The activity keeps the loaded list and hands the same
 * reference to the adapter, so click positions match the rows on screen. Row buttons in the
 * adapter reach the activity only through mHandler messages: 1 opens template preview, 2 opens the
 * gallery for a version id carried in arg1, and 3 opens payment. Both rows and clicks treat a null
 * or zero version id as an album without pages, which is routed to preview instead of the gallery.
 */
package com.melsaria.child.ui.parent.album;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityParentAlbumBinding;
import com.melsaria.child.model.Album;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.pay.ZhifubaoActivity;
import com.melsaria.child.ui.template.TemplateGalleryActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParentAlbumActivity extends BaseActivity {

    private ActivityParentAlbumBinding binding;

    /**
     * 适配器
     */
    private ParentAlbumRecyclerAdapter mAdapter;

    /**
     * 列表控件
     */
    private SwipeMenuRecyclerView mRecyclerView;

    /**
     * 数据
     */
    private List<Album> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout binding gets the back presenter and a title before the list is set up, and
        // the title is the current child's student name.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent_album);
        binding.setPresenter(new Presenter());
        binding.setTitle(QibuApp.getApp().getChild().getStudentName());
        //列表
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        //适配器
        mAdapter = new ParentAlbumRecyclerAdapter(this, mHandler);
        mRecyclerView.setAdapter(mAdapter);
        // Starts the adapter on the empty list, so no rows show until getData replaces it.
        mAdapter.notifyDataSetChanged(mDataList);
        //数据
        getData();
    }

    /**
     * 获取我的年册
     */
    public void getData() {
        // Tagged with this activity so OkGo requests can be cancelled by tag, and the token and
        // student id come from the app-wide session and current child.
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getAlbumList)//
                .tag(this)//
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", QibuApp.getApp().getChild().getStudentId())
                .execute(new StringDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(ParentAlbumActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if (resp != null && resp.getCode() == 200) {
                                // The result entry is serialized back to JSON and parsed as a list
                                // of Album; the new list replaces the field and goes to the
                                // adapter, so both hold the same reference.
                                mDataList = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), Album.class);
                                mAdapter.notifyDataSetChanged(mDataList);
                            } else if (resp != null) {
                                // Any code other than 200 keeps the old list and only shows the
                                // server's message, while an empty body changes nothing.
                                ToastFactory.showToast(ParentAlbumActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Bound to the layout so its back action finishes the activity.
     */
    public class Presenter {
        public void toBack() {
            ParentAlbumActivity.this.finish();
        }
    }

    /**
     * adapter与activity相互传递消息的handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The codes match those sent by the adapter's presenter, and unknown codes are
            // ignored.
            switch (msg.what) {
                case 1:
                    toPreview();
                    break;
                case 2:
                    toView(msg.arg1);
                    break;
                case 3:
                    toPay();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 列表项点击监听
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // For example, a row with version id null or 0 opens template preview, while a row
            // with version id 7 opens the gallery for version 7.
            if (mDataList.get(position).getVersionId() == null || mDataList.get(position).getVersionId() == 0) {
                toPreview();
            } else {
                toView(mDataList.get(position).getVersionId());
            }
        }
    };

    /**
     * preview
     */
    public void toPreview() {
        Intent i = new Intent(this, TemplateGalleryActivity.class);
        i.putExtra("studentId", QibuApp.getApp().getChild().getStudentId());
        i.putExtra("studentName", QibuApp.getApp().getChild().getStudentName());
        startActivity(i);
    }

    /**
     * view
     */
    public void toView(int versionId) {
        // Finds the first album with the given version id; if none matches, index stays 0 and the
        // first album's pages are shown. For example, version ids [null, 7, 9] with versionId 9
        // give index 2.
        int index = 0;
        for (int i = 0; i < mDataList.size(); i++) {

            if (mDataList.get(i).getVersionId() != null && versionId == mDataList.get(i).getVersionId()) {
                index = i;
                break;
            }
        }
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) mDataList.get(index).getBookPages());
        // The gallery opens at its first page.
        intent.putExtra("select", 0);
        startActivity(intent);
    }

    /**
     * 购买
     */
    public void toPay() {
        Intent i = new Intent(this, ZhifubaoActivity.class);
        startActivity(i);
    }


}
