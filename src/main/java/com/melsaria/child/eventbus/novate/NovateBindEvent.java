package com.melsaria.child.eventbus.novate;

/**
 * Posted by NovateResponse for any reply with code 300.
 */
public class NovateBindEvent {
}
