package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of getArrivedList. No screen reads it yet, so it declares no fields.
 */
public class ArriveRecord implements Serializable {

    private static final long serialVersionUID = 4590918294016240934L;
}
