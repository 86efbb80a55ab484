/*
 * Sent-notices tab of the notice list. loadData posts the requested page number to
 * getNoticeSendList, and the NovateNoticeInfoEvent that comes back is handled on the main thread
 * and passed to the parent's updateSent.
 */
package com.melsaria.child.ui.notice;

import android.app.Activity;

import com.melsaria.child.eventbus.novate.NovateNoticeInfoEvent;
import com.melsaria.child.novate.NovateClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListSentFragment extends NoticeListFragment {

    @Override
    public int tabIndex() {
        // This tab is at position 0.
        return 0;
    }

    @Override
    public void loadData(Activity activity,int currentPage) {
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("currentPage",currentPage);
        new NovateClient(activity,"getNoticeSendList").post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeInfoEvent event) {
        super.updateSent(event);
    }


}
