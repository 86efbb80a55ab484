package com.melsaria.child.ui.common.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.ui.common.view.DialogShare;
import com.melsaria.child.util.DensityUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen. Each activity is registered with EventBus from onCreate to onDestroy, so
 * it keeps receiving while paused; the ShareEvent subscriber below means every subclass has at
 * least one @Subscribe method, which EventBus requires of a registered object.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * True from onCreate until onDestroy. DialogLoading dismisses only while this is set.
     */
    public boolean isExist = false;

    /**
     * True between onResume and onPause: this is the screen in front.
     */
    protected boolean isFront = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExist = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        isFront = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isExist = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every live screen receives the event; only the one in front opens the share dialog.
     * Choice 0 shares to a WeChat friend, 1 to WeChat moments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShareEvent event) {
        if (!isFront) {
            return;
        }
        DialogShare dialog = new DialogShare(this);
        dialog.setOnClickListener(new DialogShare.OnClickListener() {
            @Override
            public void onClick(int position) {
                share(position == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, event);
            }
        });
        dialog.show();
    }

    private void share(SHARE_MEDIA platform, ShareEvent event) {
        UMWeb web = new UMWeb(event.getUrl());
        if (!TextUtils.isEmpty(event.getTitle())) {
            web.setTitle(event.getTitle());
        }
        new ShareAction(this).setPlatform(platform).withMedia(web).share();
    }

    /**
     * Shows the tab fragment at index and hides the others of a home, in one transaction.
     */
    protected void showOnly(Fragment[] fragments, int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }

    /**
     * Scrolls a list so that a point at screen y (the bottom of the tapped item, as a
     * SmoothMessageEvent carries it) ends up just above the comment input that opens at the
     * bottom. Runs once the input and keyboard are up; nothing moves if the point is already
     * above them.
     */
    protected void scrollAboveInput(final RecyclerView list, final int y) {
        if (list == null) {
            return;
        }
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect frame = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int inputTop = frame.bottom - DensityUtil.dip2px(BaseActivity.this, 50f);
                if (y > inputTop) {
                    list.smoothScrollBy(0, y - inputTop);
                }
            }
        }, 300);
    }
}
