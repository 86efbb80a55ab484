package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * The personal report screen's binding holds one as its "review" variable; nothing sets or reads
 * its contents, so it declares no fields.
 */
public class TemplateTermReview implements Serializable {

    private static final long serialVersionUID = 3520841469553188712L;
}
