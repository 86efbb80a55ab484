package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Session;

/**
 * Posted by NovateResponse for the update_session reply; the session is null when the reply has
 * no data.
 */
public class NovateSessionEvent {

    private final Session session;

    public NovateSessionEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
