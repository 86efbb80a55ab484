package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of the note list calls. No screen reads it yet, so it declares no fields.
 */
public class NoteInfo implements Serializable {

    private static final long serialVersionUID = -2391255910322615627L;
}
