package com.solnetec.lm.event;

/**
 * Posted when the password screen closes.
 */
public class PwdFinishedEvent {
}
