/*
 * Immutable wrapper around the reply's address list; getData returns the same List instance the
 * constructor received, without copying.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Address;

import java.util.List;

/**
 * Posted by NovateResponse for the getAddressList reply.
 */
public class NovateAddressEvent {

    private final List<Address> data;

    public NovateAddressEvent(List<Address> data) {
        this.data = data;
    }

    public List<Address> getData() {
        return data;
    }
}
