// Stand-in for the short-video SDK's AliyunSnapVideoParam (com.aliyun.struct.snap): the recorder and cropper settings, built by its Builder.
package com.aliyun.struct.snap;

import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;

/**
 * Holds what the caller asked for (durations in milliseconds). Nothing records on this host, so
 * the stand-in recorder (AliyunVideoCrop) reads none of it.
 */
public class AliyunSnapVideoParam {
    private int frameRate;
    private int gop;
    private int cropMode;
    private VideoQuality videoQuality;
    private int resolutionMode;
    private int ratioMode;
    private boolean needRecord;
    private int minVideoDuration;
    private int maxVideoDuration;
    private int minCropDuration;
    private int sortMode;
    private boolean cropUseGPU;
    private int recordMode;
    private String[] filterList;
    private int beautyLevel;
    private boolean beautyStatus;
    private CameraType cameraType;
    private FlashType flashType;
    private int maxDuration;
    private int minDuration;
    private boolean needClip;

    public static class Builder {
        private final AliyunSnapVideoParam p = new AliyunSnapVideoParam();

        public Builder setFrameRate(int frameRate) {
            p.frameRate = frameRate;
            return this;
        }

        public Builder setGop(int gop) {
            p.gop = gop;
            return this;
        }

        public Builder setCropMode(int cropMode) {
            p.cropMode = cropMode;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            p.videoQuality = videoQuality;
            return this;
        }

        public Builder setResolutionMode(int resolutionMode) {
            p.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            p.ratioMode = ratioMode;
            return this;
        }

        public Builder setNeedRecord(boolean needRecord) {
            p.needRecord = needRecord;
            return this;
        }

        public Builder setMinVideoDuration(int minVideoDuration) {
            p.minVideoDuration = minVideoDuration;
            return this;
        }

        public Builder setMaxVideoDuration(int maxVideoDuration) {
            p.maxVideoDuration = maxVideoDuration;
            return this;
        }

        public Builder setMinCropDuration(int minCropDuration) {
            p.minCropDuration = minCropDuration;
            return this;
        }

        public Builder setSortMode(int sortMode) {
            p.sortMode = sortMode;
            return this;
        }

        public Builder setCropUseGPU(boolean cropUseGPU) {
            p.cropUseGPU = cropUseGPU;
            return this;
        }

        public Builder setRecordMode(int recordMode) {
            p.recordMode = recordMode;
            return this;
        }

        public Builder setFilterList(String[] filterList) {
            p.filterList = filterList;
            return this;
        }

        public Builder setBeautyLevel(int beautyLevel) {
            p.beautyLevel = beautyLevel;
            return this;
        }

        public Builder setBeautyStatus(boolean beautyStatus) {
            p.beautyStatus = beautyStatus;
            return this;
        }

        public Builder setCameraType(CameraType cameraType) {
            p.cameraType = cameraType;
            return this;
        }

        public Builder setFlashType(FlashType flashType) {
            p.flashType = flashType;
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            p.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            p.minDuration = minDuration;
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            p.needClip = needClip;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return p;
        }
    }
}
