/*
 * Wraps one TemplateContent in a final field that the constructor sets once; the class declares no
 * other members.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.TemplateContent;

/**
 * Posted by NovateResponse for the getParentTemplateDetail reply.
 */
public class NovateParentTemplatesDetailEvent {

    private final TemplateContent templateContent;

    public NovateParentTemplatesDetailEvent(TemplateContent templateContent) {
        this.templateContent = templateContent;
    }
}
