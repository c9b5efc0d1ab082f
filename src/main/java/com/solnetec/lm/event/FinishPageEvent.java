package com.solnetec.lm.event;

/**
 * Closes the phone input screen of the three-screen login.
 */
public class FinishPageEvent {
}
