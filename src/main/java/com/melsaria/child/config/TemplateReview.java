/*
 * Numbers the review question kinds and keeps the rating threshold as the string "3".
 */
package com.melsaria.child.config;

/**
 * 写点评时，题目的类型
 */

public class TemplateReview {
    public static final int INPUT = 1;          //输入框
    public static final int RATE = 2;           //评分
    public static final int OPTION = 3;         //单选

    public static final String MAX_RATE = "3";  //如果值超过MAX_RATE，算一个优点
}
