/*
 * Maps template kinds to string codes; every code is a distinct two-digit string, so looking a
 * kind up by its code is unambiguous.
 */
package com.melsaria.child.config;

/**
 * 模板的类型
 */

public class TemplateType {
    public static final String COMMON_TEACHER = "26";   //老师
    public static final String COMMON_MANY = "27";      //集体数据
    public static final String PICTURES = "28";         //图片数据
    public static final String COMMON_PARENT = "29";    //家长
    public static final String REVIEW = "30";           //点评
    public static final String PROFILE = "12";          //档案
    public static final String REVIEW_GROUP = "31";     //集团评语
}
