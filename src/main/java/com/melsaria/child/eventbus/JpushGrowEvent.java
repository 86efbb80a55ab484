package com.melsaria.child.eventbus;

/**
 * Posted by MainActivity when a push asks the grow and archive screens to refresh.
 */
public class JpushGrowEvent {
}
