/*
 * Holds teacher and parent text and voice strings, a list of TemplateMinVo items and an int flag,
 * and can copy itself in full through Java serialization. deepClone writes the object to an
 * in-memory byte stream and reads it back, so the copy gets its own data list and its own copies
 * of the list's items rather than sharing them with the original.
 */
package com.melsaria.child.model.template;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class TemplateCommon implements Serializable {

    private static final long serialVersionUID = 7966514257276838144L;

    public String teacherLanguage;

    public String parentLanguage;

    public String teacherVoices;

    public String parentVoices;

    public List<TemplateMinVo> data;

    /**
     * Primitive int, so it reads 0 when never set and cannot be null.
     */
    public int flag; // 0:可以修改;1:不可以修改;2:不可以进入

    public List<TemplateMinVo> getData() {
        return data;
    }

    public void setData(List<TemplateMinVo> data) {
        this.data = data;
    }

    public String getTeacherLanguage() {
        return teacherLanguage;
    }

    public void setTeacherLanguage(String teacherLanguage) {
        this.teacherLanguage = teacherLanguage;
    }

    public String getParentLanguage() {
        return parentLanguage;
    }

    public void setParentLanguage(String parentLanguage) {
        this.parentLanguage = parentLanguage;
    }

    public String getTeacherVoices() {
        return teacherVoices;
    }

    public void setTeacherVoices(String teacherVoices) {
        this.teacherVoices = teacherVoices;
    }

    public String getParentVoices() {
        return parentVoices;
    }

    public void setParentVoices(String parentVoices) {
        this.parentVoices = parentVoices;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns null instead of throwing when the copy fails: if any reachable object, such as an
     * item in data, is not Serializable, writeObject throws NotSerializableException, an
     * IOException, which is printed and swallowed here, as is a ClassNotFoundException while
     * reading. Callers must check the result for null.
     */
    public TemplateCommon deepClone(){
        TemplateCommon o = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            o = (TemplateCommon) ois.readObject();
        } catch(IOException e) {
            e.printStackTrace();
        } catch(ClassNotFoundException e) {
            e.printStackTrace();
        }
        return o;
    }
}
