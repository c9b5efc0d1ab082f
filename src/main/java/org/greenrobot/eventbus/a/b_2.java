/*
 * Subscriber info backed by a fixed array of method descriptions, with no parent info class, so
 * c() returns null.
 */
package org.greenrobot.eventbus.a;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Subscriber info built from a fixed list of subscriber method descriptions.
 */
public class b_2 extends a_2 {
    private final SubscriberMethodInfo[] d;

    public b_2(Class subscriberClass,
               boolean shouldCheckSuperclass,
               SubscriberMethodInfo[] infos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.d = infos;
    }

    /**
     * Resolves every description by reflection on each call and returns a new array, so a renamed
     * or stripped method fails here.
     */
    @Override
    public synchronized SubscriberMethod[] a() {
        int length = d.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = d[i];
            methods[i] = a(info.methodName, info.eventType,
                    info.threadMode, info.priority, info.sticky);
        }
        return methods;
    }

}
