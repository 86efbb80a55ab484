/*
 * Serializable class that declares nothing but its serialVersionUID.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class NoteProfile implements Serializable {

    private static final long serialVersionUID = -4447791657884622362L;
}
