/*
 * Immutable wrapper that hands one picked Template from poster to subscriber; the reference is
 * stored as passed, not copied.
 */
package com.melsaria.child.eventbus;

import com.melsaria.child.model.Template;

/**
 * Posted by TemplateSelectActivity with the template picked.
 */
public class TemplateSelectedEvent {

    private final Template template;

    public TemplateSelectedEvent(Template template) {
        this.template = template;
    }

    public Template getTemplate() {
        return template;
    }
}
