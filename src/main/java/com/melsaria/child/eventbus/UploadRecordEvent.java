package com.melsaria.child.eventbus;

/**
 * End of an OSS upload of a recording: object name and result (1 done).
 */
public class UploadRecordEvent {

    private final String ossObject;
    private final int result;

    public UploadRecordEvent(String ossObject, int result) {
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
