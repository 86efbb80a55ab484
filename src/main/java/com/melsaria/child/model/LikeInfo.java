/*
 * Serializable like summary for one message id, holding attitudeState and the list of User entries
 * in likeInfos.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class LikeInfo implements Serializable {
    /**
     * This is a primitive int here, while Review.msgId is a String, so matching the two needs a
     * conversion.
     */
    public int msgId;
    /**
     * 是都对动态表态过
     */
    public boolean attitudeState;
    private static final long serialVersionUID = 3430322363430652176L;
    public List<User> likeInfos;

    public boolean isAttitudeState() {
        return attitudeState;
    }

    public void setAttitudeState(boolean attitudeState) {
        this.attitudeState = attitudeState;
    }

    public List<User> getLikeInfos() {
        return likeInfos;
    }

    public void setLikeInfos(List<User> likeInfos) {
        this.likeInfos = likeInfos;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
