package com.melsaria.child.eventbus;

/**
 * End of an OSS upload that a screen waits for (OssUtil.uploadSync): object name and result (1
 * done).
 */
public class UploadSyncFinishEvent {

    private final String ossObject;
    private final int result;

    public UploadSyncFinishEvent(String ossObject, int result) {
        this.ossObject = ossObject;
        this.result = result;
    }

    public String getOssObject() {
        return ossObject;
    }

    public int getResult() {
        return result;
    }
}
