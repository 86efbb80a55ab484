/*
 * Feeds banner images to a ViewPager. setData swaps in the list and the handler and refreshes, and
 * getCount follows the list. Each page is a fresh ImageView loaded by Glide, added in
 * instantiateItem and removed in destroyItem. The page view is itself the key object, so
 * isViewFromObject is a plain identity check.
 */
package com.melsaria.child.ui.common;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.model.MessageBanner;
import com.melsaria.child.ui.common.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the banner pager at the top of a list. Each page shows one banner's image; a tap sends
 * message 0 to the handler with the banner's index in arg1.
 */
public class HeaderPagerAdapter extends PagerAdapter {

    private Context context;
    private boolean roundCorner;
    private Handler handler;
    /**
     * Starts empty, and setData never leaves it null, so getCount works before any data arrives.
     */
    private List<MessageBanner> dataList = new ArrayList<>();

    /**
     * @param roundCorner true draws the images with rounded corners
     */
    public HeaderPagerAdapter(Context context, boolean roundCorner) {
        this.context = context;
        this.roundCorner = roundCorner;
    }

    public void setData(Handler handler, List<MessageBanner> dataList) {
        this.handler = handler;
        // A null list becomes an empty one. A given list is kept by reference, and
        // notifyDataSetChanged is called only here.
        this.dataList = dataList == null ? new ArrayList<MessageBanner>() : dataList;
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
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        DrawableRequestBuilder<String> request = Glide.with(context)
                .load(dataList.get(position).getImage())
                .placeholder(R.mipmap.pic_defalut_300);
        // Rounded pages use the round transform with radius 10 in place of centerCrop; other pages
        // are cropped to fill.
        if (roundCorner) {
            request = request.transform(new GlideRoundTransform(context, 10));
        } else {
            request = request.centerCrop();
        }
        request.into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setData supplies a handler, taps are ignored.
                if (handler != null) {
                    // position is captured when the page is made, so arg1 is the index the page
                    // was built for; arg2 is 0.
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
