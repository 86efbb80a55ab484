/*
 * Holds a list of image strings plus a record path and record word, each public and also reached
 * through accessors; t_recordPath and t_recordWord share names with fields in TemplateReview.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class TemplateEnd implements Serializable {

    private static final long serialVersionUID = -2277689792875589502L;

    public List<String> t_images;
    public String t_recordPath;
    public String t_recordWord;

    public List<String> getT_images() {
        return t_images;
    }

    public void setT_images(List<String> t_images) {
        this.t_images = t_images;
    }

    public String getT_recordPath() {
        return t_recordPath;
    }

    public void setT_recordPath(String t_recordPath) {
        this.t_recordPath = t_recordPath;
    }

    public String getT_recordWord() {
        return t_recordWord;
    }

    public void setT_recordWord(String t_recordWord) {
        this.t_recordWord = t_recordWord;
    }
}
