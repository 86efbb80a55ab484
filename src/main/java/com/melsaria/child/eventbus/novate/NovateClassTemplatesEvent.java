package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Archive;

/**
 * Posted by NovateResponse for the getClassTemplates and getSchoolArchiveClassesTemplates
 * replies.
 */
public class NovateClassTemplatesEvent {

    private final Archive archive;

    public NovateClassTemplatesEvent(Archive archive) {
        this.archive = archive;
    }

    public Archive getArchive() {
        return archive;
    }
}
