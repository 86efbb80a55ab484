package com.melsaria.child.eventbus;

/**
 * Event with no payload. NoticeListFragment holds an empty subscriber for it.
 */
public class BaseEvent {
}
