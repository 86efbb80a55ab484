package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of getSchoolTeacherNotes. No screen reads it yet, so it declares no fields.
 */
public class SchoolNote implements Serializable {

    private static final long serialVersionUID = -5659905464375259376L;
}
