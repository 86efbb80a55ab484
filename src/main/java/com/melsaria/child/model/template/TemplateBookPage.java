/*
 * Ties a template to book page settings: a setting id, template id and name, page numbers, a
 * fallback page and a theme id, all as boxed values that may be null. Accessors store and return
 * values without any checks.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * 模板下对应的页码
 */

public class TemplateBookPage implements Serializable {

    private static final long serialVersionUID = 5165889053447254961L;

    private Integer settingId; //主键id
    private Integer templateId; //模板id
    private Integer noDataMachPage; //当数据和串册不匹配的时候返回边的页

    /**
     * bookPageNum and hasPageNum are separate fields; nothing here keeps them consistent with each
     * other or with noDataMachPage.
     */
    private Integer bookPageNum;
    private String templateName;
    private Integer hasPageNum;
    /**
     * Integer like the ids above, so compare values with equals, not ==, since == compares object
     * references outside the small cached range.
     */
    private Integer themeId;

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getNoDataMachPage() {
        return noDataMachPage;
    }

    public void setNoDataMachPage(Integer noDataMachPage) {
        this.noDataMachPage = noDataMachPage;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Integer getBookPageNum() {
        return bookPageNum;
    }

    public void setBookPageNum(Integer bookPageNum) {
        this.bookPageNum = bookPageNum;
    }

    public Integer getHasPageNum() {
        return hasPageNum;
    }

    public void setHasPageNum(Integer hasPageNum) {
        this.hasPageNum = hasPageNum;
    }

    public Integer getThemeId() {
        return themeId;
    }

    public void setThemeId(Integer themeId) {
        this.themeId = themeId;
    }

}
