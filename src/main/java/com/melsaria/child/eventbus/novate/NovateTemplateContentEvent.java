/*
 * Wraps one TemplateContent in a final field that the constructor sets once; the class declares no
 * other members.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.TemplateContent;

/**
 * Posted by NovateResponse for the getClassTemplateContentById reply.
 */
public class NovateTemplateContentEvent {

    private final TemplateContent templateContent;

    public NovateTemplateContentEvent(TemplateContent templateContent) {
        this.templateContent = templateContent;
    }
}
