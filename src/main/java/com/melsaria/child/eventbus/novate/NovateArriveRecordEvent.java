/*
 * Immutable wrapper for one ArriveRecord; the final field is set once in the constructor and
 * returned unchanged by getRecord.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.ArriveRecord;

/**
 * Posted by NovateResponse for the getArrivedList reply.
 */
public class NovateArriveRecordEvent {

    private final ArriveRecord record;

    public NovateArriveRecordEvent(ArriveRecord record) {
        this.record = record;
    }

    public ArriveRecord getRecord() {
        return record;
    }
}
