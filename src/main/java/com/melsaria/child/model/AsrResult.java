package com.melsaria.child.model;

import java.io.Serializable;

/**
 * The text the speech recognizer hands back as JSON.
 */
public class AsrResult implements Serializable {

    private static final long serialVersionUID = 1876632572181650306L;

    /**
     * Non-zero when the recognition succeeded.
     */
    public int status;
    public String result; //识别出的文字

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
