/*
 * Defines integer codes that mark where a screen was opened from, grouped by hundreds: 1xx for
 * note screens and 2xx for template screens.
 */
package com.melsaria.child.config;

/**
 * 跳转的来源
 */

public class FromType {

    /***************************** 动态 ******************************/
    public static final int NOTE_PROFILE = 100;     //从上传头像进回来
    public static final int NOTE_SUB_ADD = 102;     //从发布动态进回来
    public static final int NOTE_SUB_UPDATE = 103;  //从修改动态进回来
    public static final int NOTE_SUB_ADD_DIRECT = 104;     //直接发布动态


    /***************************** 模板 ******************************/
    public static final int TEMPLATE_ADD = 201;
    /**
     * All six codes in this class are distinct.
     */
    public static final int TEMPLATE_EDIT = 202;
}
