package com.melsaria.child.eventbus;

/**
 * Posted by ChildrenActivity after the current child changed.
 */
public class SwitchChildEvent {
}
