/*
 * Serializable record of one published entry. It holds an integer id, a creation time, a publisher
 * name, text content, and three separate lists of SchoolCookBookFiles for images, voices and
 * videos. Its fields are private, unlike the other models here, so access goes only through the
 * getters and setters.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class SchoolCookBook implements Serializable {
    private static final long serialVersionUID = -8205490021340814228L;

    private Integer id;//菜谱标识
    private Long createDateTime;//创建时间
    private String opName;//发布人
    private String content;//内容
    /**
     * All three media lists share the element type SchoolCookBookFiles, so the list a file sits in
     * is the only thing here that marks it as an image, voice or video.
     */
    private List<SchoolCookBookFiles> images;//图片
    private List<SchoolCookBookFiles> voices;//语音
    private List<SchoolCookBookFiles> videos;//视频

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<SchoolCookBookFiles> getImages() {
        return images;
    }

    public void setImages(List<SchoolCookBookFiles> images) {
        this.images = images;
    }

    public List<SchoolCookBookFiles> getVoices() {
        return voices;
    }

    public void setVoices(List<SchoolCookBookFiles> voices) {
        this.voices = voices;
    }

    public List<SchoolCookBookFiles> getVideos() {
        return videos;
    }

    public void setVideos(List<SchoolCookBookFiles> videos) {
        this.videos = videos;
    }
}
