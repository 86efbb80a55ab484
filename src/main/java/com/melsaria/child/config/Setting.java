/*
 * Holds storage key names for version and update checks, an upload preference key, two server name
 * strings and the recording time limit.
 */
package com.melsaria.child.config;

public class Setting {

    public static final String OssForSync = "qibu-sync";            //同步的服务器地址
    public static final String OssForSimple = "qibu-simple";        //非同步的服务器地址

    public static final String last_version_code = "last_version_code"; //获得的本地版本号
    public static final String update_alarm_date = "update_alarm_date";//判断是否有更新版本
    public static final String splash_hide_alert = "splash_hide_alert";       //显示应用更新对话框

    public static final String uploadOnlyWifi = "uploadOnlyWifi";

    /**
     * The notes here do not state the unit of RecordTimeMax.
     */
    public static final int RecordTimeMax = 60;                     //录制视频的时间
}
