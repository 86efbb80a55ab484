/*
 * Shows the address book as a swipeable list whose content depends on the role: a teacher gets
 * students, anyone else gets contacts. getAddressList starts a request for the role's list, and
 * the reply is taken in by one of the two EventBus handlers. That handler saves the model list and
 * rebuilds mDataList with one display name per entry, in the same order. loadData then hands
 * mDataList to the adapter, so a row's position is also the index into addressList or
 * addressStudentList when it is clicked. Clicking opens the student's parents for a teacher and
 * dials the contact otherwise.
 */
package com.melsaria.child.ui.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityAddressBinding;
import com.melsaria.child.eventbus.novate.NovateAddressEvent;
import com.melsaria.child.eventbus.novate.NovateAddressStudentEvent;
import com.melsaria.child.model.Address;
import com.melsaria.child.model.AddressStudent;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {
    private ActivityAddressBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;// RecyclerView.
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds display names only; the adapter is given this same list object, so clearing it in an
     * event handler also empties the adapter's data until the next notify.
     */
    private List<String> mDataList = new ArrayList<>();
    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    /**
     * Filled only by the non-teacher event and null until that reply arrives; addressStudentList
     * below is filled the same way by the teacher event.
     */
    private List<Address> addressList;
    private List<AddressStudent> addressStudentList;
    private AddressRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        initActionBar();

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);// 找到控件。
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 设置布局管理器。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);// 设置Item点击。
        mAdapter = new AddressRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        getAddressList();
    }

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        title = (TextView) findViewById(R.id.title);
        title.setText("通讯录");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    /**
     * Teachers request the student list and others the contact list; the click listener repeats
     * the same role check, so the two must agree on which list was loaded.
     */
    private void getAddressList() {
        if (Role.isTeacher()) {
            new NovateClient(AddressActivity.this, "getAddressListStudent").post();
        } else {
            new NovateClient(AddressActivity.this, "getAddressList").post();
        }
    }

    /**
     * Item点击：老师查看学生家长，家长直接拨号。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (Role.isTeacher()) {
                addressStudentList.get(position).getParentInfo();

                // The parent list travels as a JSON string extra, which AddressDetailActivity
                // parses back into Address objects; the name and id are passed for its title and
                // its Presenter.
                Intent i = new Intent(AddressActivity.this, AddressDetailActivity.class);
                i.putExtra("studentName", addressStudentList.get(position).getStudentName());
                i.putExtra("studentId", addressStudentList.get(position).getStudentId());
                i.putExtra("studentParents", JSONObject.toJSONString(addressStudentList.get(position).getParentInfo()));
                startActivity(i);
            } else {
                // The position indexes addressList because mDataList was built from it in the same
                // order.
                makeCall(addressList.get(position).getPhone());
            }

        }
    };

    /**
     * 下拉刷新：重新请求，2秒后结束刷新状态。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getAddressList();
            // The spinner is cleared after a fixed 2000 ms whether or not the reply has arrived
            // yet; the reply itself only refreshes the list.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateAddressEvent event) {
        // Clearing before refilling keeps names from an earlier load, or from the other role's
        // list, out of the rows.
        mDataList.clear();
        addressList = event.getData();
        for (Address address : addressList) {
            mDataList.add(address.getName());
        }
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateAddressStudentEvent event) {
        mDataList.clear();
        addressStudentList = event.getData();
        for (AddressStudent address : addressStudentList) {
            mDataList.add(address.getStudentName());
        }
        loadData();
    }

    private void loadData() {
        // Passes the reference, not a copy, so later changes to mDataList reach the adapter.
        mAdapter.notifyDataSetChanged(mDataList);

        mRecyclerView.loadMoreFinish(false, false);
    }

    /**
     * 打电话
     * @param phoneNum
     */
    public void makeCall(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; for example, phone 123
        // gives the URI tel:123. A SecurityException from startActivity is logged and the dial is
        // dropped.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }
}
