/*
 * Holds colour constants in two encodings: hex strings in #RRGGBB form and packed ARGB ints, so
 * the form a caller needs decides which constant it picks.
 */
package com.melsaria.child.config;

public class Colors {

    /**
     * These six-digit hex strings have no alpha part, so they parse to fully opaque colours.
     */
    public static final String themeColor = "#ff7e73";        //粉红色
    public static final String whiteColor = "#ffffff";        //纯白色
    public static final String disableColor = "#e5e5e5";      //不可用时的灰色

    /**
     * Int colours are 0xAARRGGBB; the leading ff sets alpha to 255, so 0xff353535 is opaque dark
     * grey with red, green and blue all 0x35.
     */
    public static final int ClickDisable = 0xfff0eff5;      //不可点击颜色
    public static final int ClickEnable = 0xffffffff;       //可点击颜色
    public static final int NameNormal = 0xff353535;        //默认颜色
    public static final int NameSelect = 0xffff7f00;        //高亮颜色
    public static final int NameComplete = 0xffb2b2b2;      //完结颜色
    public static final int IndicatorNormal = 0xffbbbbbb;   //默认标线
    public static final int IndicatorSelect = 0xfffe7e73;   //高亮标线
    public static final int TextManyColor = 0xff353535;     //多选题文字颜色
    public static final int TextThemeColor = 0xfffe7e73;    //提示文字颜色

    public static final String btnColor = "#ff7e73";

    //Tab
    public static final String TabTextNormal = "#000000";       //默认文字颜色
    /**
     * Tab and navigator text use the same pair: black when normal and pure red when selected.
     */
    public static final String TabTextSelect = "#FF0000";       //高亮文字颜色

    //Navigator
    public static final String NavTextNormal = "#000000";       //默认文字颜色
    public static final String NavTextSelect = "#FF0000";       //高亮文字颜色
}
