package com.melsaria.child.eventbus.novate;

/**
 * Posted by NovateResponse for the saveChildProfile reply; carries no data.
 */
public class NovateChildProfileUpdateEvent {
}
