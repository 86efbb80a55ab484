/*
 * Carries one page of a note's entries with its page position, shaped like MessageList: the
 * entries as a list and both page numbers as strings.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a note's entries. The page numbers arrive as strings.
 */
public class NoteContent implements Serializable {

    private static final long serialVersionUID = 3889521338961411446L;

    public List<Note> noteList;
    /**
     * Parse both values before comparing them: as strings "10" sorts before "9", which would make
     * page 10 of 12 look like the last.
     */
    public String currentPage;
    public String totalPage;

    public List<Note> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
