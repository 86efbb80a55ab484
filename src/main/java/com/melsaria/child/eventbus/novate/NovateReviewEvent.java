/*
 * Holds one ReviewInfo in a final field set by the constructor; the getter hands back that same
 * reference.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.ReviewInfo;

/**
 * Posted by NovateResponse for the addComment reply.
 */
public class NovateReviewEvent {

    private final ReviewInfo reviewInfo;

    public NovateReviewEvent(ReviewInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }
}
