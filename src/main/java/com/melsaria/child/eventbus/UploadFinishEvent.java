package com.melsaria.child.eventbus;

/**
 * End of one OSS file upload: local path, object name, result (1 done, -1 failed) and a message.
 * MainActivity logs it whole as JSON, so every field has a getter.
 */
public class UploadFinishEvent {

    private final String filePath;
    private final String ossObject;
    private final int result;
    private final String msg;

    public UploadFinishEvent(String filePath, String ossObject, int result, String msg) {
        this.filePath = filePath;
        this.ossObject = ossObject;
        this.result = result;
        this.msg = msg;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOssObject() {
        return ossObject;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
