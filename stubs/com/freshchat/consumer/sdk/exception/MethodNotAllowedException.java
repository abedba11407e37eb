/*
 * Replacement for the Freshchat SDK (com.freshchat.consumer.sdk), written for this project from the
 * project's own calls: thrown when a user call is made before Freshchat.init(...).
 */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
