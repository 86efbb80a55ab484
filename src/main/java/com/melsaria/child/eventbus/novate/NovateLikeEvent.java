package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.LikeInfo;

/**
 * Posted by NovateResponse for the addLike reply.
 */
public class NovateLikeEvent {

    private final LikeInfo likeInfo;

    public NovateLikeEvent(LikeInfo likeInfo) {
        this.likeInfo = likeInfo;
    }

    public LikeInfo getLikeInfo() {
        return likeInfo;
    }
}
