package com.melsaria.child.ui.template;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityTemplateSelectBinding;
import com.melsaria.child.eventbus.TemplateSelectedEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateListEvent;
import com.melsaria.child.model.Template;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择模板
 */
public class TemplateSelectActivity extends BaseActivity {

    private ActivityTemplateSelectBinding binding;

    /**
     * Fetched templates plus the placeholder at index 0; the adapter is handed this same list on
     * each refresh.
     */
    private List<Template> mDataList = new ArrayList<>();
    private TemplateSelectRecyclerAdapter mAdapter;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Index in mDataList of the marked row; it starts at 0 to match the placeholder that onEvent
     * marks as chosen.
     */
    private int selected = 0;

    /**
     * Choosing takes two taps. For example, tapping row 3 clears all marks, marks row 3 and sets
     * selected to 3; tapping row 3 again posts that template and finishes.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (mDataList.get(position).getState()) {
                // Because `selected` tracks the marked row, the template posted here is the one
                // that was just tapped.
                EventBus.getDefault().post(new TemplateSelectedEvent(mDataList.get(selected)));
                finish();
            } else {
                // Clear every mark first so that only one row stays marked.
                for (Template template : mDataList) {
                    template.setState(false);
                }
                selected = position;
                mDataList.get(position).setState(true);
                mAdapter.notifyDataSetChanged(mDataList);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_select);
        binding.setPresenter(new Presenter());
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        // No load-more listener is set, because the whole list comes from a single request.
        mRecyclerView.setLoadMoreListener(null);
        mAdapter = new TemplateSelectRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The response arrives later as a NovateTemplateListEvent, handled by onEvent.
        getTemplateList();
    }

    private void getTemplateList() {
        NovateClient mClient = new NovateClient(this, "getUserfulTemplate");
        mClient.post();
    }

    /**
     * Runs on the main thread because it updates the adapter. The list is cleared before it is
     * refilled, so a repeated response replaces the rows instead of adding to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateTemplateListEvent event) {
        mDataList.clear();
        mDataList.addAll(event.getTemplateList());
        Template template = new Template();
        template.setState(true);
        template.setShowName("不选择");
        mDataList.add(0,template);
        mAdapter.notifyDataSetChanged(mDataList);
        // Tells the recycler view that loading is finished and there are no further pages.
        mRecyclerView.loadMoreFinish(false, false);
    }

    public class Presenter {
        /**
         * Closes without posting anything, so no selection event is sent.
         */
        public void toBack() {
            finish();
        }

        public void toDone() {
            // Confirms whatever sits at `selected`, including the placeholder at index 0.
            // Before the list arrives there is nothing to confirm, so the screen just closes.
            if (selected < mDataList.size()) {
                EventBus.getDefault().post(new TemplateSelectedEvent(mDataList.get(selected)));
            }
            finish();
        }
    }
}
