package com.solnetec.lm.event;

/**
 * Closes the SMS screen of the login/bind flow.
 */
public class CloseEvent {
}
