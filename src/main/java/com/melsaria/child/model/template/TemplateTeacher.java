/*
 * Serializable holder for images, a voice path and text. Every field starts as an empty list or
 * empty string, so reads never return null unless a setter stores one.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * L0 老师发过来的信息
 */

public class TemplateTeacher implements Serializable {
    private static final long serialVersionUID = -5999272943740600588L;
    /**
     * 图片
     */
    public List<String> t_images = new ArrayList<>();
    /**
     * 语音
     */
    public String t_recordPath = "";
    /**
     * 文字
     */
    public String t_recordWord = "";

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
