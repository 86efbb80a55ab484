/*
 * Tracks one file of an upload in a local greenDAO table: the upload it belongs to, its position,
 * its kind, where it lies on the device, and where it lives after upload, with state holding the
 * coded upload stage. progress and errorCount are kept only in memory while an upload runs.
 * AddData holds lists of these objects, one list per kind.
 */
package com.melsaria.child.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 上传任务中的一个文件，保存在本地数据库。
 */
@Entity
public class MediaFile {

    /**
     * Leave id null on a new MediaFile so the database assigns the key on insert.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * Boxed, unlike the int columns, so it may hold null.
     */
    public Long uploadId;  //所属上传
    /**
     * The name is used as spelled throughout the accessors; greenDAO derives the column from the
     * property name, so renaming it changes the column of existing tables.
     */
    public int fildIndex;  //从1开始
    public int fileType;  //1 图片, 2 语音, 3 视频
    public String localPath;  //本地路径
    public String filePath;  //上传后的地址
    public String ossName;  //OSS对象名
    public int state;  //-1 待上传, 0 上传中, 1 完成, 2 失败

    /**
     * Both transient fields are left out of the table and the full constructor, so after a reload
     * they start at 0 whatever state was saved.
     */
    @Transient
    public int progress;  //上传进度
    @Transient
    public int errorCount;  //失败次数

    /**
     * Covers only the stored columns; progress and errorCount start at 0 here.
     */
    public MediaFile(Long id, Long uploadId, int fildIndex, int fileType, String localPath, String filePath, String ossName, int state) {
        this.id = id;
        this.uploadId = uploadId;
        this.fildIndex = fildIndex;
        this.fileType = fileType;
        this.localPath = localPath;
        this.filePath = filePath;
        this.ossName = ossName;
        this.state = state;
    }

    public MediaFile() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUploadId() {
        return this.uploadId;
    }

    public void setUploadId(Long uploadId) {
        this.uploadId = uploadId;
    }

    public int getFildIndex() {
        return this.fildIndex;
    }

    public void setFildIndex(int fildIndex) {
        this.fildIndex = fildIndex;
    }

    public int getFileType() {
        return this.fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOssName() {
        return this.ossName;
    }

    public void setOssName(String ossName) {
        this.ossName = ossName;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getErrorCount() {
        return this.errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
