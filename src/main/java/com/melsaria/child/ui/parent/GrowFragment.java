/*
 * Shows the parent's growth feed: a paged list of messages under a header with the child's avatar,
 * nickname and a banner image. Requests go out through NovateClient by name (loadData,
 * getChildInformatioin, profile saves), and their replies come back as EventBus events handled on
 * the main thread, which fill msgList, update the paging fields or redraw the header.
 * Pull-to-refresh, child switches, push events and GrowEvent all clear the list, reset to page 1
 * and request it again. Tapping the banner opens an image picker, and the first chosen image
 * becomes the child's new banner.
 */
package com.melsaria.child.ui.parent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.GrowEvent;
import com.melsaria.child.eventbus.JpushGrowEvent;
import com.melsaria.child.eventbus.SwitchChildEvent;
import com.melsaria.child.eventbus.novate.NovateChildEvent;
import com.melsaria.child.eventbus.novate.NovateRecordEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.view.GlideCircleTransform;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.parent.children.ChildrenActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowFragment extends MainFragment {
    private View root_view;
    private SwipeRefreshLayout mRefreshLayout;
    public SwipeMenuRecyclerView mRecyclerView;
    private LoadMoreView loadMoreView;
    public GrowRecyclerAdapter adapter;
    /**
     * Holds every page loaded so far; replies append to it and each reset clears it before page 1
     * is requested again.
     */
    private List<Message> msgList = new ArrayList<>();
    /**
     * One-based page number sent with the next list request; each reply overwrites it with the
     * server's page number.
     */
    private int currentPage = 1;
    /**
     * Zero until the first reply arrives, so load-more does nothing before then, since 1 < 0 is
     * false.
     */
    private int totalPage;
    private ImageView parent_bg;
    private ImageView avatar;
    private TextView nickName;
    private ParentActivity activity;
    private ArrayList<String> path = new ArrayList<String>();
    /**
     * Last picker result; only its first item is used.
     */
    private ArrayList<ImageItem> selectImages = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_grow, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the host to be a ParentActivity, or the cast throws ClassCastException.
        activity = (ParentActivity) getActivity();
        initView();
    }

    /**
     * The footer, load-more view and header are all attached before setAdapter, and the first
     * requests are fired only at the end, once every view their replies touch exists.
     */
    private void initView() {
        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = (SwipeMenuRecyclerView) root_view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        loadMoreView = new LoadMoreView(activity);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        View headerView = activity.getLayoutInflater().inflate(R.layout.recycler_header_grow, mRecyclerView, false);
        nickName = (TextView) headerView.findViewById(R.id.name);
        avatar = (ImageView) headerView.findViewById(R.id.avatar);
        // The avatar background must be a GradientDrawable for this cast; it is tinted with the
        // theme color, and Color.parseColor throws IllegalArgumentException if that string cannot
        // be parsed.
        GradientDrawable drawable = (GradientDrawable) avatar.getBackground();
        drawable.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChildrenActivity.class));
            }
        });
        parent_bg = (ImageView) headerView.findViewById(R.id.parent_bg);
        parent_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                path.clear();

                // Limited to one image because saveGrowBanner only uses the first one.
                QibuApp.getApp().getImagePicker().setSelectLimit(1);
                Intent i = new Intent(activity, ImageGridActivity.class);
                // Request code 3001 is matched in onActivityResult together with
                // ImagePicker.RESULT_CODE_ITEMS.
                startActivityForResult(i, 3001);
            }
        });
        mRecyclerView.addHeaderView(headerView);
        adapter = new GrowRecyclerAdapter(activity, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Binds the still-empty list; later updates pass the same list instance back to the
        // adapter.
        adapter.notifyDataSetChanged(msgList);
        ImageView add = (ImageView) root_view.findViewById(R.id.add_btn);
        GradientDrawable dw = (GradientDrawable) add.getBackground();
        dw.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, MessageNewActivity.class));
            }
        });
        // The add button is hidden when getOpenReview returns 0 and shown for any other value.
        if (QibuApp.getApp().getOpenReview() == 0) {
            add.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.VISIBLE);
        }
        // Replies arrive later in onEvent(NovateRecordEvent) and onEvent(NovateChildEvent).
        loadData();
        getChildInformatioin();
    }

    private void getChildInformatioin() {
        // Skipped when the session has no child id, so the header keeps its placeholders until a
        // child is known.
        if (!TextUtils.isEmpty(QibuApp.getApp().getSession().getChildId())) {
            NovateClient nc = new NovateClient(activity, "getChild");
            nc.post();
        }
    }

    /**
     * Switching child reuses the pull-to-refresh path, including the child re-fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchChildEvent event) {
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JpushGrowEvent event) {
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildEvent event) {
        Student child = event.getChild();
        // Stored app-wide because saveGrowBanner reads the student id from it later.
        QibuApp.getApp().setChild(child);
        Glide.with(activity)
                .load(child.getHeadImage())
                .placeholder(R.mipmap.avatar_child)
                .transform(new GlideCircleTransform(activity))
                .into(avatar);
        nickName.setText(event.getChild().getStudentNickName());
        String banner = QibuApp.getApp().getParentBanner();
        // The stored banner is loaded only when it is non-empty, otherwise the layout's own image
        // stays.
        if (!TextUtils.isEmpty(banner)) {
            Glide.with(activity).load(QibuApp.getApp().getParentBanner()).centerCrop().placeholder(R.mipmap.parent_banner).into(parent_bg);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", child.getStudentId());
        NovateClient nc = new NovateClient(activity, "getChildProfileMain");
        // Requests the child's profile for this student id.
        nc.post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event) {
        // A school banner replaces the stored one only when present and non-empty, but the image
        // view is reloaded either way from whatever banner is stored, with the class placeholder.
        if (event.getSchool().parentImage != null) {
            if (!TextUtils.isEmpty(event.getSchool().parentImage.banner)) {
                QibuApp.getApp().setParentBanner(event.getSchool().parentImage.banner);
            }
        }
        Glide.with(activity).load(QibuApp.getApp().getParentBanner()).centerCrop().placeholder(R.mipmap.class_banner).into(parent_bg);
    }

    /**
     * Re-fetches the child, empties the list, resets to page 1 and requests it; the spinner is
     * forced off after 2000 ms even if no reply has come, and a reply also turns it off.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getChildInformatioin();
            msgList.clear();
            adapter.notifyDataSetChanged(msgList);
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

    /**
     * Requests the next page only while pages remain: with currentPage 2 and totalPage 3, page 3
     * is requested; at 3 of 3 nothing is sent. After 2000 ms the footer is told the list is not
     * empty and whether more pages remain.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (currentPage < totalPage) {
                currentPage++;
                loadData();
            }
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    /**
     * Sends only the page number; the result is handled by onEvent(NovateRecordEvent).
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        NovateClient nc = new NovateClient(activity, "getParentGrowCommonList");
        nc.post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateRecordEvent event) {
        // Appends, so pages show in the order their replies arrive.
        msgList.addAll(event.getData().getMsgs());
        adapter.notifyDataSetChanged(msgList);
        // Both values come back as strings; Integer.valueOf throws NumberFormatException if either
        // is not numeric.
        currentPage = Integer.valueOf(event.getData().getCurrentPage());
        totalPage = Integer.valueOf(event.getData().getTotalPage());
        mRefreshLayout.setRefreshing(false);
        // Empty is judged from this reply's messages only; with currentPage 2 and totalPage 2
        // haveMoreData is false, which stops further load-more calls.
        boolean showEmpty = event.getData().getMsgs().size() > 0 ? false : true;
        boolean haveMoreData = currentPage < totalPage ? true : false;
        mRecyclerView.loadMoreFinish(showEmpty, haveMoreData);
    }

    /**
     * Same reset as pull-to-refresh, but without re-fetching the child.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GrowEvent event) {
        msgList.clear();
        adapter.notifyDataSetChanged(msgList);
        currentPage = 1;
        loadData();
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Shows the local file at once, then builds the storage key as directory + "qibu-simple" + a
     * random UUID + the file's extension, e.g. "/sdcard/a.jpg" gives ".jpg". A path with no dot
     * makes lastIndexOf return -1 and substring throw. The public URL is host + key and is saved
     * to the server, the app and SharedPreferences right after the upload call, without using any
     * upload result. QibuApp's child must already be set, which onEvent(NovateChildEvent) does.
     */
    public void saveGrowBanner(String path) {
        Glide.with(activity).load(path).centerCrop().placeholder(R.mipmap.parent_banner).into(parent_bg);
        String filename = UUID.randomUUID().toString();
        String format = path.substring(path.lastIndexOf("."));
        String keyName = OssUtil.getFileDirectory() + "qibu-simple" + filename + format;
        String imageUrl = OssUtil.getFileHost() + keyName;
        OssManager.getInstance().upload(activity, keyName, path);
        Map<String, Object> map = new HashMap<>();
        map.put("id", QibuApp.getApp().getChild().getStudentId());
        map.put("banner", imageUrl);
        NovateClient nc = new NovateClient(activity, "saveChildProfile");
        nc.post(map);
        QibuApp.getApp().setParentBanner(imageUrl);
        SharedPreferencesUtil.getInstance(activity).putString("parentBanner", imageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 and 1005 are the image picker's result codes
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                saveGrowBanner(pathList.get(0));
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                // Unchecked cast of the picker's serializable extra to a list of ImageItem.
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    saveGrowBanner(selectImages.get(0).path);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    saveGrowBanner(selectImages.get(0).path);
                }
            }
        }
    }
}
