/*
 * Holds shared constants for the login role and for limits on picking photos and recording video.
 */
package com.melsaria.child.config;

/**
 * 常量配置文件
 */
public class Config {

    /***************************** 登录类型 ******************************/

    public static final int LOGIN_PARENT = 1;           //家长登录
    /**
     * Each login value is a distinct power of two (1, 2, 4, 8), so every role has its own bit.
     */
    public static final int LOGIN_TEACHER = 2;          //老师登录
    public static final int LOGIN_GARDENER = 4;         //园长登录
    public static final int LOGIN_GROUP = 8;            //集团登录


    /***************************** 选图片和录视频相关 ******************************/

    public static final int PHOTO_ADD_MAX = 40;
    public static final int PHOTO_NOTICE_MAX = 4;               //拍摄公告一次最多的数量
    public static final int PHOTO_FOOD_MAX = 9;                 //食谱最多的数量

    /**
     * Durations are milliseconds: 1000 is one second, and 61000 is 61 seconds.
     */
    public static final int VIDEO_DURATION_MIN = 1000;         //一秒钟
    public static final int VIDEO_DURATION_MAX = 61000;         //一分钟
}
