/*
 * Hosts two notice lists in a ViewPager, a sent list at index 0 and a received list at index 1,
 * with a TabIndicator above them. The fragments are created once in onCreate, and CusAdapter hands
 * out these same instances, so the order of mTitle must match the order of mFragments. Tab taps
 * move the pager, and the bound Presenter closes the screen or opens NoticeNewActivity.
 */
package com.melsaria.child.ui.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityNoticeListAllBinding;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.zhengsr.viewpagerlib.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeListAllActivity extends BaseActivity {

    private ActivityNoticeListAllBinding binding;
    private View rootView;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, in the same order as the fragments added below.
     */
    private List<String> mTitle = Arrays.asList("已发送", "已接收");

    private ViewPager viewPager;

    private Fragment mNoticeSentFragment;
    private Fragment mNoticeRecvFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_list_all);
        rootView = binding.getRoot();
        binding.setPresenter(new Presenter());

        mNoticeSentFragment = new NoticeListSentFragment();
        mNoticeRecvFragment = new NoticeListRecvFragment();
        // This order fixes the pager positions: 0 for the sent list and 1 for the received list.
        mFragments.add(mNoticeSentFragment);
        mFragments.add(mNoticeRecvFragment);

        viewPager = rootView.findViewById(R.id.viewpager);
        TabIndicator tritabIndecator = rootView.findViewById(R.id.line_indicator);
        viewPager.setAdapter(new CusAdapter(getSupportFragmentManager()));
        // Sets the pager's switching speed to 600 through the indicator.
        tritabIndecator.setViewPagerSwitchSpeed(viewPager, 600);
        tritabIndecator.setTabData(viewPager, mTitle, new TabIndicator.TabClickListener() {
            @Override
            public void onClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
        public void toSend() {
            startActivity(new Intent(NoticeListAllActivity.this, NoticeNewActivity.class));

        }
    }

    /**
     * Serves the prebuilt fragments by position; getCount follows mFragments, so that list is
     * filled before the adapter is set.
     */
    class CusAdapter extends FragmentPagerAdapter {

        public CusAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
