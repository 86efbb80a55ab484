/*
 * A greenDAO entity for one queued publish task. Every field except files maps to a stored column;
 * files is marked transient, so this entity neither saves nor restores the media, and they must be
 * attached after a load. The full constructor takes each column in declaration order to rebuild a
 * row, and the empty one lets callers build a new task field by field before insert.
 */
package com.melsaria.child.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传任务：一条消息、笔记或模板数据及其文件，保存在本地数据库直到发布完成。
 */
@Entity
public class Upload {

    /**
     * With autoincrement, greenDAO assigns a new key on insert when id is null, which is why it is
     * a boxed Long; a task built with the empty constructor starts with null and receives its key
     * at insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public String userId;
    public String content;  //消息内容
    public String urlLink;
    /**
     * Primitive columns such as this read 0 when never set, so 0 cannot be told apart from no
     * value.
     */
    public int templateId;
    /**
     * Used under this spelling by the field, the getter, the setter and the full constructor, so a
     * rename has to touch all four.
     */
    public String studengIds;  //接收的学生json
    public boolean autoFace;
    /**
     * Free text rather than an enum, so any string, or null, is stored without a check.
     */
    public String source;  //空: 消息, note, moduleNote, food, templateNew, templateUpdate
    public String noteTitle;
    public String noteDest;
    public String noteObj;
    public String noteId;
    public String opName;
    public String image;  //预览图
    /**
     * A long, so it reads 0 on a task whose creation time was never set.
     */
    public long date;  //创建时间
    /**
     * The setter only stores the number; nothing here checks it against the listed values or
     * orders the moves between them.
     */
    public int state;  //-1 待上传, 0 上传中, 1 文件已传完/已发布, 2 失败
    /**
     * Stored apart from files, so nothing here keeps it equal to files.size().
     */
    public int fileCount;
    /**
     * Like fileCount, an int column that reads 0 until set; the class does not keep it in step
     * with the contents of files.
     */
    public int fileType;
    public int mainId;
    public int subId;
    public String moduleContentString;
    public String moduleDeleteString;
    public int moduleFrom;  //FromType
    /**
     * Boxed, unlike moduleFrom and the other int columns, so null can be stored for no setting.
     */
    public Integer moduleSettingId;
    public String templateJsonString;
    public String schoolTemplateId;
    public String templateType;
    public String studentId;
    public int flag;

    /**
     * greenDAO leaves this field out of the table. Its initializer runs for both constructors, so
     * a task loaded through the full constructor starts with an empty list, not null, until its
     * media are attached.
     */
    @Transient
    public List<MediaFile> files = new ArrayList<>();  //文件，另存于 MediaFile 表

    /**
     * Parameters follow the field declaration order and each is copied into the field of the same
     * name; files is not a parameter, so it keeps its empty initial list.
     */
    public Upload(Long id, String userId, String content, String urlLink, int templateId, String studengIds, boolean autoFace, String source, String noteTitle, String noteDest, String noteObj, String noteId, String opName, String image, long date, int state, int fileCount, int fileType, int mainId, int subId, String moduleContentString, String moduleDeleteString, int moduleFrom, Integer moduleSettingId, String templateJsonString, String schoolTemplateId, String templateType, String studentId, int flag) {
        this.id = id;
        this.userId = userId;
        this.content = content;
        this.urlLink = urlLink;
        this.templateId = templateId;
        this.studengIds = studengIds;
        this.autoFace = autoFace;
        this.source = source;
        this.noteTitle = noteTitle;
        this.noteDest = noteDest;
        this.noteObj = noteObj;
        this.noteId = noteId;
        this.opName = opName;
        this.image = image;
        this.date = date;
        this.state = state;
        this.fileCount = fileCount;
        this.fileType = fileType;
        this.mainId = mainId;
        this.subId = subId;
        this.moduleContentString = moduleContentString;
        this.moduleDeleteString = moduleDeleteString;
        this.moduleFrom = moduleFrom;
        this.moduleSettingId = moduleSettingId;
        this.templateJsonString = templateJsonString;
        this.schoolTemplateId = schoolTemplateId;
        this.templateType = templateType;
        this.studentId = studentId;
        this.flag = flag;
    }

    /**
     * Leaves every column at its default, null for objects and 0 or false for primitives; files
     * still starts as an empty list.
     */
    public Upload() {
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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrlLink() {
        return this.urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getStudengIds() {
        return this.studengIds;
    }

    public void setStudengIds(String studengIds) {
        this.studengIds = studengIds;
    }

    public boolean getAutoFace() {
        return this.autoFace;
    }

    public void setAutoFace(boolean autoFace) {
        this.autoFace = autoFace;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNoteTitle() {
        return this.noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public String getNoteDest() {
        return this.noteDest;
    }

    public void setNoteDest(String noteDest) {
        this.noteDest = noteDest;
    }

    public String getNoteObj() {
        return this.noteObj;
    }

    public void setNoteObj(String noteObj) {
        this.noteObj = noteObj;
    }

    public String getNoteId() {
        return this.noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getOpName() {
        return this.opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getFileType() {
        return this.fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getMainId() {
        return this.mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public int getSubId() {
        return this.subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getModuleContentString() {
        return this.moduleContentString;
    }

    public void setModuleContentString(String moduleContentString) {
        this.moduleContentString = moduleContentString;
    }

    public String getModuleDeleteString() {
        return this.moduleDeleteString;
    }

    public void setModuleDeleteString(String moduleDeleteString) {
        this.moduleDeleteString = moduleDeleteString;
    }

    public int getModuleFrom() {
        return this.moduleFrom;
    }

    public void setModuleFrom(int moduleFrom) {
        this.moduleFrom = moduleFrom;
    }

    public Integer getModuleSettingId() {
        return this.moduleSettingId;
    }

    public void setModuleSettingId(Integer moduleSettingId) {
        this.moduleSettingId = moduleSettingId;
    }

    public String getTemplateJsonString() {
        return this.templateJsonString;
    }

    public void setTemplateJsonString(String templateJsonString) {
        this.templateJsonString = templateJsonString;
    }

    public String getSchoolTemplateId() {
        return this.schoolTemplateId;
    }

    public void setSchoolTemplateId(String schoolTemplateId) {
        this.schoolTemplateId = schoolTemplateId;
    }

    public String getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the list object itself, so adding to it changes this task's files directly.
     */
    public List<MediaFile> getFiles() {
        return this.files;
    }

    /**
     * Replaces the list outright; passing null makes getFiles return null instead of an empty
     * list.
     */
    public void setFiles(List<MediaFile> files) {
        this.files = files;
    }
}
