package com.solnetec.lm.event;

/**
 * Posted on logout; open login screens close.
 */
public class LogoutEvent {
}
