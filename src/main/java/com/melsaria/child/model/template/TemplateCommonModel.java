/*
 * Extends BaseTemplateModel with an id, edit time, role string, creator, flag and a list of
 * TemplateFilesModel, all public and also exposed through plain accessors.
 * TemplateReviewGroupModel declares the same extra fields, so a change to one of the two classes
 * does not carry over to the other.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class TemplateCommonModel extends BaseTemplateModel implements Serializable {

    private static final long serialVersionUID = 8621602376123341617L;

    public Integer id;
    /**
     * Boxed Long and Integer fields here may be null; check before unboxing.
     */
    public Long editTime;
    public String canChangeRole;
    public String createUser;
    public Integer flag;
    public List<TemplateFilesModel> templateFilesModels;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getEditTime() {
        return editTime;
    }

    public void setEditTime(Long editTime) {
        this.editTime = editTime;
    }

    public String getCanChangeRole() {
        return canChangeRole;
    }

    public void setCanChangeRole(String canChangeRole) {
        this.canChangeRole = canChangeRole;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TemplateFilesModel> getTemplateFilesModels() {
        return templateFilesModels;
    }

    public void setTemplateFilesModels(List<TemplateFilesModel> templateFilesModels) {
        this.templateFilesModels = templateFilesModels;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
