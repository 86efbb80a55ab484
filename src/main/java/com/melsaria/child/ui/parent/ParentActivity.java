package com.melsaria.child.ui.parent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityParentBinding;
import com.melsaria.child.eventbus.ReloginEvent;
import com.melsaria.child.eventbus.SmoothMessageEvent;
import com.melsaria.child.eventbus.novate.NovateLikeEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateReviewEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateUserUnreadEvent;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.message.MessageFragment;
import com.melsaria.child.ui.teacher.ArchiveFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Parent home: grow records, class circle, archive and mine, as tabs of a bottom bar. All four
 * fragments are added at start and switched by show and hide, so each keeps its state and keeps
 * receiving events while hidden.
 */
public class ParentActivity extends MainActivity {

    private static final String TAG_TAB = "parent_tab_";

    private ActivityParentBinding binding;

    private GrowFragment growFragment;
    private MessageFragment messageFragment;
    private ArchiveFragment archiveFragment;
    private UserFragment userFragment;
    private Fragment[] fragments;

    /**
     * Index of the tab on show: 0 grow, 1 class circle, 2 archive, 3 mine.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent);
        binding.setPresenter(new Presenter());
        binding.setThemeColor(QibuApp.getApp().getThemeColor());
        registerMessageReceiver();
        initFragments();
        navTab(0);
    }

    /**
     * Fragments restored by the fragment manager after a re-creation are reused, not added twice.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        growFragment = (GrowFragment) fm.findFragmentByTag(TAG_TAB + 0);
        messageFragment = (MessageFragment) fm.findFragmentByTag(TAG_TAB + 1);
        archiveFragment = (ArchiveFragment) fm.findFragmentByTag(TAG_TAB + 2);
        userFragment = (UserFragment) fm.findFragmentByTag(TAG_TAB + 3);

        FragmentTransaction ft = fm.beginTransaction();
        if (growFragment == null) {
            growFragment = new GrowFragment();
            ft.add(R.id.content, growFragment, TAG_TAB + 0);
        }
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            ft.add(R.id.content, messageFragment, TAG_TAB + 1);
        }
        if (archiveFragment == null) {
            archiveFragment = new ArchiveFragment();
            ft.add(R.id.content, archiveFragment, TAG_TAB + 2);
        }
        if (userFragment == null) {
            userFragment = new UserFragment();
            ft.add(R.id.content, userFragment, TAG_TAB + 3);
        }
        ft.commit();
        fragments = new Fragment[]{growFragment, messageFragment, archiveFragment, userFragment};
    }

    /**
     * Shows tab index and hides the others. Choosing the tab already shown does nothing.
     */
    private void navTab(int index) {
        if (index == current) {
            return;
        }
        showOnly(fragments, index);
        current = index;
        binding.setSelect(index);
    }

    public class Presenter {
        public void navTab(int index) {
            ParentActivity.this.navTab(index);
        }
    }

    /**
     * Like and comment replies update the list on show, the one whose adapter sent the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateLikeEvent event) {
        if (current == 0 && growFragment.adapter != null) {
            growFragment.adapter.notifyDataSetChanged(event.getLikeInfo());
        } else if (current == 1 && messageFragment.adapter != null) {
            messageFragment.adapter.notifyDataSetChanged(event.getLikeInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateReviewEvent event) {
        if (current == 0 && growFragment.adapter != null) {
            growFragment.adapter.notifyDataSetChanged(event.getReviewInfo());
        } else if (current == 1 && messageFragment.adapter != null) {
            messageFragment.adapter.notifyDataSetChanged(event.getReviewInfo());
        }
    }

    /**
     * A comment input is opening over the list on show; the tapped item is scrolled above it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmoothMessageEvent event) {
        if (!isFront) {
            return;
        }
        if (current == 0) {
            scrollAboveInput(growFragment.mRecyclerView, event.getY());
        } else if (current == 1) {
            scrollAboveInput(messageFragment.mRecyclerView, event.getY());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateTemplateUnreadEvent event) {
        binding.setUnreadTemplateNumber(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserUnreadEvent event) {
        binding.setUnreadNumber(event.getCount());
    }

    /**
     * The unread notices are shown on the mine tab, where the notice list is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeUnreadEvent event) {
        Object count = event.getData().getData().get("unReadCount");
        binding.setUnreadNumber(count instanceof Number ? ((Number) count).intValue() : 0);
    }

    /**
     * The user logged out in the settings: the home closes and the login screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloginEvent event) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
