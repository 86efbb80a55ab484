/*
 * Carries the reply's student address list; the reference is kept as given, so changes made
 * through getData reach every holder.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.AddressStudent;

import java.util.List;

/**
 * Posted by NovateResponse for the getAddressListStudent reply.
 */
public class NovateAddressStudentEvent {

    private final List<AddressStudent> data;

    public NovateAddressStudentEvent(List<AddressStudent> data) {
        this.data = data;
    }

    public List<AddressStudent> getData() {
        return data;
    }
}
