package com.melsaria.child.eventbus;

/**
 * Posted by SingleInputActivity with the text entered.
 */
public class TextEvent {

    private final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
