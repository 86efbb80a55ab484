/*
 * Serializable bean for one file of a template record: its id, path, kind code and upload time,
 * with public fields mirrored by accessors.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * A file of a template record.
 */
public class TemplateFilesModel implements Serializable {

    private static final long serialVersionUID = -6751098630149703119L;

    public Integer id;
    public String path;
    /**
     * Primitive int, so an unset type reads 0, which is neither of the noted kinds.
     */
    public int type; //1 图片, 3 视频
    /**
     * Boxed Long, so null means no upload time was given.
     */
    public Long uploadTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
