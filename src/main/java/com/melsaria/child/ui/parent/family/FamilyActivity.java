/*
 * Shows a list of families in a two-column grid. onCreate builds the data-binding layout, the
 * header bar and the SwipeMenuRecyclerView, then fires a getFamily request through NovateClient.
 * The list only appears when onEvent handles a NovateFamilyListEvent on the main thread. That
 * handler appends the families to mDataList, blanks placeholder relationships, pushes the list to
 * the adapter and sets the binding's empty flag.
 */
package com.melsaria.child.ui.parent.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityFamilyBinding;
import com.melsaria.child.eventbus.novate.NovateFamilyListEvent;
import com.melsaria.child.model.Family;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyActivity extends BaseActivity {

    private LinearLayout back, share;
    private TextView title;

    private SwipeMenuRecyclerView mRecyclerView;
    private FamilyRecyclerAdapter mAdapter;
    /**
     * Holds every family received so far. onEvent appends rather than replaces, so two events of 3
     * items each leave 6 entries.
     */
    private List<Family> mDataList = new ArrayList<>();
    ActivityFamilyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family);
        // Starts with the empty state hidden, so nothing reads as empty before the first response
        // arrives.
        binding.setEmpty(false);
        initActionBar();

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        mAdapter = new FamilyRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        getFamily();
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
        }
    };

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        title = (TextView) findViewById(R.id.title);
        title.setText("已关注的家长");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    private void loadData() {
        mAdapter.notifyDataSetChanged(mDataList);
        // Called after each refresh so the recycler view leaves its loading state; both flags are
        // passed as false.
        mRecyclerView.loadMoreFinish(false, false);
    }

    private void getFamily() {
        new NovateClient(this, "getFamily").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateFamilyListEvent event) {
        mDataList.addAll(event.getFamilyList());

        // Blank out the "please select" placeholder relationship
        for (Family f : mDataList) {
            // The isEmpty test runs first, so a null relationship is skipped instead of throwing
            // on equals.
            if (!TextUtils.isEmpty(f.getRelationship()) && f.getRelationship().equals("请选择")) {
                f.setRelationship("");
            }
        }
        loadData();

        // Because the list only grows, the empty view stays hidden once any family has arrived. It
        // is shown only when every event so far has brought zero items.
        if (mDataList.size() > 0) {
            binding.setEmpty(false);
        } else {
            binding.setEmpty(true);
        }
    }
}
