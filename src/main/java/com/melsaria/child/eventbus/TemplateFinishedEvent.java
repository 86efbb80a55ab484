package com.melsaria.child.eventbus;

import com.melsaria.child.model.template.TemplateSaveResult;

/**
 * A template content was saved; carries the save result (at least its schoolTemplateId and
 * studentId).
 */
public class TemplateFinishedEvent {

    private final TemplateSaveResult data;

    public TemplateFinishedEvent(TemplateSaveResult data) {
        this.data = data;
    }

    public TemplateSaveResult getData() {
        return data;
    }
}
