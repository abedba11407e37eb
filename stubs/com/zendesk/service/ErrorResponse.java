/*
 * Replacement for the Zendesk SDK (com.zendesk.service), written for this project from the
 * project's own calls: why a Zendesk call failed.
 */
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
