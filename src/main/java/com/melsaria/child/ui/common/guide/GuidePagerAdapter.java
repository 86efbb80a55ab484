/*
 * Builds the guide pages on demand for a ViewPager. For each position, instantiateItem creates a
 * full-size frame holding that position's picture, adds it to the container and returns the frame
 * itself as the page key. isViewFromObject matches that key and destroyItem removes it. The start
 * button exists only on the last page, and its tap reaches the screen only through the handler
 * given by setData, so setData has to be called before the user can get that far.
 */
package com.melsaria.child.ui.common.guide;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.child.R;

/**
 * The pages of the first-run guide: one picture each. The last page carries a start button that
 * sends message 0 to the handler (GuideActivity then closes the guide).
 */
public class GuidePagerAdapter extends PagerAdapter {

    /**
     * Page order and count come from this array. getCount and the last-page test both read its
     * length, so adding a drawable here adds a page and moves the start button onto it.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    /**
     * True when the pager shows several pages at once: each page then keeps a gap around its
     * picture so the neighbours stand apart.
     */
    private boolean isMultiScr;
    private Handler handler;

    public GuidePagerAdapter(boolean isMultiScr) {
        this.isMultiScr = isMultiScr;
    }

    public void setData(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        FrameLayout page = new FrameLayout(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With an 8 dp gap at density 2.0, the picture sits 16 px in from every edge of its page.
        if (isMultiScr) {
            int gap = dp(context, 8);
            page.setPadding(gap, gap, gap, gap);
        }

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(PAGES[position]);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // With three pages this is position 2.
        if (position == PAGES.length - 1) {
            TextView start = new TextView(context);
            start.setText("立即体验");
            start.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            start.setTextColor(Color.WHITE);
            start.setGravity(Gravity.CENTER);
            start.setBackgroundResource(R.drawable.button_small);
            // Above the page indicator, which sits 50 px from the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(context, 160), dp(context, 44),
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            params.bottomMargin = dp(context, 60);
            page.addView(start, params);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a handler the tap does nothing, so a tap made before setData is
                    // lost.
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
            });
        }

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Converts dp to pixels and truncates: 8 dp at density 1.5 gives 12 px, and 44 dp at density
     * 1.75 gives 77 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
