package com.melsaria.child.eventbus;

/**
 * Asks MainActivity to check its upload list again.
 */
public class UploadCheckAgainEvent {
}
