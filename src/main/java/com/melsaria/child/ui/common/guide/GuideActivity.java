/*
 * Shows a guide pager that swipes horizontally, does not loop and has a dot indicator. The guide
 * closes when its handler receives any message or when the back key is released. Both paths post a
 * GuideFinishEvent before finishing, so subscribers learn the guide is over however it ended.
 */
package com.melsaria.child.ui.common.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;

import com.melsaria.child.R;
import com.melsaria.child.eventbus.GuideFinishEvent;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.tmall.ultraviewpager.UltraViewPager;

import org.greenrobot.eventbus.EventBus;

public class GuideActivity extends BaseActivity {

    private GuidePagerAdapter adapter;
    private UltraViewPager vp;

    /**
     * The adapter is given this handler through setData. The message content is ignored, so any
     * message ends the guide.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            EventBus.getDefault().post(new GuideFinishEvent());

            GuideActivity.this.finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);

        vp = (UltraViewPager) findViewById(R.id.ultra_view_pager);
        vp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        adapter = new GuidePagerAdapter(false);
        adapter.setData(mHandler);
        vp.setAdapter(adapter);
        vp.initIndicator();
        vp.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(0xFFFE7E73)
                .setNormalColor(0xFFBBBBBB)
                .setMargin(0, 0, 0, 50)
                .setRadius(10);
        vp.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        vp.getIndicator().build();
        // Looping is turned off after the indicator is built, so the last page is an end point
        // instead of wrapping back to the first.
        vp.setInfiniteLoop(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            EventBus.getDefault().post(new GuideFinishEvent());
            this.finish();

            return false;
        } else {

            return super.onKeyUp(keyCode, event);
        }
    }

}
