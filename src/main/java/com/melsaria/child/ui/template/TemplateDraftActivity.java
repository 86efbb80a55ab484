/*
 * Shows locally stored drafts a page at a time from DraftUtil and lets the user reopen, or select
 * and delete, them. getData loads page 0 and replaces mDataList; getDataMore appends later pages,
 * and each change passes the list to the adapter. A tap in normal mode stores the row index in
 * position, which gotoDetailByStudent then reads to choose the editor screen. The Presenter, bound
 * to the layout, switches edit mode, which turns off pull-to-refresh and load-more while rows are
 * being selected. A TemplateFinishedEvent marks the matching draft finished.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateDraftBinding;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.Upload;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DraftUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 草稿箱
 */
public class TemplateDraftActivity extends BaseActivity {
    private ActivityTemplateDraftBinding binding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private TemplateDraftRecyclerAdapter mAdapter;
    private List<Draft> mDataList = new ArrayList<>();
    public boolean editing = false;
    /**
     * Index of the last page read from DraftUtil; getData resets it to 0 and getDataMore advances
     * it by one.
     */
    public int page = 0;
    private TextView deleteText;
    /**
     * Row index of the last tap in normal mode, set by the item click listener before
     * gotoDetailByStudent reads it.
     */
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_draft);
        binding.setPresenter(new Presenter());
        // Pushes the starting non-editing state into the layout.
        binding.setEditing(editing);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        // 上拉加载更多
        LoadMoreView loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        mAdapter = new TemplateDraftRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        deleteText = findViewById(R.id.deleteText);
        deleteText.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        // Loads page 0 at once so the list or the empty view shows on first display.
        getData();
    }
    
    /**
     * Runs on the main thread, so the adapter can be refreshed directly; a draft matches only when
     * both its template id and student id equal the event's, and only the first match is marked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TemplateFinishedEvent event) {
        for (Draft draft : mDataList) {
            if (draft.getSchoolTemplateId().equals(event.getData().getSchoolTemplateId()) && draft.getStudentId().equals(event.getData().getStudentId())) {
                // A finished draft then answers a tap with a toast instead of opening an editor.
                draft.setFinished(true);
                mAdapter.notifyDataSetChanged(mDataList);
                break;
            }
        }
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // getData clears and replaces the list again; the spinner is hidden after a fixed 2000
            // ms, not when loading ends.
            mDataList.clear();
            mAdapter.notifyDataSetChanged(mDataList);
            getData();
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int pos) {
            // In edit mode a tap only flips the row's selection; nothing is opened.
            if (editing) {
                mDataList.get(pos).setSelected(!mDataList.get(pos).getSelected());
                mAdapter.notifyDataSetChanged(mDataList);
            } else {
                // Stored before the upload checks because gotoDetailByStudent reads the row
                // through this field.
                position = pos;
                // Refuses to open a draft whose template id and student id match an entry in the
                // app-wide upload list; entries with an empty id on either side are skipped.
                List<Upload> uploadList = QibuApp.getApp().getUploadList();
                if (uploadList != null && uploadList.size() > 0) {
                    for (int i = 0; i < uploadList.size(); i++) {
                        if (!TextUtils.isEmpty(uploadList.get(i).getSchoolTemplateId()) && !TextUtils.isEmpty(uploadList.get(i).getStudentId())) {
                            if (uploadList.get(i).getSchoolTemplateId().equals(mDataList.get(position).getSchoolTemplateId())
                                    && uploadList.get(i).getStudentId().equals(mDataList.get(position).getStudentId())) {
                                ToastFactory.showToast(TemplateDraftActivity.this, "记录正在上传中，请稍后查看");
                                return;
                            }
                        }
                    }
                }
                // Only drafts that are neither uploading nor finished reach the editor.
                if (mDataList.get(position).getFinished()) {
                    ToastFactory.showToast(TemplateDraftActivity.this, "已经上传完成，请到成长观察中查看");
                } else {
                    gotoDetailByStudent();
                }
            }
        }
    };

    /**
     * Picks the target screen from the draft's base id: for example "28" opens
     * TemplatePictureActivity, and "29" opens TemplateNewActivity with the stored draft data and
     * fromType 201. The "31" branch adds the same two extras. The draft is looked up again by
     * template id and student id to read its data. Any other base id shows a toast and opens
     * nothing.
     */
    public void gotoDetailByStudent() {
        Intent intent = null;
        if (mDataList.get(position).getBaseId().equals("28")) {
            intent = new Intent(this, TemplatePictureActivity.class);
        } else if (mDataList.get(position).getBaseId().equals("30")) {
            intent = new Intent(this, TemplateReviewActivity.class);
        } else if (mDataList.get(position).getBaseId().equals("31")) {
            intent = new Intent(this, TemplateReviewActivity.class);
            Draft draft = DraftUtil.findDraftById(TemplateDraftActivity.this, mDataList.get(position).getSchoolTemplateId(), mDataList.get(position).getStudentId());
            intent.putExtra("dataString", draft.getData());
            intent.putExtra("fromType", 201);
        } else if (mDataList.get(position).getBaseId().equals("12")) {
            intent = new Intent(this, TemplateProfileActivity.class);
        } else if (mDataList.get(position).getBaseId().equals("26") || mDataList.get(position).getBaseId().equals("29") || mDataList.get(position).getBaseId().equals("27")) {
            intent = new Intent(this, TemplateNewActivity.class);
            Draft draft = DraftUtil.findDraftById(TemplateDraftActivity.this, mDataList.get(position).getSchoolTemplateId(), mDataList.get(position).getStudentId());
            intent.putExtra("dataString", draft.getData());
            intent.putExtra("fromType", 201);
        } else {
            ToastFactory.showToast(this, "主题类型不支持~");
            return;
        }
        // Extras shared by every target are added only after a screen is chosen, so the
        // unsupported branch returns before intent is used.
        intent.putExtra("title", mDataList.get(position).getTitle());
        intent.putExtra("iconImage", mDataList.get(position).getIconImage());
        intent.putExtra("schoolTemplateId", mDataList.get(position).getSchoolTemplateId());
        intent.putExtra("baseTemplateId", mDataList.get(position).getBaseId());
        // TemplateNewActivity reads the flag as an int, the other screens as a String.
        if (intent.getComponent().getClassName().equals(TemplateNewActivity.class.getName())) {
            intent.putExtra("flag", mDataList.get(position).getFlag());
        } else {
            intent.putExtra("flag", mDataList.get(position).getFlag() + "");
        }
        intent.putExtra("classesId", mDataList.get(position).getClassesId());
        // Tells the target screen it was opened from the draft list.
        intent.putExtra("from", "draft");
        intent.putExtra("studentId", mDataList.get(position).getStudentId());
        intent.putExtra("studentName", mDataList.get(position).getStudentName());
        startActivity(intent);
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Load-more does nothing while editing. When idle, the footer is reset after 2000 ms
            // to show whether more may follow.
            if (!editing) {
                // getDataMore reads the page synchronously, so comparing sizes tells whether rows
                // arrived: 10 rows before and 20 after gives true.
                int before = mDataList.size();
                getDataMore();
                final boolean hasMore = mDataList.size() > before;
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer update waits 2000 ms; hasMore is final so the delayed
                        // Runnable can read it.
                        mRecyclerView.loadMoreFinish(false, hasMore);
                    }
                }, 2000);
            }

        }
    };

    /**
     * Always restarts from page 0, so any pages loaded earlier are dropped and the list again
     * holds only the first page.
     */
    private void getData() {
        mDataList.clear();
        page = 0;
        // Replaces the list object itself; the adapter only gets the new reference through the
        // notifyDataSetChanged calls below.
        mDataList = DraftUtil.getDraftPage(this, page);
        if (mDataList != null && mDataList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged(mDataList);
            // Re-applies the current mode so rows rebuilt from the new list show or hide their
            // selection state correctly.
            mAdapter.setEditing(editing);
            // (false, true) is used when rows exist, (true, false) when the list is empty.
            mRecyclerView.loadMoreFinish(false, true);// 还有更多...
            binding.setEmpty(false);
        } else {
            // The rows just deleted leave the list too (the list still lays out while gone).
            mAdapter.notifyDataSetChanged(mDataList);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.loadMoreFinish(true, false);// 暂无更多
            binding.setEmpty(true);
        }
    }

    /**
     * Adds the next page to the end of the current list; an empty or null page leaves the list
     * unchanged and only updates the footer.
     */
    private void getDataMore() {
        page++;
        List<Draft> list = DraftUtil.getDraftPage(this, page);
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
            mAdapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, true);// 还有更多...
        } else {
            mRecyclerView.loadMoreFinish(false, false);// 暂无更多
        }

    }

    /**
     * Its methods are invoked from the layout through the bound presenter variable.
     */
    public class Presenter {
        public void toBack() {
            finish();
        }

        public void toEdit() {
            editing = true;
            mAdapter.setEditing(true);
            binding.setEditing(editing);
            // Refresh and load-more are turned off while editing so a reload cannot change rows
            // during selection.
            mRefreshLayout.setEnabled(false);
            mRecyclerView.loadMoreFinish(true, false);
        }

        public void toDone() {
            editing = false;
            mAdapter.setEditing(false);
            binding.setEditing(editing);
            mRefreshLayout.setEnabled(true);
            // The footer is restored to match the current list, using the same pairs as getData.
            boolean empty = mDataList == null || mDataList.isEmpty();
            mRecyclerView.loadMoreFinish(empty, !empty);
        }

        public void toSelectAll() {
            for (Draft draft : mDataList) {
                draft.setSelected(true);
            }
            mAdapter.notifyDataSetChanged(mDataList);
        }

        /**
         * Counts the selected drafts first; with none selected only a toast appears. Otherwise
         * deletion waits for the dialog's positive button.
         */
        public void toDelete() {
            int sum = 0;
            for (Draft draft : mDataList) {
                if (draft.getSelected()) {
                    sum++;
                }
            }
            if (sum == 0) {
                ToastFactory.showToast(TemplateDraftActivity.this, "至少需要选择一个哦");
            } else {
                DialogNormal dialog = new DialogNormal(TemplateDraftActivity.this, "", "删除后不能恢复", "删除", "取消");
                dialog.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Walks backwards so removing index i does not shift the rows still to be
                        // visited; for rows 0-2 with 0 and 2 selected, 2 goes first and 0 stays at
                        // 0.
                        for (int i = mDataList.size() - 1; i >= 0; i--) {
                            if (mDataList.get(i).getSelected()) {
                                // Each draft is removed from storage as well as from the list.
                                DraftUtil.removeDraftOne(TemplateDraftActivity.this, mDataList.get(i));
                                mDataList.remove(i);
                            }
                        }
                        // Reloads page 0 from storage, which also covers the case where every
                        // draft was deleted.
                        getData();
                    }
                });
                dialog.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
}
