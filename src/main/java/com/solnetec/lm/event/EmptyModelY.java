package com.solnetec.lm.event;

/**
 * Closes the service chat screen.
 */
public class EmptyModelY {
}
