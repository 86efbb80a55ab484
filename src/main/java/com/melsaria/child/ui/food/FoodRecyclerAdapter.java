/*
 * Renders cookbook entries in the food list, binding each row to its entry, a Presenter and
 * whether the user is a parent. The list is supplied from outside through notifyDataSetChanged.
 * Image taps open the gallery directly, while delete taps are forwarded as a message to the
 * handler given at construction, leaving confirmation and the server call to its owner.
 */
package com.melsaria.child.ui.food;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemFoodBinding;
import com.melsaria.child.model.SchoolCookBook;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class FoodRecyclerAdapter extends BaseAdapter<FoodRecyclerAdapter.ViewHolder> {

    private List<SchoolCookBook> mDataList = new ArrayList<>();
    private Context context;
    /**
     * Receives delete requests as message 0 with the cookbook id in arg1.
     */
    private Handler handler;

    public FoodRecyclerAdapter(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes show after the next
     * notify.
     */
    public void notifyDataSetChanged(List<SchoolCookBook> dataList){
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public FoodRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemFoodBinding binding  =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_food, parent, false);
        return new FoodRecyclerAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(FoodRecyclerAdapter.ViewHolder holder, int position) {
        AdapterItemFoodBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setFood(mDataList.get(position));
        // A fresh Presenter per bind; it holds no state of its own.
        binding.setPresenter(new Presenter());
        binding.setIsParent(Role.isParent());
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class Presenter{
        public void viewImage(SchoolCookBook food){

            Intent intent = new Intent(context, GalleryActivity.class);
            ArrayList<String> tempList = new ArrayList<>();

            // Collects only non-empty image paths and opens the gallery at the first one.
            for (int j = 0; j < food.getImages().size(); j++) {
                if(!TextUtils.isEmpty(food.getImages().get(j).getFilePath())){
                    tempList.add(food.getImages().get(j).getFilePath());
                }
            }

            intent.putStringArrayListExtra("data", tempList);
            intent.putExtra("select", 0);
            context.startActivity(intent);
        }
        public void deleteFood(SchoolCookBook food){
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.arg1 = food.getId();
            handler.sendMessage(msg);
        }
    }
}
