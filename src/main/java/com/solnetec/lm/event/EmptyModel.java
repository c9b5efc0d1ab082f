package com.solnetec.lm.event;

/**
 * Posted when the order reserve screen is left; the order detail reloads.
 */
public class EmptyModel {
}
