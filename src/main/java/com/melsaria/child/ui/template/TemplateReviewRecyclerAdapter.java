/*
 * Lists the fields of a single template review, with one row kind per item type: 1 for free text,
 * 2 for a star rating and 3 for a choice from a list. Edits are written straight back into each
 * item's model as strings, namely the typed text, the rounded-up star count or the chosen key's
 * id, so the list passed to notifyDataSetChanged(List) carries the results. The text dialog opens
 * only for teachers, and star ratings are draggable only for teachers when the activity is not
 * read-only.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplateReviewInputBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewOptionBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewRateBinding;
import com.melsaria.child.model.template.SelectKey;
import com.melsaria.child.model.template.TemplateTermReviewItem;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.view.DialogInput;

import java.util.ArrayList;
import java.util.List;

public class TemplateReviewRecyclerAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference, so edits made in rows change the caller's items directly.
     */
    private List<TemplateTermReviewItem> mDataList = new ArrayList<>();
    private TemplateReviewActivity activity;

    public TemplateReviewRecyclerAdapter(TemplateReviewActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void notifyDataSetChanged(List<TemplateTermReviewItem> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type (1, 2 or 3) selects which layout and holder onCreateViewHolder
        // builds.
        return mDataList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 1 is a text input row, 2 a rating row and 3 an option picker row.
        if (viewType == 1) {
            AdapterItemTemplateReviewInputBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_template_review_input, parent, false);
            holder = new ReviewInputViewHolder(binding.getRoot());
        } else if (viewType == 2) {
            AdapterItemTemplateReviewRateBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_template_review_rate, parent, false);
            holder = new ReviewRateViewHolder(binding.getRoot());
        } else if (viewType == 3) {
            AdapterItemTemplateReviewOptionBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_template_review_option, parent, false);
            holder = new ReviewOptionViewHolder(binding.getRoot());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof ReviewInputViewHolder) {
            final AdapterItemTemplateReviewInputBinding binding = DataBindingUtil.getBinding(holder1.itemView);
            binding.setItem(mDataList.get(position));
            binding.executePendingBindings();
            ReviewInputViewHolder holder = (ReviewInputViewHolder) holder1;
            // The listener captures the position from this bind and indexes mDataList with it when
            // clicked.
            holder.itemData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only teachers get the dialog; for other roles the click has no effect.
                    if (Role.isTeacher()) {
                        // The dialog opens prefilled with the current stored value.
                        DialogInput dialog = new DialogInput(activity, "保存", mDataList.get(position).getModel().getValueData(), "请输入");
                        dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                            @Override
                            public void sendComment(String content) {
                                // Writes the saved text into the model, then rebinds so the row
                                // shows it.
                                mDataList.get(position).getModel().setValueData(content);
                                binding.setItem(mDataList.get(position));
                            }
                        });
                        dialog.show();
                    }
                }
            });
        } else if (holder1 instanceof ReviewRateViewHolder) {
            final AdapterItemTemplateReviewRateBinding binding = DataBindingUtil.getBinding(holder1.itemView);
            binding.setItem(mDataList.get(position));
            // A false indicator leaves the bar draggable, which happens only for a teacher when
            // the activity is not read-only.
            if (Role.isTeacher() && !((TemplateReviewActivity)activity).readOnly) {
                binding.setRatingIndicator(false);
            } else {
                binding.setRatingIndicator(true);
            }
            // The title is hidden when empty or equal to "其他".
            if (!TextUtils.isEmpty(mDataList.get(position).getTitle()) && !mDataList.get(position).getTitle().equals("其他")){
                binding.setHideTitle(false);
            }else {
                binding.setHideTitle(true);
            }
            binding.executePendingBindings();
            ReviewRateViewHolder holder = (ReviewRateViewHolder) holder1;
            holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Only user drags are handled; the setRating call below fires this listener
                    // again with fromUser false, which is ignored.
                    if (fromUser) {
                        // Rounds partial stars up to whole ones: a drag to 2.5 becomes 3 stars and
                        // is stored as "3".
                        int d = (int) Math.ceil(rating);
                        ratingBar.setRating(d);
                        mDataList.get(position).getModel().setValueData("" + d);
                    }
                }
            });
        } else if (holder1 instanceof ReviewOptionViewHolder) {
            final AdapterItemTemplateReviewOptionBinding binding = DataBindingUtil.getBinding(holder1.itemView);
            binding.setItem(mDataList.get(position));
            binding.executePendingBindings();
            ReviewOptionViewHolder holder = (ReviewOptionViewHolder) holder1;
            holder.option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Labels are listed in key order, so the picker's chosen index maps straight
                    // back to the same SelectKey.
                    List<String> optionList = new ArrayList<>();
                    for (SelectKey item : mDataList.get(position).getSelectModel().getSelectKeys()) {
                        optionList.add(item.getValueData());
                    }
                    // Hides the soft keyboard so it does not cover the picker.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The chosen key's id becomes the stored value; e.g. keys with ids 7
                            // and 9, picking the second stores "9".
                            Integer ret = mDataList.get(position).getSelectModel().getSelectKeys().get(options1).getId();
                            mDataList.get(position).getModel().setValueData("" + ret);
                            // The chosen label is kept separately as selectData, and the rebind
                            // shows it in the row.
                            mDataList.get(position).setSelectData(mDataList.get(position).getSelectModel().getSelectKeys().get(options1).getValueData());
                            binding.setItem(mDataList.get(position));
                        }
                    })
                            .setSubmitText("确定")
                            .setSubmitColor(Color.BLACK)
                            .setCancelText("取消")
                            .setCancelColor(Color.BLACK)
                            .build();
                    optionsPickerView.setPicker(optionList);
                    optionsPickerView.show();
                }
            });
        }
    }


    /**
     * Holds the rating bar whose change listener is set on every bind.
     */
    static class ReviewRateViewHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;

        public ReviewRateViewHolder(View itemView) {
            super(itemView);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        }
    }

    /**
     * Holds the clickable container that opens the text dialog.
     */
    static class ReviewInputViewHolder extends RecyclerView.ViewHolder {
        TextView inputData;
        LinearLayout itemData;

        public ReviewInputViewHolder(View itemView) {
            super(itemView);
            inputData = (TextView) itemView.findViewById(R.id.inputData);
            itemData = (LinearLayout) itemView.findViewById(R.id.itemData);
        }
    }

    /**
     * Holds the text view whose click opens the option picker.
     */
    static class ReviewOptionViewHolder extends RecyclerView.ViewHolder {
        TextView option;

        public ReviewOptionViewHolder(View itemView) {
            super(itemView);
            option = (TextView) itemView.findViewById(R.id.option);
        }
    }
}
