/*
 * Holds one entry of an observation note: title, text and author name as strings, one voice and
 * one video address, and a list of picture addresses.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * An observation note: text, at most one voice and one video, and pictures.
 */
public class Note implements Serializable {

    private static final long serialVersionUID = 9077926645179537627L;

    public String title;
    public String content;
    public String userName;
    public String voice;
    public String video;
    /**
     * The setter stores the given list itself and the getter hands it back unchanged, so callers
     * share one list and must not assume a private copy.
     */
    public List<String> image;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
