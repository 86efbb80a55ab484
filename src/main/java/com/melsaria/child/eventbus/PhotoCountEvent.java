package com.melsaria.child.eventbus;

/**
 * Posted by MessageDetailRecyclerAdapter; MessageDetailActivity reacts to it.
 */
public class PhotoCountEvent {
}
