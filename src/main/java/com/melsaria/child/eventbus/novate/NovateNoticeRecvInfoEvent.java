package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.NoticeInfo;

/**
 * Posted by NovateResponse for the getNoticeRecvList reply (received notices).
 */
public class NovateNoticeRecvInfoEvent {

    private final NoticeInfo info;

    public NovateNoticeRecvInfoEvent(NoticeInfo info) {
        this.info = info;
    }

    public NoticeInfo getInfo() {
        return info;
    }
}
