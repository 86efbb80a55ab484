/*
 * Immutable wrapper for one note's content; the constructor stores the NoteContent in a final
 * field and getContent returns it.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.NoteContent;

/**
 * Posted by NovateResponse for the getNoteDetail reply.
 */
public class NovateNoteDetailEvent {

    private final NoteContent content;

    public NovateNoteDetailEvent(NoteContent content) {
        this.content = content;
    }

    public NoteContent getContent() {
        return content;
    }
}
