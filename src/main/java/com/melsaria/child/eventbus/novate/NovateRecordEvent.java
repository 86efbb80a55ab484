package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.MessageList;

/**
 * Posted by NovateResponse for the getParentGrowList, getParentGrowCommonList and
 * getChildRecordListTeacher replies.
 */
public class NovateRecordEvent {

    private final MessageList data;

    public NovateRecordEvent(MessageList data) {
        this.data = data;
    }

    public MessageList getData() {
        return data;
    }
}
