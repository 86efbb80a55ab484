package com.melsaria.child.ui.template;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a picture template: one image each, shown whole. A tap sends message 0 to the handler
 * with the page's index in arg1 (TemplatePictureActivity opens the gallery there).
 */
public class TemplateManyPicturePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * True when the pager shows several pages at once: each page then keeps a gap around its
     * image so the neighbours stand apart.
     */
    private boolean isMultiScr;
    private Handler handler;
    private List<String> dataList = new ArrayList<>();

    public TemplateManyPicturePagerAdapter(Context context, boolean isMultiScr) {
        this.context = context;
        this.isMultiScr = isMultiScr;
    }

    /**
     * @param dataList image addresses, in page order
     */
    public void setData(Handler handler, List<String> dataList) {
        this.handler = handler;
        this.dataList = dataList == null ? new ArrayList<String>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (isMultiScr) {
            int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            imageView.setPadding(gap, gap, gap, gap);
        }
        Glide.with(context)
                .load(dataList.get(position))
                .fitCenter()
                .placeholder(R.mipmap.pic_defalut_300)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.obtainMessage(0, position, 0).sendToTarget();
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
