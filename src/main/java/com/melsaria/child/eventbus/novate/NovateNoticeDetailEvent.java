/*
 * Holds one NoticeDetail in a final field set once by the constructor; the getter returns that
 * same reference unchanged.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.NoticeDetail;

/**
 * Posted by NovateResponse for the getNotice reply.
 */
public class NovateNoticeDetailEvent {

    private final NoticeDetail noticeDetail;

    public NovateNoticeDetailEvent(NoticeDetail noticeDetail) {
        this.noticeDetail = noticeDetail;
    }

    public NoticeDetail getNoticeDetail() {
        return noticeDetail;
    }
}
