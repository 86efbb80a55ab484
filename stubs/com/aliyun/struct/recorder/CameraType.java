// Stand-in for the short-video SDK's CameraType (com.aliyun.struct.recorder): which camera records.
package com.aliyun.struct.recorder;

public enum CameraType {
    BACK
}
