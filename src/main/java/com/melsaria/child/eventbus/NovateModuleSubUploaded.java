package com.melsaria.child.eventbus;

/**
 * Posted by MainActivity when a module note finished its background upload; the note screens
 * reload.
 */
public class NovateModuleSubUploaded {
}
