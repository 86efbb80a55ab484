/*
 * Serializable summary of voice, video and image counts plus a list of TemplateStatisticsInfo
 * details. Every instance field is public and either boxed or a list, so each stays null until
 * set, and the accessors read and write the fields directly.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class TemplateStatistics implements Serializable {
    /**
     * 语音数量
     */
    public Integer totalRecord;
    /**
     * 视频数量
     */
    public Integer totalVideo;
    /**
     * 图片数量
     */
    public Integer totalImage;
    /**
     * 统计明细
     */
    public List<TemplateStatisticsInfo> moreInfo;
    private static final long serialVersionUID = -2869948459380187988L;

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Integer getTotalVideo() {
        return totalVideo;
    }

    public void setTotalVideo(Integer totalVideo) {
        this.totalVideo = totalVideo;
    }

    public Integer getTotalImage() {
        return totalImage;
    }

    public void setTotalImage(Integer totalImage) {
        this.totalImage = totalImage;
    }

    public List<TemplateStatisticsInfo> getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(List<TemplateStatisticsInfo> moreInfo) {
        this.moreInfo = moreInfo;
    }
}
