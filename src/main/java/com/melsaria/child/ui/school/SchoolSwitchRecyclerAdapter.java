/*
 * Shows schools as rows and draws a check mark on the row whose id equals the stored selectId. The
 * activity sets the id with setSelectSchool and then passes its list to notifyDataSetChanged,
 * which redraws every row.
 */
package com.melsaria.child.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemSchoolBinding;
import com.melsaria.child.model.SchoolInfo;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolSwitchRecyclerAdapter extends BaseAdapter<SchoolSwitchRecyclerAdapter.ViewHolder> {
    /**
     * Holds whatever list was last passed in, not a copy, so later changes to the caller's list
     * show up on the next redraw.
     */
    private List<SchoolInfo> mDataList = new ArrayList<>();
    private Context context;
    private String selectId;

    public SchoolSwitchRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only stores the id; rows change after the next notifyDataSetChanged.
     */
    public void setSelectSchool(String selectId) {
        this.selectId = selectId;
    }

    /**
     * 用传递过来的数据替换mDataList并刷新列表
     */
    public void notifyDataSetChanged(List<SchoolInfo> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public SchoolSwitchRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemSchoolBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_school, parent, false);
        return new SchoolSwitchRecyclerAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(SchoolSwitchRecyclerAdapter.ViewHolder holder, int position) {
        AdapterItemSchoolBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setSchool(mDataList.get(position));
        // INVISIBLE keeps the mark's space, so selected and unselected rows keep the same layout.
        if (mDataList.get(position).getSchoolId().equals(selectId)) {
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.INVISIBLE);
        }
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView select;
        public ViewHolder(View itemView) {
            super(itemView);
            // The mark view is looked up once per holder and reused each time the holder is bound
            // again.
            select = (ImageView) itemView.findViewById(R.id.select);
        }
    }
}
