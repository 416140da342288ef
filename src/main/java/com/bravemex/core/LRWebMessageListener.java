/*
 * Receives JSON messages posted from page JavaScript and turns them into native effects.
 * postMessage reads the type field and dispatches on it. An init message builds a WebViewInitEvent
 * from webViewID and tabID and hands it to the weakly held EventAdder. An activity message moves
 * the last modified time and the session ID forward on the object core.d() returns. Nothing is
 * returned to the page, parse failures are logged, and unknown types fall through silently.
 */
package com.bravemex.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.bravemex.core.util.Clock;
import com.bravemex.core.util.logging.TaggedLogger;

import java.lang.ref.WeakReference;

import lr.mobile.Mobile;

import org.json.JSONException;
import org.json.JSONObject;

public class LRWebMessageListener {
    public static final String MESSAGE_LISTENER_NAME = "lr_android_messagehandler";

    /**
     * Labels are compared with String.equals, so matching is exact and case-sensitive, and a null
     * type never matches either constant.
     */
    public enum MessageType {
        Init("LR_INIT_WEBVIEW"),
        Activity("WEB_VIEW_ACTIVITY");

        private final String label;

        MessageType(String label) {
            this.label = label;
        }

        public boolean matches(String messageType) {
            return label.equals(messageType);
        }
    }

    /**
     * Each constant's name() is the JSON key read in postMessage, so renaming a constant changes
     * the key expected from the page.
     */
    public enum MessageField {
        type,
        webViewID,
        tabID,
        sessionID,
        lastActivity
    }

    private final TaggedLogger logger = new TaggedLogger("LRWebMessageListener");

    /**
     * Held weakly so the listener does not keep the adder alive; once it is collected, init
     * messages are still parsed but then dropped.
     */
    private final WeakReference<EventAdder> eventAdderRef;
    @NonNull
    private final Long startTime;

    public LRWebMessageListener(WeakReference<EventAdder> eventAdderRef) {
        this.eventAdderRef = eventAdderRef;
        // Taken once here, so every init event this listener reports carries the construction time
        // rather than the time its message arrived.
        startTime = Clock.now();
    }

    /**
     * Called from page JavaScript. Without a BraveMexCore instance the message is dropped.
     * Malformed JSON or a missing field is logged and dropped, and unknown types are ignored.
     */
    @JavascriptInterface
    public void postMessage(final String json) {
        BraveMexCore core = BraveMexCore.maybeGetInstance();
        if (core == null) {
            logger.warn("Unable to find LR Core");
            return;
        }
        try {
            JSONObject o = new JSONObject(json);

            // A message without a type field throws JSONException and ends in the warning below.
            String messageType = o.getString(MessageField.type.name());

            if (MessageType.Init.matches(messageType)) {
                int webViewID = o.getInt(MessageField.webViewID.name());
                String tabIdentifier = o.getString(MessageField.tabID.name());

                EventAdder eventAdder = eventAdderRef.get();
                if (eventAdder != null) {
                    eventAdder.addEvent(
                            EventType.WebViewInitEvent,
                            Mobile.WebViewInitEvent
                                    .newBuilder()
                                    .setViewID(webViewID)
                                    .setTabID(tabIdentifier),
                            startTime
                    );
                }
            } else if (MessageType.Activity.matches(messageType)) {
                // Both fields are read before anything changes, so if either is missing the
                // JSONException skips the whole update, including the time.
                long timestamp = o.getLong(MessageField.lastActivity.name());
                int sessionID = o.getInt(MessageField.sessionID.name());
                // update the session's last modified time
                if (core.d().getLastModifiedTime() < timestamp) {
                    core.d().setLastModifiedTime(timestamp);
                }
                // Likewise only a higher incoming sessionID is passed to core.b; an equal or lower
                // ID changes nothing.
                if (core.d().sessionID < sessionID) {
                    core.b(sessionID);
                }
            }
        } catch (JSONException e) {
            logger.warn("Failed to parse message from web SDK", e);
        }
    }
}
