/*
 * Serializable bean of one user id and ten device and app facts, every one a String, set one by
 * one through setters or public fields. Nothing here fills in any value, so a field that was never
 * set stays null.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Device and app facts sent to the server once per start.
 */
public class Statistic implements Serializable {

    /**
     * Fixed identifier for Java serialization; changing it makes instances written under the old
     * value fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 4055953335087779674L;

    public String userId;
    public String network;
    public String deviceModel;
    public String deviceBrand;
    /**
     * Held as text, so any width and height must be formatted by the caller; the class applies no
     * format.
     */
    public String deviceResolution;
    public String systemVersion;
    public String appSource;
    public String appPackageName;
    public String appVersionName;
    /**
     * A String like every other field here, so a numeric version code has to be turned into text
     * before it is stored.
     */
    public String appVersionCode;
    /**
     * Kept apart from deviceResolution, so the two can hold different values.
     */
    public String appResolution;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceResolution() {
        return deviceResolution;
    }

    public void setDeviceResolution(String deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppResolution() {
        return appResolution;
    }

    public void setAppResolution(String appResolution) {
        this.appResolution = appResolution;
    }
}
