package com.solnetec.lm.event;

/**
 * Service chat unread state changed; handled as a ServiceRepEvent.
 */
public class ServiceChatEvent extends ServiceRepEvent {
}
