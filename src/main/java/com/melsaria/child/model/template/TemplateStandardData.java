/*
 * Holds one standard template entry as a serializable value: text, voice, image and video paths, a
 * creation timestamp, a school logo, a subtitle, a name, a second group of parent-prefixed fields
 * (name, upload time, voice, text) and an integer flag. Every field is public and has a getter and
 * setter that read or write it directly, with no checks or copying, so callers may use either form
 * interchangeably.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * 标准模板数据格式
 */

public class TemplateStandardData implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException, while adding fields under the same id stays
     * compatible.
     */
    private static final long serialVersionUID = 3072202554089329781L;
    /**
     * 文字内容
     */
    public String content;
    /**
     * 语音路径
     */
    public String voice;
    /**
     * 图片路径
     */
    public String image;
    /**
     * 视频路径
     */
    public String video;
    /**
     * 创建时间
     */
    public Long createDate;
    /**
     * 园logo
     */
    public String schoolLogo;
    /**
     * 日期
     */
    public String subTitle;
    /**
     * 名字
     */
    public String opName;

    /**
     * 德育锦囊
     */
    /**
     * 老师姓名
     */
    public String parentName;
    /**
     * 上传时间
     */
    public Long parentCreateDate;
    /**
     * 老师上传的语音
     */
    public String parentVoice;
    /**
     * 老师上传的文字
     */
    public String parentContent;

    /**
     * 数据来源标记
     */
    public int flag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Long getParentCreateDate() {
        return parentCreateDate;
    }

    public void setParentCreateDate(Long parentCreateDate) {
        this.parentCreateDate = parentCreateDate;
    }

    public String getParentVoice() {
        return parentVoice;
    }

    public void setParentVoice(String parentVoice) {
        this.parentVoice = parentVoice;
    }

    public String getParentContent() {
        return parentContent;
    }

    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
