/*
 * Shows a row of tabs built from a fixed title array plus a separate "all" label with an
 * underline. Each tab selection stores the tab's position in index and replaces the content
 * container's fragment with a new TabFragment. The "all" label turns red and shows its underline
 * only while the first tab is selected, and clicking it selects that tab.
 */
package com.melsaria.child.test;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.base.BaseActivity;

public class TabsActivity extends BaseActivity {

    private TextView tv_all;
    private View line_all;
    private TabLayout tabs;
    public String arrMovies[] = {"全部", "tabs", "探案", "红海", "战狼", "琅琊榜", "风起长林", "风筝"};
    /**
     * Position of the selected tab, taken from the tag set at 36; 0 means the "all" tab.
     */
    public int index = 0;
    private Fragment tabFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs);

        tv_all = (TextView) findViewById(R.id.tv_all);
        line_all = findViewById(R.id.line_all);
        tabs = (TabLayout) findViewById(R.id.tabs);

        for (int i = 0; i < arrMovies.length; i++) {
            // The tag holds the tab's position so the listener can read it back.
            tabs.addTab(tabs.newTab().setText(arrMovies[i]).setTag(i));
        }

        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tag = (int) tab.getTag();
                index = tag;
                refreshFragment();
                //当前选中改为普通字体，第一项全部改为高亮
                if (tag != 0) {
                    tv_all.setTextColor(Color.parseColor("#000000"));
                    line_all.setVisibility(View.GONE);
                } else {
                    tv_all.setTextColor(Color.parseColor("#FF0000"));
                    line_all.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If tab 0 is already selected, the selection listener is not called, so the next
                // two lines set the highlight directly.
                tabs.getTabAt(0).select();
                tv_all.setTextColor(Color.parseColor("#FF0000"));
                line_all.setVisibility(View.VISIBLE);
            }
        });

        // Tabs are added before the listener is set, so the first tab's automatic selection never
        // reaches the listener; this call supplies the initial fragment.
        refreshFragment();
    }

    private void refreshFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The first call finds no fragment to remove, unless one was restored with the activity.
        if (tabFragment == null) tabFragment = fm.findFragmentById(R.id.content);
        if (tabFragment != null) {
            ft.remove(tabFragment);
        }
        // A new instance on every selection, so nothing from the previous fragment is kept.
        tabFragment = new TabFragment();
        ft.add(R.id.content, tabFragment);
        ft.show(tabFragment);
        ft.commit();
    }
}
