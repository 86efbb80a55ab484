package com.melsaria.child.eventbus;

import org.json.JSONObject;

/**
 * A push message's extras as JSON; MainActivity reads its "jumpVCType" and jumps accordingly.
 */
public class JpushEvent {

    private final JSONObject json;

    public JpushEvent(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
