package com.solnetec.lm.event;

/**
 * Posted after a greeting was sent from the hello dialog.
 */
public class HelloSentEvent {
}
