package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of getSchoolAd. No screen reads it yet, so it declares no fields.
 */
public class SchoolAd implements Serializable {

    private static final long serialVersionUID = 5259434907509393874L;
}
