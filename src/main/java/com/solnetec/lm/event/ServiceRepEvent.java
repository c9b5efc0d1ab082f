package com.solnetec.lm.event;

/**
 * The service rep info (UserPrefs) changed; MainActivity redraws its service entry.
 */
public class ServiceRepEvent {
}
