package com.melsaria.child.eventbus;

/**
 * Posted by SettingActivity when the user logs out to log in again.
 */
public class ReloginEvent {
}
