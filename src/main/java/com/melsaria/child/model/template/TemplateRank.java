package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Element of TemplateReview.t_score. Nothing reads its members, so it declares no fields.
 */
public class TemplateRank implements Serializable {

    private static final long serialVersionUID = -3878900216924329212L;
}
