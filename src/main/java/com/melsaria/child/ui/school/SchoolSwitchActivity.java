/*
 * Lets the user pick one of several kindergartens and switch the app to it. The list arrives
 * through a NovateSchoolListEvent, which marks the current school and also makes it the default
 * target. Tapping a row changes the target and highlights it through the adapter. The switch
 * button posts updateSchoolInfo with the target id. A NovateSuccessEvent then triggers a
 * getGardenerSchool request, and the NovateSchoolEvent handler stores the new school's branding
 * and session, closes the screen and broadcasts SwitchSchoolEvent. selectId and targetId are
 * shared by these handlers, and the list event or a row tap sets them before the button is used.
 */
package com.melsaria.child.ui.school;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivitySchoolSwitchBinding;
import com.melsaria.child.eventbus.SwitchSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolListEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.model.SchoolInfo;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolSwitchActivity extends BaseActivity {
    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;

    private SchoolSwitchRecyclerAdapter mAdapter;
    private List<SchoolInfo> mDataList = new ArrayList<>();
    private ActivitySchoolSwitchBinding binding;

    private Button switchBtn;

    /**
     * School id the switch button will move to; it equals selectId until a row is tapped.
     */
    private String targetId;
    /**
     * Id of the school the server reports as current, kept so a switch to the same school can be
     * recognised.
     */
    private String selectId;

    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_switch);
        initActionBar();
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        mAdapter = new SchoolSwitchRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        switchBtn = (Button) findViewById(R.id.switchBtn);
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the school that is already current needs no request, so the screen just
                // closes.
                if (targetId.equals(selectId)) {
                    finish();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("schoolId", targetId);
                new NovateClient(SchoolSwitchActivity.this, "updateSchoolInfo").post(map);
            }
        });
        getSchoolList();
    }

    /**
     * Sets up the shared title bar: back closes the screen, the title is set and the share action
     * is hidden.
     */
    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText("选择幼儿园");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    /**
     * Requests the list again and hides the spinner after a fixed 2000 ms, whether or not the
     * reply has arrived by then.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getSchoolList();
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    /**
     * Tapping row 2, for example, makes that school the target and relabels the button "切换到 " plus
     * its name; nothing is sent until the button is pressed.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            targetId = mDataList.get(position).getSchoolId();
            switchBtn.setText("切换到 " + mDataList.get(position).getSchoolName());
            selectPosition = position;
            mAdapter.setSelectSchool(targetId);
            // setSelectSchool only stores the id, so the list has to be redrawn for the check mark
            // to move.
            mAdapter.notifyDataSetChanged(mDataList);
        }
    };

    private void getSchoolList() {
        new NovateClient(this, "getSchoolList").post();
    }

    /**
     * The list is refilled in place, and the adapter holds this same list object after loadData,
     * so it sees the new rows. The server's selected school becomes both current and target, which
     * discards any earlier tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolListEvent event) {
        mDataList.clear();
        mDataList.addAll(event.getInfo().getSchools());
        selectId = event.getInfo().getSelectedSchool().getSchoolId();
        targetId = selectId;
        mAdapter.setSelectSchool(selectId);
        loadData();
        // With zero or one school there is nothing to switch to, so the button is hidden; with two
        // or more it is shown.
        if (mDataList.size() <= 1) {
            switchBtn.setVisibility(View.GONE);
        } else {
            switchBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the new school's name, images, theme colour and review flag to preferences, and copies
     * the banner, logo, colour and review flag into the app object for other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event) {
        SchoolInfo info = event.getSchool().getSchoolInfo();
        SharedPreferencesUtil.getInstance(this).putString("schoolName", info.getSchoolName());
        SharedPreferencesUtil.getInstance(this).putString("schoolLogo", info.getLogoImage());
        SharedPreferencesUtil.getInstance(this).putString("schoolTemplateImage", info.templateImage);
        SharedPreferencesUtil.getInstance(this).putString("schoolTemplateColor", info.templateColor);
        SharedPreferencesUtil.getInstance(this).putString("schoolBg", info.startImage);
        SharedPreferencesUtil.getInstance(this).putString("schoolLoginImage", info.loginImage);
        SharedPreferencesUtil.getInstance(this).putString("schoolBannerImage", info.bannerImage);
        QibuApp.getApp().setSchoolBanner(info.bannerImage);
        SharedPreferencesUtil.getInstance(this).putInt("parentOpenReview", info.openReview);
        QibuApp.getApp().setSchoolLogo(info.getLogoImage());
        QibuApp.getApp().setThemeColor(info.templateColor);
        QibuApp.getApp().setOpenReview(info.openReview);
        // The session's school id is only overwritten when the reply carries a non-empty id; the
        // whole session is then saved again as JSON so the stored copy matches.
        if (!TextUtils.isEmpty(info.getSchoolId())) {
            QibuApp.getApp().getSession().setSchoolId(info.getSchoolId());
            SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }
        // finish only asks for the screen to close, so the event below is still posted from this
        // call, after the new values are stored.
        finish();
        EventBus.getDefault().post(new SwitchSchoolEvent());
    }

    /**
     * Any success event received here starts a getGardenerSchool request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        new NovateClient(this, "getGardenerSchool").post();
    }

    /**
     * Hands the activity's list to the adapter and tells the recycler view that its load-more
     * cycle has finished.
     */
    private void loadData() {
        mAdapter.notifyDataSetChanged(mDataList);
        mRecyclerView.loadMoreFinish(false, false);
    }
}
