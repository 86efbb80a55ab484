package com.melsaria.child.eventbus;

/**
 * Posted by SchoolSwitchActivity after the current school changed.
 */
public class SwitchSchoolEvent {
}
