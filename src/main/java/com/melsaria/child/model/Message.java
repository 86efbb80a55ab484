package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * A message of the class feed or the child's growth record. Grow serializes it, so every field
 * type must stay Serializable.
 */
public class Message implements Serializable {

    private static final long serialVersionUID = -3692030070762553288L;

    public String id;
    public String content;
    /**
     * The part of content the feed shows: all of it, or its first 57 characters and "..."
     * while the row is folded. Set by the adapters, not by the server.
     */
    public String visibleContent;
    public Long createdDate;
    public String autoStatus; //"0" 无图标, "1" 私密, "2" 人脸识别
    public String fromRole;
    public String urlLink;
    public User user; //发布人
    public List<User> attitudesList; //点赞的人
    public List<Review> reviewList; //评论
    public List<Photo> picInfos;
    public List<String> videoInfos;
    public List<String> voiceInfos;
    /**
     * Whether the row shows every picture rather than the first nine. Screen state only.
     */
    public boolean morePhoto;
    /**
     * Whether the row shows the whole text. Screen state only.
     */
    public boolean moreContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVisibleContent() {
        return visibleContent;
    }

    public void setVisibleContent(String visibleContent) {
        this.visibleContent = visibleContent;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public String getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(String autoStatus) {
        this.autoStatus = autoStatus;
    }

    public String getFromRole() {
        return fromRole;
    }

    public void setFromRole(String fromRole) {
        this.fromRole = fromRole;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<User> getAttitudesList() {
        return attitudesList;
    }

    public void setAttitudesList(List<User> attitudesList) {
        this.attitudesList = attitudesList;
    }

    public List<Review> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<Review> reviewList) {
        this.reviewList = reviewList;
    }

    public List<Photo> getPicInfos() {
        return picInfos;
    }

    public void setPicInfos(List<Photo> picInfos) {
        this.picInfos = picInfos;
    }

    public List<String> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<String> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public List<String> getVoiceInfos() {
        return voiceInfos;
    }

    public void setVoiceInfos(List<String> voiceInfos) {
        this.voiceInfos = voiceInfos;
    }

    public boolean getMorePhoto() {
        return morePhoto;
    }

    public void setMorePhoto(boolean morePhoto) {
        this.morePhoto = morePhoto;
    }

    public boolean getMoreContent() {
        return moreContent;
    }

    public void setMoreContent(boolean moreContent) {
        this.moreContent = moreContent;
    }
}
