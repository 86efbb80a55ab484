package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemDialogTodoBinding;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminds the parent of what is still to do, one line each (ArchiveFragment passes lines such as
 * "主题: 需要上传 3 条记录"). The lines are fixed when the dialog is made; the button, a tap
 * outside or back close it.
 */
public class DialogTodo {

    private Dialog mDialog;
    private RecyclerView recyclerView;
    private TextView done;

    public DialogTodo(Activity mContext, List<String> list) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_todo, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.todo_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TodoAdapter adapter = new TodoAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The adapter stores the caller's list reference as it is; a null list gives zero rows.
        adapter.notifyDataSetChanged(list);

        done = (TextView) view.findViewById(R.id.todo_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(view);
        // Unlike the update and preview-end dialogs, a tap outside closes this one.
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    static class TodoAdapter extends BaseAdapter<TodoAdapter.ViewHolder> {
        private List<String> mDataList = new ArrayList<>();

        TodoAdapter(Activity context) {
            super(context);
        }

        /**
         * Replaces the whole list and redraws every row; there is no per-item change notification.
         */
        void notifyDataSetChanged(List<String> dataList) {
            mDataList = dataList;
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Null counts as empty, so the dialog can open with no lines.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated through data binding, so onBindViewHolder can fetch the same
            // binding back from the holder's root view.
            AdapterItemDialogTodoBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_dialog_todo, parent, false);
            return new ViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdapterItemDialogTodoBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setData(mDataList.get(position));
            // Applies the new string now instead of on the next frame, so a recycled row does not
            // show its previous line.
            binding.executePendingBindings();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
