package com.melsaria.child.eventbus;

/**
 * Posted by GuideActivity when the guide ends; SplashActivity goes on from there.
 */
public class GuideFinishEvent {
}
