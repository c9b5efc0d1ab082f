package org.greenrobot.eventbus.a;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Provides meta info about a subscriber class and its subscriber methods.
 */
public interface c_2 {

    /**
     * Array of all subscriber methods.
     */
    SubscriberMethod[] a();

    /**
     * The subscriber class.
     */
    Class<?> b();

    /**
     * Info created from the configured parent info class, or null.
     */
    c_2 c();

    /**
     * Whether superclasses of the subscriber are checked as well.
     */
    boolean d();
}
