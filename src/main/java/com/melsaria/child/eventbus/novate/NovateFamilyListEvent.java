/*
 * Carries the family member list to subscribers; the final field pins the list reference, but the
 * List is neither copied nor made read-only.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Family;

import java.util.List;

/**
 * Posted by NovateResponse for the getFamily reply.
 */
public class NovateFamilyListEvent {

    private final List<Family> familyList;

    public NovateFamilyListEvent(List<Family> familyList) {
        this.familyList = familyList;
    }

    public List<Family> getFamilyList() {
        return familyList;
    }
}
