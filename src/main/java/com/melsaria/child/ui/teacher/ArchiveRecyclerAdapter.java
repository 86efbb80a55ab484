/*
 * Shows Template rows through data binding. Each row gets its template, whether the current role
 * is teacher, and a version id shared by all rows. The caller supplies the list through
 * notifyDataSetChanged and can change the version id with setVersionId.
 */
package com.melsaria.child.ui.teacher;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemArchiveBinding;
import com.melsaria.child.model.Template;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArchiveRecyclerAdapter extends BaseAdapter<ArchiveRecyclerAdapter.ViewHolder> {
    private List<Template> mDataList = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0 and is the same for every row.
     */
    private Integer versionId = 0;

    public ArchiveRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 用传递过来的数据替换mDataList并刷新列表
     */
    public void notifyDataSetChanged(List<Template> dataList) {
        // Keeps the caller's list reference and redraws every row.
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows already shown keep the old id until they are bound again.
     */
    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ArchiveRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemArchiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_archive, parent, false);
        return new ArchiveRecyclerAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ArchiveRecyclerAdapter.ViewHolder holder, int position) {
        AdapterItemArchiveBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTemplate(mDataList.get(position));
        // The role is read at every bind, so a role change shows up on rows drawn after it.
        binding.setIsTeacher(Role.isTeacher());
        binding.setVersionId(versionId);
        // Applies the binding at once, so the row shows this item's values rather than those of
        // the item the recycled view last held.
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
