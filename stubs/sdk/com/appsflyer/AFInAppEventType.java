// Stand-in for the AppsFlyer SDK's event names (com.appsflyer), which no registry here serves.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";

    private AFInAppEventType() {
    }
}
