package com.solnetec.lm.event;

/**
 * Asks the secret-chat more-comments list to reload from page 0.
 */
public class CommentReloadEvent {
}
