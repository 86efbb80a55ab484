package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.NoticeInfo;

/**
 * Posted by NovateResponse for the getNoticeSendList reply (sent notices).
 */
public class NovateNoticeInfoEvent {

    private final NoticeInfo info;

    public NovateNoticeInfoEvent(NoticeInfo info) {
        this.info = info;
    }

    public NoticeInfo getInfo() {
        return info;
    }
}
