package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Record;

/**
 * Posted by NovateResponse for the getParentThemeList reply.
 */
public class NovateRecordThemeEvent {

    private final Record record;

    public NovateRecordThemeEvent(Record record) {
        this.record = record;
    }
}
