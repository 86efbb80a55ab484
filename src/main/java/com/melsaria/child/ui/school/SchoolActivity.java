package com.melsaria.child.ui.school;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivitySchoolBinding;
import com.melsaria.child.eventbus.ReloginEvent;
import com.melsaria.child.eventbus.SwitchSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * School manager home: class archives, teachers' notes, mine and the classes' circles, as tabs of
 * a bottom bar. All four fragments are added at start and switched by show and hide.
 */
public class SchoolActivity extends MainActivity {

    private static final String TAG_TAB = "school_tab_";

    private ActivitySchoolBinding binding;

    private SchoolArchiveFragment archiveFragment;
    private SchoolNoteFragment noteFragment;
    private SchoolManagerFragment managerFragment;
    private SchoolClassFragment classFragment;
    private Fragment[] fragments;

    /**
     * Index of the tab on show: 0 archives, 1 notes, 2 mine, 3 class circles.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school);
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
        archiveFragment = (SchoolArchiveFragment) fm.findFragmentByTag(TAG_TAB + 0);
        noteFragment = (SchoolNoteFragment) fm.findFragmentByTag(TAG_TAB + 1);
        managerFragment = (SchoolManagerFragment) fm.findFragmentByTag(TAG_TAB + 2);
        classFragment = (SchoolClassFragment) fm.findFragmentByTag(TAG_TAB + 3);

        FragmentTransaction ft = fm.beginTransaction();
        if (archiveFragment == null) {
            archiveFragment = new SchoolArchiveFragment();
            ft.add(R.id.content, archiveFragment, TAG_TAB + 0);
        }
        if (noteFragment == null) {
            noteFragment = new SchoolNoteFragment();
            ft.add(R.id.content, noteFragment, TAG_TAB + 1);
        }
        if (managerFragment == null) {
            managerFragment = new SchoolManagerFragment();
            ft.add(R.id.content, managerFragment, TAG_TAB + 2);
        }
        if (classFragment == null) {
            classFragment = new SchoolClassFragment();
            ft.add(R.id.content, classFragment, TAG_TAB + 3);
        }
        ft.commit();
        fragments = new Fragment[]{archiveFragment, noteFragment, managerFragment, classFragment};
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
            SchoolActivity.this.navTab(index);
        }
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
     * Another kindergarten was chosen: the bar takes that school's colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchSchoolEvent event) {
        binding.setThemeColor(QibuApp.getApp().getThemeColor());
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
