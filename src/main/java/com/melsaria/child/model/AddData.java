package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * What an add or edit screen holds while it is open: title and text, bound two-way, and the
 * chosen files by kind. AddData2SchoolModuleSub copies it into a SchoolModuleSub.
 */
public class AddData implements Serializable {

    private static final long serialVersionUID = 6733131366023003391L;

    public String title;
    public String content;
    public List<MediaFile> imageFiles;
    public List<MediaFile> videoFiles;
    public List<MediaFile> voiceFiles;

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
