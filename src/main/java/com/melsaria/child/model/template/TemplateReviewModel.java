/*
 * Pairs a comment's text with a list of voice recording strings. The setter keeps the list by
 * reference, so later changes the caller makes to it show here, and the list may be null or empty.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

/**
 * A written comment and its voice recordings.
 */
public class TemplateReviewModel implements Serializable {

    private static final long serialVersionUID = -7393335495003580320L;

    public String content;
    public List<String> voices;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getVoices() {
        return voices;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }
}
