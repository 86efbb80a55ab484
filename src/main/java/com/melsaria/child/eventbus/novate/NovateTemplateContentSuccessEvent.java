/*
 * Wraps a list of TemplateSaveResult in a final field that the constructor sets once; the class
 * declares no other members.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.template.TemplateSaveResult;

import java.util.List;

/**
 * Posted by NovateResponse for the saveClassTemplateContent reply.
 */
public class NovateTemplateContentSuccessEvent {

    private final List<TemplateSaveResult> data;

    public NovateTemplateContentSuccessEvent(List<TemplateSaveResult> data) {
        this.data = data;
    }
}
