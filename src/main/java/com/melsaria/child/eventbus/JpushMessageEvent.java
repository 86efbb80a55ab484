package com.melsaria.child.eventbus;

/**
 * Posted by MainActivity when a push asks the message screen to refresh.
 */
public class JpushMessageEvent {
}
