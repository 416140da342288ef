/*
 * Exposes Zendesk Chat to JavaScript as a Cordova plugin. execute dispatches each action to a
 * handler that parses the JSON arguments on the calling thread, then does its SDK work on the UI
 * thread and answers through the CallbackContext. The chatInitialized flag is the shared state:
 * initialize sets it, isInitialized reports it, and setVisitorInfo and startChat refuse to run
 * until it is true, so initialize must succeed first.
 */
package com.landabex.zendeskchat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ProfileProvider;
import zendesk.chat.VisitorInfo;
import zendesk.classic.messaging.MessagingActivity;

/**
 * Cordova plugin bridge to Zendesk Chat Android SDK.
 */
public class ZendeskChatPlugin extends CordovaPlugin {
    private static final String ACTION_INITIALIZE = "initialize";
    private static final String ACTION_IS_INITIALIZED = "isInitialized";
    private static final String ACTION_SET_VISITOR_INFO = "setVisitorInfo";
    private static final String ACTION_START_CHAT = "startChat";
    private static final String ACTION_CLOSE_CHAT = "closeChat";

    /**
     * Only initialize writes this, and it does so inside the UI-thread task, so a call arriving
     * before that task has run still sees false.
     */
    private boolean chatInitialized = false;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case ACTION_INITIALIZE:
                initialize(args, callbackContext);
                return true;
            case ACTION_SET_VISITOR_INFO:
                setVisitorInfo(args, callbackContext);
                return true;
            case ACTION_START_CHAT:
                startChat(args, callbackContext);
                return true;
            case ACTION_CLOSE_CHAT:
                closeChat(callbackContext);
                return true;
            case ACTION_IS_INITIALIZED:
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, chatInitialized));
                return true;
            default:
                // Returning false tells Cordova the action is unknown; every handled action
                // returns true even when its handler reports an error.
                return false;
        }
    }

    private void initialize(JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Missing or JSON-null arguments become "" and null, so a call with no arguments takes the
        // empty-key branch below.
        final String accountKey = args.length() > 0 && !args.isNull(0) ? args.getString(0) : "";
        final String appId = args.length() > 1 && !args.isNull(1) ? args.getString(1) : null;

        // An empty key is not an error: the flag is cleared and JavaScript receives OK with false.
        if (TextUtils.isEmpty(accountKey)) {
            chatInitialized = false;
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
            return;
        }

        // A repeat call answers true without calling init again, so a different key or app id
        // passed later is ignored.
        if (chatInitialized) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
            return;
        }

        cordova.getActivity().runOnUiThread(() -> {
            try {
                if (TextUtils.isEmpty(appId)) {
                    Chat.INSTANCE.init(cordova.getActivity().getApplicationContext(), accountKey);
                } else {
                    Chat.INSTANCE.init(cordova.getActivity().getApplicationContext(), accountKey, appId);
                }

                chatInitialized = true;
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
            } catch (Throwable ex) {
                chatInitialized = false;
                callbackContext.error("Zendesk Chat init failed: " + ex.getMessage());
            }
        });
    }

    private void setVisitorInfo(JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (!chatInitialized) {
            callbackContext.error("Zendesk Chat is not initialized");
            return;
        }

        // Parsing happens here, on the calling thread, so a non-object profile or non-array tags
        // argument throws JSONException out of execute before any UI work is queued.
        final JSONObject profile = args.length() > 0 && !args.isNull(0) ? args.getJSONObject(0) : new JSONObject();
        final JSONArray tagsJson = args.length() > 1 && !args.isNull(1) ? args.getJSONArray(1) : new JSONArray();

        // Absent fields stay null, and TextUtils.isEmpty below skips both null and "" values, so
        // an empty profile builds a VisitorInfo with no fields set.
        final String name = profile.optString("name", null);
        final String email = profile.optString("email", null);
        final String phone = profile.optString("phone", null);

        final List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagsJson.length(); i++) {
            tags.add(tagsJson.getString(i));
        }

        cordova.getActivity().runOnUiThread(() -> {
            if (Chat.INSTANCE.providers() == null) {
                callbackContext.error("Zendesk Chat providers unavailable");
                return;
            }

            final ProfileProvider profileProvider = Chat.INSTANCE.providers().profileProvider();
            final VisitorInfo.Builder builder = VisitorInfo.builder();

            if (!TextUtils.isEmpty(name)) {
                builder.withName(name);
            }
            if (!TextUtils.isEmpty(email)) {
                builder.withEmail(email);
            }
            if (!TextUtils.isEmpty(phone)) {
                builder.withPhoneNumber(phone);
            }

            // Both SDK calls get a null callback, so success is reported immediately rather than
            // after the SDK confirms; tags are sent only when at least one was given.
            profileProvider.setVisitorInfo(builder.build(), null);
            if (!tags.isEmpty()) {
                profileProvider.addVisitorTags(tags, null);
            }

            callbackContext.success();
        });
    }

    private void startChat(JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (!chatInitialized) {
            callbackContext.error("Zendesk Chat is not initialized");
            return;
        }

        final JSONObject opts = args.length() > 0 && !args.isNull(0) ? args.getJSONObject(0) : new JSONObject();
        // The pre-chat form stays on unless opts explicitly sets preChatFormEnabled to false.
        final boolean preChatFormEnabled = opts.optBoolean("preChatFormEnabled", true);

        cordova.getActivity().runOnUiThread(() -> {
            try {
                final ChatConfiguration configuration = ChatConfiguration.builder()
                    .withPreChatFormEnabled(preChatFormEnabled)
                    .build();

                MessagingActivity.builder()
                    .withEngines(ChatEngine.engine())
                    .show(cordova.getActivity(), configuration);

                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
            } catch (Throwable ex) {
                callbackContext.error("Zendesk Chat start failed: " + ex.getMessage());
            }
        });
    }

    /**
     * Nothing is closed through the SDK; the caller just receives success.
     */
    private void closeChat(CallbackContext callbackContext) {
        callbackContext.success();
    }
}
