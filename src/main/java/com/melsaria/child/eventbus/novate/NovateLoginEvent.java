package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Session;

/**
 * Posted by NovateResponse for the checkLogin, wechatLogin and wechatBindLogin replies.
 */
public class NovateLoginEvent {

    private final Session session;

    public NovateLoginEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
