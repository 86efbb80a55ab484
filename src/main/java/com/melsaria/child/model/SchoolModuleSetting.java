package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A note module the teacher can open.
 */
public class SchoolModuleSetting implements Serializable {

    private static final long serialVersionUID = 7192220345621241919L;

    public Integer id;
    public String name;
    /**
     * True for the heading row the note home screens make for each module. Screen state only.
     */
    public boolean title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
