package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Bound to the picture template screen, which reads nothing from it, so it declares no fields.
 */
public class TemplateProfile implements Serializable {

    private static final long serialVersionUID = -4072453048275048186L;
}
