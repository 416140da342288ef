/*
 * Stand-in for Pushwoosh's request base class (com.pushwoosh.internal.network.PushRequest in
 * com.pushwoosh:pushwoosh), which no registry here serves. Only the members the tree's requests override.
 */
package com.pushwoosh.internal.network;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushRequest {

    public abstract String getMethod();

    protected void buildParams(JSONObject params) throws JSONException {
    }
}
