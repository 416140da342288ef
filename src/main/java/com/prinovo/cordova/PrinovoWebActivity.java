/*
 * Hosts a full-screen WebView that loads the URL passed in the launching intent, optionally with a
 * custom user agent and a comma-separated allowlist of host suffixes. An injected script forwards
 * the page's window "message" events to the JsBridge object, which parses them as JSON and passes
 * them to the Cordova plugin through PrinovoPluginHolder. Camera, microphone and geolocation
 * requests from the page are first checked against the allowlist (or require https when there is
 * none). Then, if needed, Android runtime permissions are requested, and the WebView's answer is
 * held until onRequestPermissionsResult. Navigating to a URL whose path is "/success" ends the
 * activity with RESULT_OK and that URL as data. A static weak reference lets closeActive finish
 * the current instance.
 */
package com.prinovo.cordova;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PrinovoWebActivity extends Activity {

  /**
   * Intent extra keys read once in onCreate.
   */
  public static final String EXTRA_URL = "url";
  public static final String EXTRA_UA = "ua";
  public static final String EXTRA_ALLOWED_ORIGINS = "allowed_origins";

  // keep a static weak reference so we can close the activity programmatically
  private static WeakReference<PrinovoWebActivity> sCurrent;

  /**
   * Finishes the most recently created instance if it still exists; it does nothing when none was
   * created or the reference was cleared in onDestroy.
   */
  public static void closeActive() {
    PrinovoWebActivity a = (sCurrent != null) ? sCurrent.get() : null;
    if (a != null) {
      a.runOnUiThread(
        () -> {
          try {
            a.finish();
          } catch (Throwable ignore) {}
        }
      );
    }
  }

  private WebView webView;
  private String initialUrl;

  private String overrideUa;
  /**
   * Stays null when the extra is absent or blank; the permission checks then fall back to
   * requiring https, and message checks fall back to requiring the exact page origin.
   */
  private String[] allowedOriginSuffixes;
  /**
   * Written on the UI thread in onPageFinished and read by JsBridge, whose methods the WebView
   * calls on a background thread, hence volatile.
   */
  private volatile String pageOrigin;

  /**
   * Shared by media and geolocation requests; onRequestPermissionsResult tells them apart by
   * whether ACCESS_FINE_LOCATION is among the requested permissions.
   */
  private static final int REQ_PERMS = 10042;
  private PermissionRequest pendingPermissionRequest;
  private String pendingGeoOrigin;
  private GeolocationPermissions.Callback pendingGeoCallback;
  private static final int REQ_FILE_CHOOSER = 10043;
  private ValueCallback<Uri[]> filePathCallback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before anything else so closeActive can reach this instance even if onCreate finishes
    // early for a missing URL.
    sCurrent = new WeakReference<>(this);
    webView = new WebView(this);
    setContentView(webView);

    WebSettings s = webView.getSettings();
    s.setJavaScriptEnabled(true);
    s.setDomStorageEnabled(true);
    try {
      s.setDatabaseEnabled(true);
    } catch (Throwable ignore) {}

    try {
      s.setDatabasePath(getFilesDir().getParentFile().getPath() + "/databases/");
    } catch (Throwable ignore) {}
    s.setMediaPlaybackRequiresUserGesture(false);
    s.setAllowFileAccess(false); // harden
    s.setAllowContentAccess(true);
    s.setLoadWithOverviewMode(true);
    s.setUseWideViewPort(true);
    try {
      s.setCacheMode(WebSettings.LOAD_NO_CACHE);
    } catch (Throwable ignore) {}
    s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    try {
      s.setAllowFileAccessFromFileURLs(false);
    } catch (Throwable ignore) {}
    try {
      s.setAllowUniversalAccessFromFileURLs(false);
    } catch (Throwable ignore) {}

    // A geolocation database path is only set below Android N.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      try {
        s.setGeolocationDatabasePath(getFilesDir().getPath());
      } catch (Throwable ignore) {}
    }
    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

    // JS bridge
    try {
      // Exposed to page scripts as window.webview, the name the script injected in onPageFinished
      // looks for.
      webView.addJavascriptInterface(new JsBridge(), "webview");
    } catch (Throwable ignore) {}

    webView.setWebChromeClient(
      new WebChromeClient() {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
          runOnUiThread(
            () -> {
              // Only the host is compared against the suffixes, so any scheme or port is accepted
              // once a suffix matches.
              Uri origin = Uri.parse(request.getOrigin().toString());
              String host = origin.getHost() != null ? origin.getHost() : "";
              boolean allowed;
              if (allowedOriginSuffixes != null && allowedOriginSuffixes.length > 0) {
                allowed = false;
                for (String suf : allowedOriginSuffixes) {
                  if (suf != null && !suf.isEmpty() && hostMatchesSuffix(host, suf)) {
                    allowed = true;
                    break;
                  }
                }
              } else {
                // With no allowlist, any https origin may ask for media.
                allowed = "https".equalsIgnoreCase(origin.getScheme());
              }
              if (!allowed) {
                request.deny();
                return;
              }
              String[] resources = request.getResources();
              // Only video and audio capture map to OS permissions; any other requested resource
              // is granted without one.
              String[] required = requiredOsPermsForResources(resources);
              java.util.List<String> missing = new java.util.ArrayList<>();
              if (required != null) {
                for (String p : required) if (!hasPermission(p)) missing.add(p);
              }
              if (!missing.isEmpty()) {
                // Only one media request is held; a second one arriving before the permission
                // result replaces this field.
                pendingPermissionRequest = request;
                ActivityCompat.requestPermissions(
                  PrinovoWebActivity.this,
                  missing.toArray(new String[0]),
                  REQ_PERMS
                );
                return;
              }
              try {
                // Grants every resource the page asked for, and falls back to deny if granting
                // throws.
                request.grant(request.getResources());
              } catch (Throwable ignore) {
                try {
                  request.deny();
                } catch (Throwable ig) {}
              }
            }
          );
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(
          String origin,
          GeolocationPermissions.Callback callback
        ) {
          // Same allowlist policy as onPermissionRequest
          Uri u = Uri.parse(origin);
          String host = u.getHost() != null ? u.getHost() : "";
          boolean allowed;
          if (allowedOriginSuffixes != null && allowedOriginSuffixes.length > 0) {
            allowed = false;
            for (String suf : allowedOriginSuffixes) {
              if (suf != null && !suf.isEmpty() && hostMatchesSuffix(host, suf)) {
                allowed = true;
                break;
              }
            }
          } else {
            allowed = "https".equalsIgnoreCase(u.getScheme());
          }

          if (!allowed) {
            callback.invoke(origin, false, false);
            return;
          }

          // Already denied origins were answered above, so reaching this point means only the OS
          // permission is still missing.
          if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Hold the WebView callback until the runtime permission result arrives
            pendingGeoOrigin = origin;
            pendingGeoCallback = callback;
            ActivityCompat.requestPermissions(
              PrinovoWebActivity.this,
              new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
              REQ_PERMS
            );
            return;
          }
          // Here allowed is always true; the final false means the decision is not remembered
          // across prompts.
          callback.invoke(origin, allowed, false);
        }

        @Override
        public boolean onShowFileChooser(
          WebView webView,
          ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams
        ) {
          // Whatever the page's accept types are, this opens a gallery picker for images only, and
          // the callback is answered in onActivityResult.
          PrinovoWebActivity.this.filePathCallback = filePathCallback;
          Intent intent = new Intent(Intent.ACTION_PICK);
          intent.setType("image/*");
          try {
            startActivityForResult(
              Intent.createChooser(intent, "Select File From Gallery"),
              REQ_FILE_CHOOSER
            );
          } catch (Exception e) {
            PrinovoWebActivity.this.filePathCallback = null;
            // Clearing the field and returning false tells the WebView that no chooser is open.
            return false;
          }
          return true;
        }
      }
    );
    webView.setWebViewClient(
      new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // Recomputed on every finished page and compared by isMessageOriginAllowed when no
          // allowlist exists.
          pageOrigin = url != null ? originOf(Uri.parse(url)) : null;
          // Set up message event listener in the WebView
          String script =
            "console.log('Setting up message listener in WebView');" +
            "window.addEventListener('message', function(event) {" +
            "  console.log('WebView received message:', event.data, 'from origin:', event.origin);" +
            "  try {" +
            "    if (window.webview && window.webview.postMessage) {" +
            "      console.log('Forwarding message to native bridge');" +
            "      var messageData = event.data;" +
            "      if (typeof messageData === 'object') {" +
            "        messageData = JSON.stringify(messageData);" +
            "      }" +
            "      window.webview.postMessage(messageData, event.origin || window.location.origin);" +
            "    } else {" +
            "      console.log('webview.postMessage not available');" +
            "    }" +
            "  } catch (e) {" +
            "    console.error('Error forwarding message event:', e);" +
            "  }" +
            "});" +
            "console.log('Message listener setup complete');";
          // Object payloads are JSON-stringified before forwarding, and string payloads pass
          // through unchanged, so a string must already be JSON object text to survive parsing in
          // JsBridge.
          webView.evaluateJavascript(script, null);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          if (handleUrl(request.getUrl())) return true;
          return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          return handleUrl(Uri.parse(url));
        }

        private boolean handleUrl(Uri u) {
          try {
            // Any host matches as long as the path is exactly "/success"; returning true keeps the
            // WebView from loading that URL.
            if ("/success".equals(u.getPath())) {
              Intent data = new Intent();
              data.setData(u);
              setResult(Activity.RESULT_OK, data);
              finish();
              return true;
            }
          } catch (Exception ignore) {}
          return false;
        }
      }
    );

    // Load initial URL
    initialUrl = getIntent().getStringExtra(EXTRA_URL);
    overrideUa = getIntent().getStringExtra(EXTRA_UA);
    if (overrideUa != null && !overrideUa.isEmpty()) {
      webView.getSettings().setUserAgentString(overrideUa);
    }
    String allowedCsv = getIntent().getStringExtra(EXTRA_ALLOWED_ORIGINS);
    if (allowedCsv != null && !allowedCsv.trim().isEmpty()) {
      // For example, " a.com, .b.org , " splits into " a.com", " .b.org ", " " and trims to
      // "a.com", ".b.org", ""; the empty entry is skipped by every suffix check.
      allowedOriginSuffixes = allowedCsv.split(",");
      for (int i = 0; i < allowedOriginSuffixes.length; i++) {
        if (allowedOriginSuffixes[i] != null) allowedOriginSuffixes[i] =
          allowedOriginSuffixes[i].trim();
      }
    }
    // Settings and the bridge are already set up, but without a URL the activity closes before
    // loading anything.
    if (initialUrl == null) {
      finish();
      return;
    }
    webView.loadUrl(initialUrl);
  }

  @Override
  protected void onDestroy() {
    // Clears only if the reference still points to this instance, so a newer activity created
    // first stays reachable.
    if (sCurrent != null && sCurrent.get() == this) {
      sCurrent.clear();
    }
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  private boolean hasPermission(String p) {
    return ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED;
  }

  private static boolean hostMatchesSuffix(String host, String suf) {
    // A leading dot is dropped, so ".example.com" matches "example.com" and "a.example.com" but
    // not "myexample.com"; the comparison is case-sensitive.
    String s = suf.startsWith(".") ? suf.substring(1) : suf;
    if (s.isEmpty()) return false;
    return host.equals(s) || host.endsWith("." + s);
  }

  private static String originOf(Uri u) {
    if (u == null || u.getScheme() == null || u.getHost() == null) return null;
    String scheme = u.getScheme().toLowerCase(Locale.ROOT);
    String o = scheme + "://" + u.getHost().toLowerCase(Locale.ROOT);
    int port = u.getPort();
    if (port == -1 || ("https".equals(scheme) && port == 443) || ("http".equals(scheme) && port == 80)) {
      return o;
    }
    return o + ":" + port;
  }

  /**
   * With an allowlist only the host suffix matters; without one the origin must equal pageOrigin
   * exactly after originOf normalization.
   */
  private boolean isMessageOriginAllowed(String origin) {
    if (origin == null || origin.isEmpty()) return false;
    Uri u = Uri.parse(origin);
    String host = u.getHost() != null ? u.getHost() : "";
    if (allowedOriginSuffixes != null && allowedOriginSuffixes.length > 0) {
      for (String suf : allowedOriginSuffixes) {
        if (suf != null && !suf.isEmpty() && hostMatchesSuffix(host, suf)) return true;
      }
      return false;
    }
    String current = pageOrigin;
    return current != null && current.equals(originOf(u));
  }

  private String[] requiredOsPermsForResources(String[] resources) {
    // The set removes duplicates, so two video-capture resources still yield a single CAMERA
    // permission.
    LinkedHashSet<String> perms = new LinkedHashSet<>();
    if (resources != null) {
      for (String r : resources) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(r)) {
          perms.add(Manifest.permission.CAMERA);
        } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(r)) {
          perms.add(Manifest.permission.RECORD_AUDIO);
        }
      }
    }
    return perms.toArray(new String[0]);
  }

  @Override
  public void onRequestPermissionsResult(
    int requestCode,
    String[] permissions,
    int[] grantResults
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQ_PERMS) {
      // Counts as granted only when at least one result exists and all are granted; an empty
      // result, as when the dialog is interrupted, counts as denied.
      boolean granted = false;
      if (grantResults != null && grantResults.length > 0) {
        granted = true;
        for (int g : grantResults) if (g != PackageManager.PERMISSION_GRANTED) {
          granted = false;
          break;
        }
      }
      boolean geoResult = java.util.Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION);
      GeolocationPermissions.Callback gc = pendingGeoCallback;
      // An empty permissions array gives no clue which request it answers, so a waiting
      // geolocation callback is answered (denied) in that case too.
      if (gc != null && (geoResult || permissions.length == 0)) {
        pendingGeoCallback = null;
        try {
          gc.invoke(pendingGeoOrigin, granted, false);
        } catch (Throwable ignore) {}
        pendingGeoOrigin = null;
      }
      // A location result returns here so that any pending media request keeps waiting for its own
      // result.
      if (geoResult) return;
      if (pendingPermissionRequest != null) {
        PermissionRequest req = pendingPermissionRequest;
        pendingPermissionRequest = null;
        try {
          if (granted) req.grant(req.getResources());
          else req.deny();
        } catch (Throwable ignore) {}
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQ_FILE_CHOOSER) return;
    if (filePathCallback == null) return;
    Uri[] res = null;
    if (resultCode == RESULT_OK && data != null) {
      Uri uri = data.getData();
      if (uri != null) res = new Uri[] { uri };
    }
    try {
      // A null array tells the WebView that the pick was cancelled or returned no URI.
      filePathCallback.onReceiveValue(res);
    } catch (Throwable ignore) {}
    filePathCallback = null;
  }

  /**
   * Called from page JavaScript on a WebView background thread, so it only reads shared fields and
   * does no UI work.
   */
  private class JsBridge {

    @JavascriptInterface
    public void postMessage(String json, String origin) {
      try {
        android.util.Log.d(
          "Au10tixWebActivity",
          "JsBridge.postMessage called with json: " + json + ", origin: " + origin
        );

        if (!isMessageOriginAllowed(pageOrigin)) {
          android.util.Log.w(
            "Au10tixWebActivity",
            "Ignoring message from origin: " + origin
          );
          return;
        }

        // The JSONObject constructor rejects anything but object text, such as an array or a plain
        // string, and the message is then only logged.
        JSONObject obj = new JSONObject(json);
        try {
          if (PrinovoPluginHolder.pluginRef != null) {
            android.util.Log.d(
              "Au10tixWebActivity",
              "Emitting event to plugin: " + obj.toString()
            );
            PrinovoPluginHolder.pluginRef.emitEvent(obj);
          } else {
            android.util.Log.w("Au10tixWebActivity", "Plugin reference is null");
          }
        } catch (Throwable t) {
          android.util.Log.e("Au10tixWebActivity", "Error emitting event", t);
        }
      } catch (JSONException e) {
        android.util.Log.e(
          "Au10tixWebActivity",
          "Error parsing JSON in JsBridge.postMessage: " + json,
          e
        );
      } catch (Throwable t) {
        android.util.Log.e("Au10tixWebActivity", "Error in JsBridge.postMessage", t);
      }
    }
  }
}
