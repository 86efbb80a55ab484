/*
 * Serializable bean of a version check reply: the offered version name, a message and a force
 * flag, each public and mirrored by accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Result of the version check.
 */
public class Update implements Serializable {

    private static final long serialVersionUID = 7033771630694632063L;

    public String versionName;
    public String updateMsg;
    /**
     * Primitive int, so a reply lacking it reads 0, not the forcing value.
     */
    public int force; //1 强制更新

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
