/*
 * Groups a titled set of templates under one version id, as a serializable bean whose public
 * fields and accessors share the same state.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * The templates of a class archive (or of a school's archive) for one book version.
 */
public class Archive implements Serializable {

    private static final long serialVersionUID = -8302193421795284035L;

    public String title;
    /**
     * Held as a String, unlike the boxed Integer of Album, so any check of its value must compare
     * text rather than numbers.
     */
    public String versionId; //0 代表最新版本
    public List<Template> templateInfos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public List<Template> getTemplateInfos() {
        return templateInfos;
    }

    public void setTemplateInfos(List<Template> templateInfos) {
        this.templateInfos = templateInfos;
    }
}
