/*
 * Serializable reply record. It holds ids for the reply and for the message it belongs to, the
 * reply text, a creation time, and two Users: the one it is sent to and the one who wrote it.
 * ReviewInfo groups lists of these records under one msgId.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class Review implements Serializable {

    /**
     *回复id
     */
    public String reviewId;
    /**
     *留言动态id
     */
    public String msgId;
    /**
     *内容
     */
    public String reviewContent;
    /**
     *创建时间
     */
    public Long createdDate;
    /**
     *回复给谁
     */
    public User toUser;
    /**
     *留言人
     */
    public User fromUser;

    /**
     * This sits after the fields, but only its value matters to serialization, not where it is
     * declared.
     */
    private static final long serialVersionUID = -9213816762859401132L;


    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * Boxed Long, so a reply without a time returns null, and callers must check before unboxing.
     */
    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public User getToUser() {
        return toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }
}
