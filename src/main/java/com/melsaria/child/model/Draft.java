/*
 * Keeps an unfinished template in the local database through greenDAO, recording whose draft it is
 * and under which role, its source template, its target class or student, and the template body as
 * JSON text. Each persisted field is a column of the entity's table, and the all-arguments
 * constructor fills every one of them when a row is built. Only selected stays in memory, marking
 * a row chosen in a list.
 */
package com.melsaria.child.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 模板草稿，保存在本地数据库。
 */
@Entity
public class Draft {

    /**
     * Leave id null on a new Draft so the database assigns the next key on insert; a value set
     * here by hand is used as the key instead.
     */
    @Id(autoincrement = true)
    public Long id;
    public String userId;  //草稿所属用户
    public int role;  //1 家长, 2 老师, 4 园长
    public long time;  //保存时间
    /**
     * Boxed Long, unlike time, so this column can hold null when no server update time is known.
     */
    public Long updateTime;  //服务器数据的更新时间
    public String baseId;  //基础模板id
    public String schoolTemplateId;
    public int flag;
    public String title;
    public String iconImage;
    public String classesId;
    public String studentId;
    public String studentName;
    public String data;  //模板数据json
    public int type;  //来源 FromType
    public boolean finished;  //已上传完成

    @Transient
    public boolean selected;  //列表中是否选中

    /**
     * Takes every persisted field in declaration order and leaves out selected; a new persisted
     * field must be added here too, or objects built through this constructor will lack it.
     */
    public Draft(Long id, String userId, int role, long time, Long updateTime, String baseId, String schoolTemplateId, int flag, String title, String iconImage, String classesId, String studentId, String studentName, String data, int type, boolean finished) {
        this.id = id;
        this.userId = userId;
        this.role = role;
        this.time = time;
        this.updateTime = updateTime;
        this.baseId = baseId;
        this.schoolTemplateId = schoolTemplateId;
        this.flag = flag;
        this.title = title;
        this.iconImage = iconImage;
        this.classesId = classesId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.data = data;
        this.type = type;
        this.finished = finished;
    }

    /**
     * Leaves id and every string null, the numbers 0 and finished false, ready for the setters.
     */
    public Draft() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getBaseId() {
        return this.baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getSchoolTemplateId() {
        return this.schoolTemplateId;
    }

    public void setSchoolTemplateId(String schoolTemplateId) {
        this.schoolTemplateId = schoolTemplateId;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconImage() {
        return this.iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getClassesId() {
        return this.classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return this.studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
