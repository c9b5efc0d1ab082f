package com.solnetec.lm.util;

/**
 * Codes shared by the share dialog and the screens that listen for its results: the kind of
 * content shared, and the PostDraft count of a finished action.
 */
public class EventCodes {
    /**
     * The shared content is a dynamic.
     */
    public static final int DYNAMIC = 1;
    /**
     * A dynamic was deleted; PostDraft.content holds its id.
     */
    public static final int DYNAMIC_DELETED = 2;
}
