/*
 * Immutable wrapper for a single Distribute result; the constructor stores it in a final field and
 * getDistribute returns it unchanged.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Distribute;

/**
 * Posted by NovateResponse for the getStudentsDistribute reply.
 */
public class NovateDistributeGetEvent {

    private final Distribute distribute;

    public NovateDistributeGetEvent(Distribute distribute) {
        this.distribute = distribute;
    }

    public Distribute getDistribute() {
        return distribute;
    }
}
