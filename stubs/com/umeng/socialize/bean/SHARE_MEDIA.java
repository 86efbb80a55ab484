// Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean): the third-party platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
