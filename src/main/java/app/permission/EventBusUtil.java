/*
 * Thin wrappers over the default EventBus for posting events, and for registering or unregistering
 * a subscriber only when that changes its state.
 */
package app.permission;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }

    public static void registerSafely(Object object) {

        // The check avoids the exception EventBus throws when an object is registered twice.
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void unregisterSafely(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
