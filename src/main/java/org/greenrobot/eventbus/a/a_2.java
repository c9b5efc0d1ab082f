/*
 * Reflection-based base for subscriber info: it holds the subscriber class, an optional parent
 * info class and a superclass flag, and turns a method name plus an event type into a
 * SubscriberMethod. Subclasses call the protected a overloads from their own a() to build the
 * method array. c() returns null without a parent class and otherwise creates a fresh parent
 * instance on every call.
 */
package org.greenrobot.eventbus.a;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base subscriber info that looks up subscriber methods by reflection on the subscriber class.
 */
public abstract class a_2 implements c_2 {

    /**
     * Searched with getDeclaredMethod, which finds methods declared on this class itself, private
     * ones included, but not inherited ones.
     */
    private final Class a;
    private final Class<? extends c_2> b;
    private final boolean c;

    protected a_2(Class subscriberClass, Class<? extends c_2> superSubscriberInfoClass,
                  boolean shouldCheckSuperclass) {
        this.a = subscriberClass;
        this.b = superSubscriberInfoClass;
        this.c = shouldCheckSuperclass;
    }

    @Override
    public Class b() {
        return a;
    }

    @Override
    public c_2 c() {
        if (b == null) {
            return null;
        }
        try {
            // Needs an accessible no-arg constructor; checked reflection failures are rethrown
            // unchecked.
            return b.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean d() {
        return c;
    }

    /**
     * Shorthand with defaults: POSTING thread mode, priority 0, not sticky.
     */
    protected SubscriberMethod a(String methodName, Class<?> eventType) {
        return a(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    protected SubscriberMethod a(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return a(methodName, eventType, threadMode, 0, false);
    }

    protected SubscriberMethod a(String methodName, Class<?> eventType, ThreadMode threadMode,
                                 int priority, boolean sticky) {
        try {
            // The method's single parameter type must equal eventType exactly; no match becomes an
            // EventBusException naming the class.
            Method method = a.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + a +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
