package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.template.TemplateSaveResult;

/**
 * Posted by NovateResponse for the saveClassTemplateContentBg and updateClassTemplateContentBg
 * replies.
 * MainActivity logs it whole as JSON.
 */
public class NovateTemplateUploadEvent {

    private final TemplateSaveResult data;

    public NovateTemplateUploadEvent(TemplateSaveResult data) {
        this.data = data;
    }

    public TemplateSaveResult getData() {
        return data;
    }
}
