package com.melsaria.child.eventbus;

import com.melsaria.child.model.Notice;

/**
 * Posted by NoticeNewActivity once a notice is sent; the notice lists reload.
 */
public class NoticeSentEvent {

    private final Notice notice;

    public NoticeSentEvent(Notice notice) {
        this.notice = notice;
    }
}
