package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTeacherBinding;
import com.melsaria.child.eventbus.ReloginEvent;
import com.melsaria.child.eventbus.SmoothMessageEvent;
import com.melsaria.child.eventbus.novate.NovateLikeEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateReviewEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUnreadEvent;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.message.MessageFragment;
import com.melsaria.child.ui.note.NoteFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Teacher home: class circle, notes, archive and mine, as tabs of a bottom bar. All four
 * fragments are added at start and switched by show and hide, so each keeps its state and keeps
 * receiving events while hidden.
 */
public class TeacherActivity extends MainActivity {

    private static final String TAG_TAB = "teacher_tab_";

    private ActivityTeacherBinding binding;

    private MessageFragment messageFragment;
    private NoteFragment noteFragment;
    private ArchiveFragment archiveFragment;
    private ClassFragment classFragment;
    private Fragment[] fragments;

    /**
     * Index of the tab on show: 0 class circle, 1 notes, 2 archive, 3 mine.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher);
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
        messageFragment = (MessageFragment) fm.findFragmentByTag(TAG_TAB + 0);
        noteFragment = (NoteFragment) fm.findFragmentByTag(TAG_TAB + 1);
        archiveFragment = (ArchiveFragment) fm.findFragmentByTag(TAG_TAB + 2);
        classFragment = (ClassFragment) fm.findFragmentByTag(TAG_TAB + 3);

        FragmentTransaction ft = fm.beginTransaction();
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            ft.add(R.id.content, messageFragment, TAG_TAB + 0);
        }
        if (noteFragment == null) {
            noteFragment = new NoteFragment();
            ft.add(R.id.content, noteFragment, TAG_TAB + 1);
        }
        if (archiveFragment == null) {
            archiveFragment = new ArchiveFragment();
            ft.add(R.id.content, archiveFragment, TAG_TAB + 2);
        }
        if (classFragment == null) {
            classFragment = new ClassFragment();
            ft.add(R.id.content, classFragment, TAG_TAB + 3);
        }
        ft.commit();
        fragments = new Fragment[]{messageFragment, noteFragment, archiveFragment, classFragment};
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
            TeacherActivity.this.navTab(index);
        }
    }

    /**
     * Like and comment replies update the class circle when it is the list on show, the one whose
     * adapter sent the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateLikeEvent event) {
        if (current == 0 && messageFragment.adapter != null) {
            messageFragment.adapter.notifyDataSetChanged(event.getLikeInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateReviewEvent event) {
        if (current == 0 && messageFragment.adapter != null) {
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
            scrollAboveInput(messageFragment.mRecyclerView, event.getY());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateTemplateUnreadEvent event) {
        binding.setUnreadTemplateNumber(event.getCount());
    }

    /**
     * The unread notices are shown on the mine tab, where the notice list is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeUnreadEvent event) {
        Object count = event.getData().getData().get("unReadCount");
        binding.setUnreadNoticeNumber(count instanceof Number ? ((Number) count).intValue() : 0);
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
