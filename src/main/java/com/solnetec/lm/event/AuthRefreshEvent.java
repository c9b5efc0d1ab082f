package com.solnetec.lm.event;

/**
 * Posted when the verification states stored in UserPrefs changed; AuthenticationActivity re-reads them.
 */
public class AuthRefreshEvent {
}
