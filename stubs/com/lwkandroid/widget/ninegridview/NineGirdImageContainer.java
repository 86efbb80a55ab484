// Stand-in for the nine-grid view's cell (com.lwkandroid.widget.ninegridview): one image with a delete mark or a "+N" cover.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Built in code by NineGridView; handed to the grid's listener with each click.
 */
public class NineGirdImageContainer extends FrameLayout {
    final ImageView imageView;
    final TextView deleteView;
    final TextView coverView;

    public NineGirdImageContainer(Context context) {
        super(context);
        setBackgroundColor(0xFFEEEEEE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        coverView = new TextView(context);
        coverView.setGravity(Gravity.CENTER);
        coverView.setTextColor(Color.WHITE);
        coverView.setTextSize(20);
        coverView.setBackgroundColor(0x88000000);
        coverView.setVisibility(GONE);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        deleteView = new TextView(context);
        deleteView.setText("×");
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setTextColor(Color.WHITE);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xAA000000);
        deleteView.setBackgroundDrawable(round);
        deleteView.setVisibility(GONE);
        addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }
}
