package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of getParentThemeList. No screen reads it yet, so it declares no fields.
 */
public class Record implements Serializable {

    private static final long serialVersionUID = -4843450691681147260L;
}
