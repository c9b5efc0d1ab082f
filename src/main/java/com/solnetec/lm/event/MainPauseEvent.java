package com.solnetec.lm.event;

/**
 * Posted when MainActivity leaves the foreground.
 */
public class MainPauseEvent {
}
