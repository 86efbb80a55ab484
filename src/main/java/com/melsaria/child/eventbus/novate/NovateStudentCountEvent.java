package com.melsaria.child.eventbus.novate;

/**
 * Posted by NovateResponse for the getStudentCount reply.
 */
public class NovateStudentCountEvent {

    private final String data;

    public NovateStudentCountEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
