// Stand-in for Umeng's UMWeb (com.umeng.socialize.media): a web link to share, with its title.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
