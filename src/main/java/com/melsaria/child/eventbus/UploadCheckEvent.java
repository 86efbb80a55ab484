package com.melsaria.child.eventbus;

import com.melsaria.child.model.Upload;

/**
 * Hands a queued upload to MainActivity, which adds it (when not null) and checks the list.
 */
public class UploadCheckEvent {

    private final Upload upload;

    public UploadCheckEvent(Upload upload) {
        this.upload = upload;
    }

    public Upload getUpload() {
        return upload;
    }
}
