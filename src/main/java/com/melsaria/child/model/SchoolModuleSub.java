/*
 * Serializable bean for one record: its ids, title, text, a pin flag and three separate media
 * lists split by kind into images, videos and voice clips. Public fields and accessors share the
 * same storage.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One record of a note entry.
 */
public class SchoolModuleSub implements Serializable {

    private static final long serialVersionUID = -9174287366948936308L;

    public Integer id;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int throws NullPointerException.
     */
    public Integer mainId;
    public String title;
    public String content;
    /**
     * A primitive int, so a record read without this value counts as 0.
     */
    public int showTop; //1 置顶
    /**
     * Each media list is null until set; the getters return the stored list itself, so edits made
     * through them change this record.
     */
    public List<MediaFile> imageFiles;
    public List<MediaFile> videoFiles;
    public List<MediaFile> voiceFiles;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShowTop() {
        return showTop;
    }

    public void setShowTop(int showTop) {
        this.showTop = showTop;
    }

    public List<MediaFile> getImageFiles() {
        return imageFiles;
    }

    public void setImageFiles(List<MediaFile> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public List<MediaFile> getVideoFiles() {
        return videoFiles;
    }

    public void setVideoFiles(List<MediaFile> videoFiles) {
        this.videoFiles = videoFiles;
    }

    public List<MediaFile> getVoiceFiles() {
        return voiceFiles;
    }

    public void setVoiceFiles(List<MediaFile> voiceFiles) {
        this.voiceFiles = voiceFiles;
    }
}
