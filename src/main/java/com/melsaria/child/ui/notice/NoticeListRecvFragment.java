/*
 * Received-notices tab: it reports tab index 1, requests pages from "getNoticeRecvList", and
 * forwards each NovateNoticeRecvInfoEvent to updateRecv in NoticeListFragment.
 */
package com.melsaria.child.ui.notice;

import android.app.Activity;

import com.melsaria.child.eventbus.novate.NovateNoticeRecvInfoEvent;
import com.melsaria.child.novate.NovateClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListRecvFragment extends NoticeListFragment {

    @Override
    public int tabIndex() {
        return 1;
    }

    @Override
    public void loadData(Activity activity, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // Only the page number is sent; the reply then sets currentPage and totalPage through
        // updateRecv.
        map.put("currentPage", currentPage);
        new NovateClient(activity, "getNoticeRecvList")
                .post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeRecvInfoEvent event) {
        super.updateRecv(event);
    }
}
