/*
 * Holds only the status code of the OSS parameter reply, kept as text, so checks must compare
 * strings rather than numbers.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Reply of the OSS parameter call.
 */
public class OssParam implements Serializable {

    private static final long serialVersionUID = 4003377155545844410L;

    public String statusCode; //"200" 成功

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
