package com.solnetec.lm.event;

/**
 * Asks the service chat list to reload.
 */
public class ChatListRefreshEvent {
}
