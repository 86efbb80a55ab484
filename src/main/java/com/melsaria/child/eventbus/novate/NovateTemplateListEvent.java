/*
 * Carries a list of Template in a final field set once by the constructor; the getter returns that
 * list reference itself, not a copy.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Template;

import java.util.List;

/**
 * Posted by NovateResponse for the getUserfulTemplate reply.
 */
public class NovateTemplateListEvent {

    private final List<Template> templateList;

    public NovateTemplateListEvent(List<Template> templateList) {
        this.templateList = templateList;
    }

    public List<Template> getTemplateList() {
        return templateList;
    }
}
