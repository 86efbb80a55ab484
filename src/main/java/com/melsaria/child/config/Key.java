/*
 * Defines string keys for passing values between activities and for locally stored entries,
 * covering the user, the school, cover and template images, display flags and class data. Each key
 * string is distinct, so no two entries collide in the same Bundle or store.
 */
package com.melsaria.child.config;

/**
 * Activity传值常量
 */

public class Key {

    //本地存储的数据
    public static final String CLEAR_DATA = "clear_data";       //跳到登录页，并清除用户信息

    //自己用户
    public static final String USERNAME = "username";
    /**
     * Data saved under one of these keys can only be read back with the same string, so the text
     * must stay unchanged once entries exist.
     */
    public static final String USER = "user";
    public static final String SESSION = "session";
    public static final String TOKEN = "token";

    //幼儿园App
    public static final String SCHOOL_ID = "schoolId";
    public static final String SCHOOL_NAME = "schoolName";
    public static final String SCHOOL_LOGO = "schoolLogo";

    //封面和模板
    public static final String SCHOOL_START_BG = "schoolBg";
    /**
     * The stored key text is what counts, not the constant name: SCHOOL_START_BG uses schoolBg,
     * while SCHOOL_START_FILE uses schoolStartFile.
     */
    public static final String SCHOOL_START_FILE = "schoolStartFile";
    public static final String SCHOOL_LOGIN_BG = "schoolLoginImage";
    /**
     * SCHOOL_LOGIN_BG and SCHOOL_BANNER_BG store under schoolLoginImage and schoolBannerImage, not
     * under names ending in Bg.
     */
    public static final String SCHOOL_LOGIN_FILE = "schoolLoginFile";
    public static final String SCHOOL_BANNER_BG = "schoolBannerImage";

    /**
     * 主题banner背景和主题颜色
     */
    public static final String SCHOOL_TEMPLATE_IMAGE = "schoolTemplateImage";
    public static final String SCHOOL_TEMPLATE_COLOR = "schoolTemplateColor";

    //其他
    public static final String PARENT_OPEN_REVIEW = "parentOpenReview";     //是否打开家长评语
    /**
     * These keys name on or off choices; the notes beside them state what each controls.
     */
    public static final String PARENT_BANNER = "parentBanner";              //家长点击从新封面进去
    public static final String SHOW_PREVIEW_END = "showPreviewEnd";         //显示正式发布
    public static final String SHOW_PARENT_MSG = "showParentMsg";           //显示通讯录的提示
    public static final String START_BOOK_EDIT = "startBookEdit";           //直接进入编辑页面

    //班级
    public static final String CHILD_AVATAR = "childAvatar";    //选择的孩子头像
    /**
     * CLASS_BANNER_BG's text is classBannerImage, matching the school banner key's Image ending.
     */
    public static final String CLASS_NAME = "className";        //选择的班级名称
    public static final String CLASS_BANNER_BG = "classBannerImage";        //选择的班级banner背景

}
