/*
 * Pairs the number of preview days left with the message text to show; endDayNum is an int, so an
 * absent value reads as 0.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Notice that the book preview is about to end.
 */
public class PreviewEnd implements Serializable {

    private static final long serialVersionUID = 774678826663027296L;

    public int endDayNum; //预览剩余天数
    public String msgContent;

    public int getEndDayNum() {
        return endDayNum;
    }

    public void setEndDayNum(int endDayNum) {
        this.endDayNum = endDayNum;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
