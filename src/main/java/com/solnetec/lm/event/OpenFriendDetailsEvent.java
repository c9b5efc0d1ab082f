package com.solnetec.lm.event;

/**
 * Posted when a user relation was loaded from a chat card.
 */
public class OpenFriendDetailsEvent {
}
