/*
 * Holds one file of a cookbook entry as its address and a kind code that uses the same numbering
 * as MediaFile's fileType.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A file of a cookbook entry.
 */
public class SchoolCookBookFiles implements Serializable {

    private static final long serialVersionUID = -3424337477830028396L;

    public String filePath;
    /**
     * Boxed Integer, so it is null when absent, and unboxing it to compare with an int would
     * throw.
     */
    public Integer fileType; //1 图片, 2 语音, 3 视频

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
}
