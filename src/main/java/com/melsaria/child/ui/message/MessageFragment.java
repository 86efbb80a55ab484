/*
 * Shows a paged list of class messages under a banner carousel, and reloads it on pull-to-refresh,
 * on load-more scrolling and on several bus events. onViewCreated sets up the action bar and
 * views, then sends banner and page requests through NovateClient. Replies come back later as
 * EventBus events handled on the main thread, which fill msgList or vpDataList and update the
 * adapter or rebuild the pager. The load-more listener and the list-reply handler share
 * currentPage and totalPage, and each reply overwrites both values.
 */
package com.melsaria.child.ui.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.JpushMessageEvent;
import com.melsaria.child.eventbus.MessageEvent;
import com.melsaria.child.eventbus.SwitchChildEvent;
import com.melsaria.child.eventbus.novate.NovateBannerEvent;
import com.melsaria.child.eventbus.novate.NovateMessageListEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.model.MessageBanner;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.HeaderPagerAdapter;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.school.SchoolMessageActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends MainFragment {

    /**
     * Kept from onCreateView so the init methods, which run later in onViewCreated, can look up
     * child views.
     */
    private View root_view;

    /**
     * Cast from the host in onViewCreated, so the host must be a MainActivity or a
     * ClassCastException is thrown there.
     */
    private MainActivity activity;

    private LinearLayout add,back;
    private RelativeLayout action_bar;

    private SwipeRefreshLayout mRefreshLayout;
    public SwipeMenuRecyclerView mRecyclerView;
    private LoadMoreView loadMoreView;
    private UltraViewPager vp;

    public MessageRecyclerAdapter adapter;

    /**
     * Holds every page loaded so far, in arrival order, and the adapter is handed this same list.
     */
    private List<com.melsaria.child.model.Message> msgList = new ArrayList<>();

    /**
     * totalPage stays 0 until the first list reply, so load-more asks for nothing before then.
     */
    private int currentPage = 1,totalPage;

    private ArrayList<String> path = new ArrayList<>();
    private ArrayList<ImageItem> selectImages = null;

    /**
     * Replaced as a whole by each non-empty banner reply, and indexed by clickBanner with
     * positions from the pager.
     */
    private List<MessageBanner> vpDataList = new ArrayList<>();
    private HeaderPagerAdapter vpAdapter;

    private ImageView add_btn;

    /**
     * Handed to the banner adapter in setupVp; message code 0 becomes clickBanner with the banner
     * position taken from arg1.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    clickBanner(msg.arg1);
                    break;
            }
        }

    };

    /**
     * Starts over from page 1: it empties the list, then asks for the first page, the school info
     * and the banners again.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            msgList.clear();
            adapter.notifyDataSetChanged(msgList);
            currentPage = 1;
            loadData();
            getSchoolInfo();
            getUnread();
            getBanner();
            // Stops the spinner after 2 seconds even if no reply has come; a list reply also stops
            // it sooner.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    /**
     * Asks for the next page only while currentPage is below totalPage. For example, with
     * currentPage 2 and totalPage 3, page 3 is requested and currentPage becomes 3 at once, before
     * the reply arrives.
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
                    // Uses whatever values currentPage and totalPage hold after 2 seconds, so the
                    // footer can be set before the reply; the list-reply handler sets it again
                    // when the reply arrives.
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_message, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A host of exactly SchoolMessageActivity passes both this cast and the check in
        // initActionBar, so that class is a MainActivity subtype.
        activity = (MainActivity) getActivity();
        initActionBar();
        initView();
    }

    private void initActionBar() {
        action_bar = root_view.findViewById(R.id.action_bar);
        // Compares exact classes, so a subclass of SchoolMessageActivity gets the hidden-bar
        // branch; in the shown branch, back closes the host activity.
        if (activity.getClass() == SchoolMessageActivity.class) {
            action_bar.setVisibility(View.VISIBLE);
            back = root_view.findViewById(R.id.back);
            if (activity.getClass() == SchoolMessageActivity.class) {
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
            } else {
                back.setVisibility(View.GONE);
            }

            add = root_view.findViewById(R.id.add);
            add.setVisibility(View.GONE);
        } else {
            action_bar.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mRefreshLayout = root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = root_view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        loadMoreView = new LoadMoreView(activity);
        // The same LoadMoreView serves as both the footer and the load-more indicator, and it must
        // exist before the listener can report state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        View headerView = activity.getLayoutInflater().inflate(R.layout.recycler_header_message, mRecyclerView, false);
        initHeaderView(headerView);
        // The header is added before setAdapter, which keeps the banner pager above the first
        // message row.
        mRecyclerView.addHeaderView(headerView);
        adapter = new MessageRecyclerAdapter(activity, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged(msgList);

        add_btn = root_view.findViewById(R.id.add_btn);

        // The add button's background must be a GradientDrawable. Color.parseColor throws
        // IllegalArgumentException if the theme color string cannot be parsed.
        GradientDrawable dw = (GradientDrawable) add_btn.getBackground();
        dw.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));


        // Parents and gardeners cannot post messages; every other role gets a button that opens
        // MessageNewActivity.
        if (Role.isParent() || Role.isGardener()) {
            add_btn.setVisibility(View.GONE);
        } else {
            add_btn.setVisibility(View.VISIBLE);
            add_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, MessageNewActivity.class));
                }
            });
        }

        // The first load asks only for banners and page 1; school info is requested only through
        // refresh.
        getBanner();
        loadData();
    }

    public void initHeaderView(View view) {
        vp = (UltraViewPager)view.findViewById(R.id.header_view_pager);
    }

    /**
     * Builds a new adapter and indicator on each call, so a later banner reply fully replaces the
     * old pager contents.
     */
    public void setupVp() {
        vpAdapter = new HeaderPagerAdapter(activity, false);
        vpAdapter.setData(mHandler, vpDataList);
        vp.setAdapter(vpAdapter);
        vp.initIndicator();

        // The colors are ARGB ints, and the indicator sits 30 px above the bottom edge of the
        // pager.
        vp.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(0xFFFE7E73)
                .setNormalColor(0xFFBBBBBB)
                .setMargin(0, 0, 0, 30)
                .setIndicatorPadding(20)
                .setRadius(10);
        vp.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL |Gravity.BOTTOM);
        vp.getIndicator().build();
        vp.setInfiniteLoop(true);
        vp.setPageTransformer(false, new UltraDepthScaleTransformer());
        // Infinite looping is always on, but auto-scroll every 2500 ms starts only when there are
        // at least two banners.
        if (vpDataList.size() > 1) {
            vp.setAutoScroll(2500);
        }
    }

    private void clickBanner(int position) {
        // Only banners of type "webView" react to a tap, opening WebActivity with their url and
        // title; every other type is ignored.
        switch (vpDataList.get(position).getType()) {
            case "webView":
                Intent i = new Intent(activity, WebActivity.class);
                i.putExtra("url", vpDataList.get(position).getUrl());
                i.putExtra("title", vpDataList.get(position).getTitle());
                activity.startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current value of currentPage, so callers set it before calling. In the gardener
     * branch the host is cast to SchoolMessageActivity to read classesId, so a gardener in any
     * other host gets a ClassCastException.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        if (Role.isGardener()) {
            map.put("classesId", ((SchoolMessageActivity) activity).classesId);
            new NovateClient(activity, "getSchoolClassesMessage").post(map);
        } else {
            new NovateClient(activity, "getClassMessage").post(map);
        }
    }

    private void getUnread() {

    }

    private void getBanner() {
        new NovateClient(activity, "getBanner").post();
    }


    /**
     * Gardeners use a separate endpoint; the reply is handled by the NovateSchoolEvent subscriber
     * in both cases.
     */
    private void getSchoolInfo() {
        if (Role.isGardener()) {
            new NovateClient(activity, "getGardenerSchool").post();
        } else {
            new NovateClient(activity, "getSchool").post();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateBannerEvent event) {
        // The list is replaced and the pager rebuilt only for a non-empty list.
        List<MessageBanner> list = event.getList();
        // An empty or null reply keeps the current banners and pager as they are.
        if (list != null && list.size() > 0) {
            vpDataList = list;
            setupVp();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event) {
        // Saves the class name and class banner image both in preferences and in the app object;
        // the school banner is saved only when the school info is present.
        if (event.getSchool() != null) {
            SharedPreferencesUtil.getInstance(activity).putString("className", event.getSchool().classesName);

            SharedPreferencesUtil.getInstance(activity).putString("classBannerImage", event.getSchool().classesHeadImage);
            QibuApp.getApp().setClassBanner(event.getSchool().classesHeadImage);
            if (event.getSchool().getSchoolInfo() != null) {
                SharedPreferencesUtil.getInstance(activity).putString("schoolBannerImage", event.getSchool().schoolInfo.bannerImage);
                QibuApp.getApp().setSchoolBanner(event.getSchool().schoolInfo.bannerImage);
            }
        }
    }

    /**
     * Switching child runs the same full reload as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchChildEvent event) {
        mRefreshListener.onRefresh();
    }

    /**
     * A push message also runs the full reload, including banners and school info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JpushMessageEvent event) {
        mRefreshListener.onRefresh();
    }

    /**
     * Results are appended to msgList, except that a page 1 reply replaces the list, so
     * overlapping reloads of page 1 do not repeat rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateMessageListEvent event) {
        if (Integer.valueOf(event.getData().getCurrentPage()) == 1) {
            msgList.clear();
        }
        msgList.addAll(event.getData().getMsgs());
        // Both values come from the reply, so they follow the server rather than the local
        // increment. For example, a reply for page 2 of 5 leaves hasMore true, and load-more can
        // later ask for page 3.
        currentPage = Integer.valueOf(event.getData().getCurrentPage());
        totalPage = Integer.valueOf(event.getData().getTotalPage());
        adapter.notifyDataSetChanged(msgList);
        mRefreshLayout.setRefreshing(false);
        boolean empty;
        // empty depends on this page alone, so a page with no messages is reported empty even when
        // earlier pages filled the list.
        if (event.getData().getMsgs().size() >0) {
            empty = false;
        } else {
            empty = true;
        }
        boolean hasMore = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    /**
     * Reloads only the message list from page 1, leaving banners and school info untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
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

}
