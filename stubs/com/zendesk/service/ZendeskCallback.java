/*
 * Replacement for the Zendesk SDK (com.zendesk.service), written for this project from the
 * project's own calls: the result of an asynchronous Zendesk call, delivered on the main thread.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
