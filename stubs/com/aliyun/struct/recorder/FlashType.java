// Stand-in for the short-video SDK's FlashType (com.aliyun.struct.recorder): the flash setting while recording.
package com.aliyun.struct.recorder;

public enum FlashType {
    AUTO
}
