/*
 * Holds one TemplateStatistics in a final field set once by the constructor; the getter returns
 * that same reference unchanged.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.template.TemplateStatistics;

/**
 * Posted by NovateResponse for the getTemplateInfo reply.
 */
public class NovateTemplateStatisticsEvent {

    private final TemplateStatistics data;

    public NovateTemplateStatisticsEvent(TemplateStatistics data) {
        this.data = data;
    }

    public TemplateStatistics getData() {
        return data;
    }
}
