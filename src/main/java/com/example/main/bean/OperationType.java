/*
 * Declares six kinds of comment change; reordering them changes their ordinal values.
 */
package com.example.main.bean;

/**
 * What changed in a post's comments (sent with DOC_DETAIL_CHANGED_MSG).
 */
public enum OperationType {
    COMMENT, REPLY, REPLY_LIGHT, REPLY_DELETE, DELETE_COMMENT, LIGHT
}
