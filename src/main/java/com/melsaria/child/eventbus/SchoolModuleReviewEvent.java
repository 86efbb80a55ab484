package com.melsaria.child.eventbus;

/**
 * Tells NoteLeaderReviewActivity to reload its data.
 */
public class SchoolModuleReviewEvent {
}
