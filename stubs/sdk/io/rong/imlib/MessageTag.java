// Stand-in for RongCloud IM (io.rong.imlib.MessageTag), written from the app's callers: the message beans carry
// @MessageTag(flag = 3, value = "LM:...") and RongIMClient reads it when a type is registered.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, only shown. */
    int NONE = 0;
    /** Stored in its conversation. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread on the receiving side (ISPERSISTED | 2). */
    int ISCOUNTED = 3;

    /** The object name, e.g. "LM:CardMsg". */
    String value();

    int flag() default ISCOUNTED;
}
