/*
 * Exposes Cordova actions to JavaScript and routes each one by its action string. openWeb checks
 * the URL, then on the UI thread builds a PrinovoWebDialogFragment, keeps the caller's callback as
 * the single pending one, and answers it with the result URI the dialog reports. setEventHandler
 * keeps a second, long-lived callback. The instance registers itself in PrinovoPluginHolder so the
 * web activity's bridge can push page messages through emitEvent to that callback.
 */
package com.prinovo.cordova;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrinovoPlugin extends CordovaPlugin {

  /**
   * Replaced by each setEventHandler call and left open, because emitEvent marks every result it
   * sends as keep-callback.
   */
  private CallbackContext eventCallback; // global listener (postMessage)
  /**
   * The result listener compares this field against its own callback by identity, so a result from
   * a dialog opened by an earlier, superseded call is ignored.
   */
  private CallbackContext pendingCallback; // callback for current openWeb call

  @Override
  public void initialize(CordovaInterface cordova, CordovaWebView webView) {
    super.initialize(cordova, webView);

    // The last initialized instance wins; the web activity reads this static field to reach
    // emitEvent.
    PrinovoPluginHolder.pluginRef = this;
  }

  /**
   * Returning false for an unrecognized action lets Cordova report it to JavaScript as an invalid
   * action.
   */
  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    throws JSONException {
    if ("start".equals(action)) {
      start(args, callbackContext);
      return true;
    }

    if ("openWeb".equals(action)) {
      String url = null, ua = null, allowed = null;
      if (args != null && args.length() > 0) {
        // Accepts either an object {url, userAgent, allowedOrigins} or a bare URL string as the
        // first argument; a missing key or argument leaves the value null.
        if (args.opt(0) instanceof JSONObject) {
          JSONObject o = args.optJSONObject(0);
          if (o != null) {
            url = o.optString("url", null);
            ua = o.optString("userAgent", null);
            allowed = o.optString("allowedOrigins", null); // comma-separated host suffixes
          }
        } else { // positional string
          url = args.optString(0, null);
        }
      }
      // The null or empty URL check happens inside openWeb, so it is reported through the same
      // callback.
      openWeb(url, ua, allowed, callbackContext);
      return true;
    }

    if ("isReady".equals(action)) {
      callbackContext.success(1);
      return true;
    }

    if ("closeWeb".equals(action)) {
      cordova
        .getActivity()
        .runOnUiThread(() -> {
          try {
            PrinovoWebDialogFragment.closeActive();
            callbackContext.success();
          } catch (Exception e) { 
            callbackContext.error(e.getMessage()); 
          }
        });
      return true;
    }

    // global listener for messages posted from the web page
    if ("setEventHandler".equals(action)) {
      // No result is sent here, so the JavaScript callback stays open for later events.
      eventCallback = callbackContext;
      return true;
    }
    if ("clearEventHandler".equals(action)) {
      eventCallback = null;
      callbackContext.success();
      return true;
    }

    return false;
  }

  /**
   * Echoes back the first argument under "config"; if that argument is not a JSON object,
   * getJSONObject throws and the caller gets an error instead.
   */
  private void start(JSONArray args, CallbackContext callbackContext) {
    try {
      JSONObject o = new JSONObject();
      o.put("status", "started");
      if (args != null && args.length() > 0) {
        o.put("config", args.getJSONObject(0));
      }
      callbackContext.success(o);
    } catch (JSONException e) {
      callbackContext.error(e.getMessage());
    }
  }

  /** Open the native WebView dialog that loads the given URL. */
  private void openWeb(
    String url,
    String userAgent,
    String allowedOrigins,
    CallbackContext callbackContext
  ) {
    if (url == null || url.isEmpty()) {
      callbackContext.error("Missing URL");
      return;
    }
    cordova
      .getActivity()
      .runOnUiThread(() -> {
        try {
          PrinovoWebDialogFragment dialog = PrinovoWebDialogFragment.newInstance(
            url,
            userAgent,
            allowedOrigins
          );

          // Stash for this invocation, answering any earlier unanswered call
          if (pendingCallback != null) {
            pendingCallback.error("Superseded by another openWeb call");
          }
          pendingCallback = callbackContext;

          dialog.setResultListener(new PrinovoWebDialogFragment.OnWebResultListener() {
            @Override
            public void onWebResult(Uri resultUri) {
              // Once another openWeb call replaces pendingCallback, this listener's callback no
              // longer matches and its result is dropped.
              if (pendingCallback != callbackContext) return;
              try {
                JSONObject out = new JSONObject();
                out.put("status", "success");
                out.put("url", resultUri.toString());
                pendingCallback.success(out);
              } catch (JSONException e) {
                pendingCallback.error(e.getMessage());
              } finally {
                // Clearing in finally means each call is answered once, whether building the JSON
                // succeeded or failed.
                pendingCallback = null;
              }
            }
          });

          Activity activity = cordova.getActivity();
          // Showing the dialog needs the support fragment manager, which only a FragmentActivity
          // provides.
          if (activity instanceof FragmentActivity) {
            dialog.show(
              ((FragmentActivity) activity).getSupportFragmentManager(),
              "Au10tixWebDialog"
            );
          } else {
            callbackContext.error("Activity must extend FragmentActivity");
          }
        } catch (Exception e) {
          callbackContext.error(e.getMessage());
        }
      });
  }

  /**
   * Events are silently dropped while no handler is set; keep-callback lets one JavaScript handler
   * receive any number of events.
   */
  void emitEvent(JSONObject payload) {
    if (eventCallback == null) return;
    PluginResult pr = new PluginResult(PluginResult.Status.OK, payload);
    pr.setKeepCallback(true);
    eventCallback.sendPluginResult(pr);
  }
}
