/*
 * Shows a list of TemplateBookPage items, one data-bound row each. setData swaps in a new list
 * reference and redraws all rows, and getItemCount reads the list's size, so the list must never
 * be null.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplatePreviewBinding;
import com.melsaria.child.model.template.TemplateBookPage;

import java.util.List;

public class TemplatePreviewRecyclerAdapter extends RecyclerView.Adapter<TemplatePreviewRecyclerAdapter.ViewHolder> {

    private List<TemplateBookPage> mDataLists;
    private Context context;

    public TemplatePreviewRecyclerAdapter(Context context, List<TemplateBookPage> list) {
        this.context = context;
        this.mDataLists = list;
    }

    public void setData(List<TemplateBookPage> list) {
        mDataLists = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getBinding works only because onCreateViewHolder inflated the row through
        // DataBindingUtil. executePendingBindings applies the new page at once, so a recycled row
        // does not show its old data for a frame.
        AdapterItemTemplatePreviewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataLists.get(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemTemplatePreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_template_preview, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

}
