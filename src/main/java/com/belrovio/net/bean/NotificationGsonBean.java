/*
 * Holds a single moduleType String in a Serializable bean. The field is public and also reachable
 * through its getter and setter.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class NotificationGsonBean implements Serializable {

    public String moduleType;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
