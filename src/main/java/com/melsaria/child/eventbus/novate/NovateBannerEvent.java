/*
 * Hands the banner list to subscribers; the final field fixes which list the event refers to,
 * though the list itself stays mutable.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.MessageBanner;

import java.util.List;

/**
 * Posted by NovateResponse for the getBanner reply.
 */
public class NovateBannerEvent {

    private final List<MessageBanner> list;

    public NovateBannerEvent(List<MessageBanner> list) {
        this.list = list;
    }

    public List<MessageBanner> getList() {
        return list;
    }
}
