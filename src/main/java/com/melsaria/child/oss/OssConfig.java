/*
 * Holds the OSS endpoint, which the child.oss system property can override, the image bucket name,
 * and query suffixes that are appended to object URLs for server-side image resizing or video
 * snapshots.
 */
package com.melsaria.child.oss;

public class OssConfig {
    public static final String OSS_END_POINT = System.getProperty("child.oss", "oss-cn-hangzhou.aliyuncs.com");
    public static final String OOS_BUCKET_IMAGE = "qibu-app-image";

    public static final String OSS_IMAGE_THUMB_BEST = "?x-oss-process=image/resize,s_800";
    public static final String OSS_IMAGE_THUMB_HIGH = "?x-oss-process=image/resize,s_400";
    public static final String OSS_IMAGE_THUMB_MIDDLE = "?x-oss-process=image/resize,s_200";
    public static final String OSS_IMAGE_THUMB_LOW = "?x-oss-process=image/resize,s_100";
    public static final String OSS_VIDEO_SNAPSHOT = "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";

}
