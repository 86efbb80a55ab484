/*
 * Shows one page-by-page list of teacher notes for a single module setting, loaded from the server
 * and shown in a swipe-menu recycler view. onResume, pull-to-refresh and the upload event all go
 * through mRefreshListener, which clears mDataList, resets to page 1 and calls getData; scrolling
 * to the footer advances currentPage and calls getData again. getData parses the reply and hands
 * it to loadData, which appends rows and updates the footer. Row actions arrive as Handler
 * messages carrying the row position, and lock and delete post to the server before changing the
 * local list.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteCategoryBinding;
import com.melsaria.child.eventbus.NovateModuleSubUploaded;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleData;
import com.melsaria.child.model.SchoolModuleMain;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.AddActivity;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteCategoryActivity extends BaseActivity {
	ActivityNoteCategoryBinding binding;
	private List<SchoolModuleMain> mDataList = new ArrayList<>();
	private NoteCategoryRecyclerAdapter adapter;

	/**
	 * Comes from the "moduleSettingId" extra; 0 is taken as a missing extra, and the value is sent
	 * with every list request and passed on to the detail and add screens.
	 */
	private Integer moduleSettingId;
	private String teacherId;
	private SwipeMenuRecyclerView mRecyclerView;
	private SwipeRefreshLayout mRefreshLayout;
	private LoadMoreView loadMoreView;// 加载更多的View

	/**
	 * Set only from the server reply in loadData and compared with currentPage to decide whether
	 * the footer offers more pages.
	 */
	private int totalPage;
	/**
	 * Page requested next; it starts at 1, is reset to 1 on refresh and is overwritten by the page
	 * number the server reports.
	 */
	private int currentPage = 1;

	private String title;
	private boolean commentState = false; // 是否允许老师点评

	/**
	 * Dispatches row actions by msg.what, with msg.arg1 as the row position: 0 toggles the lock, 1
	 * asks to confirm a delete, 2 opens the detail screen and 3 shares. The adapter receives this
	 * handler in its constructor.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					onLock(msg.arg1);
					break;
				case 1:
					showDeleteDialog(msg.arg1);
					break;
				case 2:
					onEdit(msg.arg1);
					break;
				case 3:
					onShare(msg.arg1);
					break;
			}
		}
	};

	/**
	 * 点击条目
	 */
	private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
		@Override
		public void onItemClick(View itemView, int position) { // 单击Item
			onEdit(position);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_note_category);
		binding.setPresenter(new Presenter());

		// getIntExtra returns 0 when the extra is absent, which the check below treats as an
		// error.
		moduleSettingId = getIntent().getIntExtra("moduleSettingId", 0);
		if (moduleSettingId == 0) {
			ToastFactory.showToast(this, "数据错误");
			finish();
		}
		teacherId = getIntent().getStringExtra("teacherId");
		commentState = getIntent().getBooleanExtra("commentState", false);
		binding.setCommentState(commentState);
		title = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(title)) {
			title = "分类";
		}
		binding.setTitle(title);

		mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
		mRefreshLayout.setOnRefreshListener(mRefreshListener);

		mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setSwipeItemClickListener(mItemClickListener);

		loadMoreView = new LoadMoreView(this);
		mRecyclerView.addFooterView(loadMoreView);
		mRecyclerView.setLoadMoreView(loadMoreView);
		mRecyclerView.setLoadMoreListener(mLoadMoreListener);

		// The adapter must exist before onResume, because the first refresh calls
		// adapter.notifyDataSetChanged.
		adapter = new NoteCategoryRecyclerAdapter(this, mHandler, commentState);
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded from page 1 each time the screen becomes visible again, including
		// on first start.
		mRefreshListener.onRefresh();
	}

	/**
	 * 刷新监听。
	 */
	private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

		@Override
		public void onRefresh() {
			// Old rows are dropped before the request so page 1 is not appended after stale rows.
			mDataList.clear();
			adapter.notifyDataSetChanged(mDataList);

			currentPage = 1;
			getData();

			// The spinner is hidden after a fixed 2000 ms whether or not the request has finished.
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mRefreshLayout.setRefreshing(false);
				}
			}, 2000);
		}
	};

	/**
	 * 加载更多
	 */
	private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
		@Override
		public void onLoadMore() {
			currentPage++;
			getData();

			// Ends the footer's loading state after 2000 ms as not empty, with more to load only
			// while currentPage < totalPage. loadData may report the real state sooner.
			mRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
				}
			}, 2000);
		}
	};

	public void getData() {
		// The fallback id is stored in the field, so later pages and refreshes ask for the same
		// teacher.
		if (teacherId == null) { // 如果没有传入老师的ID 则为自己
			teacherId = QibuApp.getApp().getSession().getUserId();
		}

		OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_main).tag(this)//
				.params("token", QibuApp.getApp().getSession().getToken())//
				.params("teacherId", teacherId)//
				.params("moduleSettingId", moduleSettingId.intValue())//
				.params("currentPage", currentPage)//
				.isMultipart(true)//
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);
						String body = OkGoResponse.getBody(NoteCategoryActivity.this, response);
						if (TextUtils.isEmpty(body)) {
							return;
						}
						RespBody resp = JSONObject.parseObject(body, RespBody.class);
						if (resp == null || resp.getData() == null) {// body不合法
							ToastFactory.showToast(NoteCategoryActivity.this, resp.getMsg());
							return;
						}
						// The page data sits under the "result" key of the data map; it is written
						// back to JSON and parsed again as SchoolModuleData.
						SchoolModuleData data = JSONObject.parseObject(JSONObject.toJSONString(resp.getData().get("result")), SchoolModuleData.class);
						loadData(data);
					}
				});
	}

	/**
	 * 锁定
	 */
	public void onLock(final int position) {
		// The row is captured now so the toggle in the callback changes this object even if
		// positions shift before the reply.
		final SchoolModuleMain item = mDataList.get(position);
		OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_lock).tag(this)//
				.params("token", QibuApp.getApp().getSession().getToken())//
				.params("mainId", mDataList.get(position).getId().intValue())//
				.params("lock", mDataList.get(position).privateValue.intValue())//
				.isMultipart(true)//
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);
						String body = OkGoResponse.getBody(NoteCategoryActivity.this, response);
						if (TextUtils.isEmpty(body)) {
							return;
						}
						RespBody resp = JSONObject.parseObject(body, RespBody.class);
						if (resp == null || resp.getCode() != 200) {// body不合法
							ToastFactory.showToast(NoteCategoryActivity.this, resp.getMsg());
							return;
						}
						if (item.getPrivateValue() == 0) {
							item.setPrivateValue(1);
						} else {
							item.setPrivateValue(0);
						}
						adapter.notifyDataSetChanged(mDataList);
					}
				});
	}

	/**
	 * 删除
	 */
	public void onDelete(final int position) {
		final SchoolModuleMain item = mDataList.get(position);
		OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_main_delete).tag(this)//
				.params("token", QibuApp.getApp().getSession().getToken())//
				.params("mainId", mDataList.get(position).getId().intValue())//
				.isMultipart(true)//
				.execute(new StringDialogCallback(this) {
					@Override
					public void onSuccess(Response<String> response) {
						super.onSuccess(response);
						String body = OkGoResponse.getBody(NoteCategoryActivity.this, response);
						if (TextUtils.isEmpty(body)) {
							return;
						}
						RespBody resp = JSONObject.parseObject(body, RespBody.class);
						if (resp == null || resp.getCode() != 200) {// body不合法
							ToastFactory.showToast(NoteCategoryActivity.this, resp.getMsg());
							return;
						}
						// Removes the item captured when the request was sent.
						mDataList.remove(item);
						adapter.notifyDataSetChanged(mDataList);
					}
				});
	}

	/**
	 * 分享
	 */
	public void onShare(final int position) {
	}

	/**
	 * 详情
	 */
	public void onEdit(final int position) {
		Intent i = new Intent(this, NoteCategoryDetailActivity.class);
		i.putExtra("mainId", mDataList.get(position).getId());
		i.putExtra("moduleSettingId", moduleSettingId);
		i.putExtra("commentState", commentState);
		startActivity(i);
	}

	/**
	 * 上传成功后刷新列表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NovateModuleSubUploaded from) {
		mRefreshListener.onRefresh();
	}

	/**
	 * Takes the page counters from the reply before the empty check, so an empty page still
	 * updates them but leaves the footer to the 2000 ms timer in mLoadMoreListener.
	 */
	private void loadData(SchoolModuleData data) {
		totalPage = data.getTotalPage();
		currentPage = data.getCurrentPage();

		if (data.getList() == null || data.getList().size() <= 0) {
			return;
		}

		mDataList.addAll(data.getList());
		adapter.notifyDataSetChanged(mDataList);

		// The first argument is true only for an empty list; after addAll of a non-empty page it
		// is false. With totalPage 3 and currentPage 2 the footer still offers more; with
		// currentPage 3 it does not.
		mRecyclerView.loadMoreFinish(mDataList.size() > 0 ? false : true, currentPage < totalPage);// 通知加载更多结束
	}

	public void showDeleteDialog(final int position) {
		// The id, not the position, is kept while the dialog is open.
		final Integer mainId = mDataList.get(position).getId();
		final DialogNormal dialog = new DialogNormal(this, "", "删除后不能恢复", "删除", "取消");
		dialog.positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The row is looked up again by id, since the list may have reloaded meanwhile.
				for (int i = 0; i < mDataList.size(); i++) {
					if (mainId.equals(mDataList.get(i).getId())) {
						onDelete(i);
						break;
					}
				}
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public class Presenter {
		public void onBack() {
			finish();
		}

		public void onShare() {
			finish();
		}

		/**
		 * Opens AddActivity for this module setting with a "from" value of 104.
		 */
		public void onAdd() {
			Intent i = new Intent(NoteCategoryActivity.this, AddActivity.class);
			i.putExtra("moduleSettingId", moduleSettingId);
			i.putExtra("from", 104);
			startActivity(i);
		}
	}
}
