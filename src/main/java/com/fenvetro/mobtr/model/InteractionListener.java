package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

/**
 * onRequest is called while the LiveObject is locked, and its returned string becomes the request
 * context of the diff being sent.
 */
public interface InteractionListener {

    /**
     * Fired when request has changed
     * 
     * @param request request.
     */
    public abstract void onRequestChange(ChangeRequest request);

    /**
     * Fired when request is about to be send to server
     * 
     * @param request request.
     */
    public abstract String onRequest(ChangeRequest request);

    /**
     * Fired when response has been received
     * 
     * @param response response.
     */
    public abstract void onResponse(UpdateResponse response);

}
