/*
 * Holds a teacher score list of TemplateRank items plus teacher and parent record paths and words,
 * and copies itself in full through Java serialization. deepClone writes this object to an
 * in-memory byte array and reads it back, giving a copy with its own t_score list and its own
 * items.
 */
package com.melsaria.child.model.template;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class TemplateReview implements Serializable {

    private static final long serialVersionUID = -7728369432917843620L;

    public List<TemplateRank> t_score;
    public String t_recordPath;
    public String t_recordWord;
    public String p_recordPath;
    public String p_recordWord;

    public List<TemplateRank> getT_score() {
        return t_score;
    }

    public void setT_score(List<TemplateRank> t_score) {
        this.t_score = t_score;
    }

    public String getP_recordPath() {
        return p_recordPath;
    }

    public void setP_recordPath(String p_recordPath) {
        this.p_recordPath = p_recordPath;
    }

    public String getP_recordWord() {
        return p_recordWord;
    }

    public void setP_recordWord(String p_recordWord) {
        this.p_recordWord = p_recordWord;
    }

    public String getT_recordPath() {
        return t_recordPath;
    }

    public void setT_recordPath(String t_recordPath) {
        this.t_recordPath = t_recordPath;
    }

    public String getT_recordWord() {
        return t_recordWord;
    }

    public void setT_recordWord(String t_recordWord) {
        this.t_recordWord = t_recordWord;
    }

    /**
     * On any IOException, including NotSerializableException when a TemplateRank or other
     * reachable object is not Serializable, or on a ClassNotFoundException while reading, the
     * trace is printed and null is returned, so check the result before use.
     */
    public TemplateReview deepClone(){
        TemplateReview o = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            o = (TemplateReview) ois.readObject();
        } catch(IOException e) {
            e.printStackTrace();
        } catch(ClassNotFoundException e) {
            e.printStackTrace();
        }
        return o;
    }

}
