/*
 * Holds a full notice: its text, the name of who published it, the creation time, the picture
 * addresses, and the users split into two lists by whether they have read it. Every member is a
 * plain field with a matching getter and setter, so a JSON mapper can fill the whole object from
 * one reply.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * A notice with its pictures and who has read it. The new-notice screen binds title and content.
 */
public class NoticeDetail implements Serializable {

    private static final long serialVersionUID = -1730142987879398416L;

    public String title;
    public String content;
    public String opName; //发布人
    /**
     * Boxed Long, so it is null when absent and must be checked before unboxing.
     */
    public Long createDate;
    /**
     * Plain address strings, unlike the Photo objects Message uses for its pictures.
     */
    public List<String> imageInfo; //图片地址
    /**
     * Each of the two user lists stays null until set; nothing here checks that a user appears in
     * only one of them.
     */
    public List<User> alreadlyRead; //已读
    public List<User> notRead; //未读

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

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public List<String> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(List<String> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<User> getAlreadlyRead() {
        return alreadlyRead;
    }

    public void setAlreadlyRead(List<User> alreadlyRead) {
        this.alreadlyRead = alreadlyRead;
    }

    public List<User> getNotRead() {
        return notRead;
    }

    public void setNotRead(List<User> notRead) {
        this.notRead = notRead;
    }
}
