package com.solnetec.lm.event;

/**
 * Posted by the comment options menu; delivered to CommentDeleteEvent subscribers.
 */
public class DeleteCommentEvent extends CommentDeleteEvent {
}
