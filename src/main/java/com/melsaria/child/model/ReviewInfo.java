/*
 * Serializable grouping of Review objects under one int msgId. Each Review also carries its own
 * msgId, as a String.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class ReviewInfo implements Serializable {

    private static final long serialVersionUID = -5000286898393554227L;

    public int msgId;

    public List<Review> reviewVos;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public List<Review> getReviewVos() {
        return reviewVos;
    }

    public void setReviewVos(List<Review> reviewVos) {
        this.reviewVos = reviewVos;
    }
}
