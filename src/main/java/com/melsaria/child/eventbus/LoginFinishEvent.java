package com.melsaria.child.eventbus;

/**
 * Tells LoginActivity that the login flow is over.
 */
public class LoginFinishEvent {
}
