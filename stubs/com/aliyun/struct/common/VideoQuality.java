// Stand-in for the short-video SDK's VideoQuality (com.aliyun.struct.common): the quality the app asks for.
package com.aliyun.struct.common;

public enum VideoQuality {
    HD
}
