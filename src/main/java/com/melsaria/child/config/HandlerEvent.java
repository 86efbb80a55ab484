/*
 * Collects integer codes for Handler messages and for activity request results, so one receiver
 * can tell each event or result apart by value.
 */
package com.melsaria.child.config;

/**
 * Handler事件类型
 */

public class HandlerEvent {

    public static final int ACTIVITY_FINISHED = 1002;           //Activity退出

    public static final int PERMISSION_SUCCESS = 7001;          //权限获取成功
    public static final int PERMISSION_FAIL = 7002;             //权限获取失败


    /***************************** 拍照、录制、裁剪等 ******************************/
    public static final int REQUEST_SCAN_CODE = 2001;           //扫描二维码
    /**
     * Every value in this class is distinct; the 2xx request codes for avatar, recording and
     * cropping sit apart from the 2001 to 3002 codes.
     */
    public static final int REQUEST_SCAN_IMAGE = 2002;          //识别图片中的二维码

    public static final int REQUEST_CODE_SELECT = 3001;         //选择图片
    public static final int IMAGE_SELECTOR_REQUEST_CODE = 201;  //选择头像
    public static final int REQUEST_CODE_PREVIEW = 3002;        //预览图片

    /**
     * The crop flow takes a photo first and crops it afterwards, both under this one code.
     */
    public static final int REQUEST_CROP = 203;                 // 先拍照，再裁剪
    public static final int REQUEST_RECORD = 202;               // 录制视频
}
