/*
 * Holds one banner as four text fields: the picture to show, a title, a link, and a type string
 * that decides what a tap does with that link.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A banner of the message page.
 */
public class MessageBanner implements Serializable {

    private static final long serialVersionUID = -1566622676683807415L;

    public String type; //"webView": 点击打开 url
    public String title;
    /**
     * Kept as given; nothing here checks that it is a well-formed address.
     */
    public String url;
    public String image; //轮播显示的图片

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
