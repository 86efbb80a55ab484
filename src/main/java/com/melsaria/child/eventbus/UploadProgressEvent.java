package com.melsaria.child.eventbus;

/**
 * Progress in percent of the OSS upload of one object.
 */
public class UploadProgressEvent {

    private final String ossObject;
    private final int progress;

    public UploadProgressEvent(String ossObject, int progress) {
        this.ossObject = ossObject;
        this.progress = progress;
    }

    public String getOssObject() {
        return ossObject;
    }

    public int getProgress() {
        return progress;
    }
}
