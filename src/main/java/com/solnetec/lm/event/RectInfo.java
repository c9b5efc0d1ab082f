package com.solnetec.lm.event;

/**
 * Posted by the secret chat detail after a like or comment; delivered to SecretChatUpdateEvent subscribers.
 */
public class RectInfo extends SecretChatUpdateEvent {
}
