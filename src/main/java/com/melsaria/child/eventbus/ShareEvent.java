/*
 * Immutable share holder: the constructor sets all four strings once, and getters read back only
 * the address and the title.
 */
package com.melsaria.child.eventbus;

/**
 * A link to share: its address, thumbnail, title and description.
 */
public class ShareEvent {

    private final String url;
    private final String thumb;
    private final String title;
    private final String description;

    /**
     * All four arguments are Strings, so swapping their order still compiles and silently
     * mislabels them.
     */
    public ShareEvent(String url, String thumb, String title, String description) {
        this.url = url;
        this.thumb = thumb;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
