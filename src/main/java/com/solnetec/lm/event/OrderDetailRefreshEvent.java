package com.solnetec.lm.event;

/**
 * Asks the order detail screen to reload.
 */
public class OrderDetailRefreshEvent {
}
