/*
 * Stand-in for Zendesk's callback type (com.zendesk.service.ZendeskCallback in the Zendesk SDKs), which no
 * registry here serves.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);
}
