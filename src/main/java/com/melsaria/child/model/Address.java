package com.melsaria.child.model;

import java.io.Serializable;

/**
 * One entry of the address book: a name and the phone number a tap dials.
 */
public class Address implements Serializable {

    private static final long serialVersionUID = -8907186339906318643L;

    public String name;
    public String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
