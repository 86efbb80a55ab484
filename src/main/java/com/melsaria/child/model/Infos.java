package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of classSignin. No screen reads it yet, so it declares no fields.
 */
public class Infos implements Serializable {

    private static final long serialVersionUID = -3196725921109904760L;
}
