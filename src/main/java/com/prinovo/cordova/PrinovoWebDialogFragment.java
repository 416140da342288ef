/*
 * Shows a full-screen dialog that holds a WebView, loads a URL taken from its arguments, and
 * reports back when navigation reaches the path "/success". newInstance packs the URL, an optional
 * user agent and an optional comma-separated list of host suffixes into arguments, and
 * onCreateView reads them back after setting up the WebView. Camera, microphone and location
 * requests from pages are checked with isOriginAllowed and then turned into Android runtime
 * permission requests; the WebView request is kept in a field until onRequestPermissionsResult
 * answers it. File inputs use a gallery picker answered in onActivityResult. Script injected after
 * each page load forwards window message events to JsBridge, which emits them through the static
 * plugin reference in PrinovoPluginHolder.
 */
package com.prinovo.cordova;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public class PrinovoWebDialogFragment extends DialogFragment {
    public static final String ARG_URL = "url";
    public static final String ARG_UA = "ua"; // optional user-agent override
    /**
     * Host suffixes are split on commas and trimmed in onCreateView, then matched by
     * isOriginAllowed; with none given, only https origins pass.
     */
    public static final String ARG_ALLOWED_ORIGINS = "allowed_origins"; // optional allowed origin suffixes

    private WebView webView;
    private String initialUrl;
    private String overrideUa;
    private String[] allowedOriginSuffixes;
    /**
     * Written on the UI thread in onPageFinished and read in JsBridge.postMessage, which WebView
     * calls on its own background thread, hence volatile.
     */
    private volatile String pageUrl;
    private FrameLayout rootContainer;
    /**
     * Points at the most recently created instance so closeActive can reach it from static code;
     * weak so the static field does not keep a dismissed fragment alive.
     */
    private static WeakReference<PrinovoWebDialogFragment> sCurrent;

    public interface OnWebResultListener {
        void onWebResult(Uri resultUri);
    }

    private OnWebResultListener resultListener;

    /**
     * Does nothing unless the instance is still added, which also keeps getActivity non-null. The
     * dismiss is posted to the UI thread so callers may be on any thread, and any exception it
     * throws is swallowed.
     */
    public static void closeActive() {
        PrinovoWebDialogFragment f = null;
        if (sCurrent != null) f = sCurrent.get();
        if (f != null && f.isAdded()) {
            final PrinovoWebDialogFragment finalF = f;
            f.getActivity().runOnUiThread(() -> {
                try { finalF.dismiss(); } catch (Throwable ignored) {}
            });
        }
    }

    // Permission handling for getUserMedia / onPermissionRequest
    private static final int REQ_PERMS = 10042;
    /**
     * Only one pending request of each kind is held; a newer request replaces the stored
     * reference.
     */
    private PermissionRequest pendingPermissionRequest;
    private String pendingGeoOrigin;
    private GeolocationPermissions.Callback pendingGeoCallback;
    // File chooser support for <input type="file">
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept distinct from REQ_PERMS so that onActivityResult and onRequestPermissionsResult can
     * each tell their own results apart.
     */
    private static final int REQ_FILE_CHOOSER = 10043;

    public static PrinovoWebDialogFragment newInstance(String url, String userAgent, String allowedOrigins) {
        PrinovoWebDialogFragment f = new PrinovoWebDialogFragment();
        Bundle b = new Bundle();
        b.putString(ARG_URL, url);
        // A null user agent or origin list is left out of the bundle, so args.getString returns
        // null and the defaults in onCreateView apply.
        if (userAgent != null) b.putString(ARG_UA, userAgent);
        if (allowedOrigins != null) b.putString(ARG_ALLOWED_ORIGINS, allowedOrigins);
        f.setArguments(b);
        return f;
    }

    public void setResultListener(OnWebResultListener l) {
        this.resultListener = l;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        // Set on every create, so after a second dialog is created closeActive targets the newer
        // one.
        sCurrent = new WeakReference<>(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The WebView sits inside this container so the insets listener in onStart can pad the
        // container and not the WebView.
        rootContainer = new FrameLayout(getActivity());

        webView = new WebView(getActivity());
        rootContainer.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        // DOM storage is essential for localStorage/sessionStorage
        s.setDomStorageEnabled(true);
        // Enable database API (deprecated)
        try { s.setDatabaseEnabled(true); } catch (Throwable ignored) {}
        // Set a private database path; failures are ignored
        try {
            // The parent of getFilesDir is the app's data directory, so the path ends in its
            // databases folder.
            String dbPath = getActivity().getFilesDir().getParentFile().getPath() + "/databases/";
            s.setDatabasePath(dbPath);
        } catch (Throwable ignored) {}
        // Media: allow autoplay without user gesture
        s.setMediaPlaybackRequiresUserGesture(false);
        // No file:// access
        s.setAllowFileAccess(false);
        // content: URIs stay readable, which covers URIs returned by the gallery picker.
        s.setAllowContentAccess(true);
        // Ensure content scales properly
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        // Disable caching
        try { s.setCacheMode(WebSettings.LOAD_NO_CACHE); } catch (Throwable ignored) {}
        // Mixed content: allow HTTPS page loading HTTP or custom schemes inside iframes
        s.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Keep other file access disabled
        try { s.setAllowFileAccessFromFileURLs(false); } catch (Throwable ignored) {}
        try { s.setAllowUniversalAccessFromFileURLs(false); } catch (Throwable ignored) {}
        // Optional geolocation db path for older devices
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try { s.setGeolocationDatabasePath(getActivity().getFilesDir().getPath()); } catch (Throwable ignored) {}
        }

        // Cookies: allow third-party cookies for iframes
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, which is why the instance is passed
        // in.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // JS bridge
        try {
            // Exposed to pages as window.webview; the script injected in onPageFinished looks for
            // this exact name.
            webView.addJavascriptInterface(new JsBridge(), "webview");
        } catch (Throwable ignored) {}

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // All checks, grants and the runtime permission request run on the UI thread.
                getActivity().runOnUiThread(() -> {
                    // Validate origin against allowed suffixes if provided; otherwise allow https only
                    Uri originUri = Uri.parse(request.getOrigin().toString());
                    boolean allowed = isOriginAllowed(originUri);
                    if (!allowed) { request.deny(); return; }

                    String[] resources = request.getResources();
                    // Only video and audio capture map to OS permissions; a request for other
                    // resources alone leaves missing empty and is granted at once.
                    String[] needed = requiredOsPermsForResources(resources);
                    java.util.List<String> missing = new java.util.ArrayList<>();
                    if (needed != null) {
                        for (String perm : needed) {
                            if (!hasPermission(perm)) missing.add(perm);
                        }
                    }

                    // The request stays open here; onRequestPermissionsResult later grants or
                    // denies it as a whole.
                    if (!missing.isEmpty()) {
                        // Request runtime permissions and hold the WebView request until result arrives
                        pendingPermissionRequest = request;
                        requestPermissions(missing.toArray(new String[0]), REQ_PERMS);
                        return;
                    }

                    try {
                        // Grants exactly the resources the page asked for, never a subset.
                        request.grant(request.getResources());
                    } catch (Throwable t) {
                        try { request.deny(); } catch (Throwable ignore) {}
                    }
                });
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Validate origin and request ACCESS_FINE_LOCATION if needed
                Uri originUri = Uri.parse(origin);
                // A disallowed origin is refused at once; an allowed origin that already holds
                // fine location is granted without asking.
                boolean allowed = isOriginAllowed(originUri);
                if (allowed && !hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Hold the WebView callback until the runtime permission result arrives
                    pendingGeoOrigin = origin;
                    pendingGeoCallback = callback;
                    requestPermissions(new String[]{ android.Manifest.permission.ACCESS_FINE_LOCATION }, REQ_PERMS);
                    return;
                }
                // The false third argument means the decision is not retained, so WebView prompts
                // again on the next request.
                callback.invoke(origin, allowed, false);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                // Store the callback
                filePathCallback = callback;

                // Create an intent to pick an image from gallery
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");

                try {
                    // Start the activity for result
                    Intent chooserIntent = Intent.createChooser(intent, "Select File From Gallery");
                    // Started from the fragment so the result arrives in this fragment's
                    // onActivityResult with REQ_FILE_CHOOSER.
                    startActivityForResult(chooserIntent, REQ_FILE_CHOOSER);
                    return true;
                } catch (Exception e) {
                    // Drop the callback if the intent fails
                    filePathCallback = null;
                    // Returning false tells WebView the chooser was not shown, so the callback is
                    // not used.
                    return false;
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stored before the script runs; JsBridge checks this page URL, not the origin
                // string passed in from script.
                pageUrl = url;
                // Add a direct message event listener to the web page
                webView.evaluateJavascript(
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
                    "console.log('Message listener setup complete');",
                    null
                );
            }

            // Both overloads go through handleUrl; returning true cancels the navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri u = request.getUrl();
                if (handleUrl(u)) return true;
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The String overload serves older API levels that do not call the
                // WebResourceRequest overload.
                Uri u = Uri.parse(url);
                return handleUrl(u);
            }

            private boolean handleUrl(Uri u) {
                try {
                    String path = u.getPath();
                    // Intercept the success redirect
                    if ("/success".equals(path)) {
                        if (resultListener != null) resultListener.onWebResult(u);
                        // Dismisses even when no listener is set.
                        dismiss();
                        return true;
                    }
                } catch (Exception ignored) {}
                return false;
            }
        });

        // Arguments are read after the clients are attached but before the first load, so the user
        // agent and the suffix list are in place for the first page.
        Bundle args = getArguments();
        if (args != null) {
            initialUrl = args.getString(ARG_URL);
            overrideUa = args.getString(ARG_UA);
            if (overrideUa != null && !overrideUa.isEmpty()) {
                webView.getSettings().setUserAgentString(overrideUa);
            }
            String allowed = args.getString(ARG_ALLOWED_ORIGINS);
            if (allowed != null && !allowed.trim().isEmpty()) {
                // For example "foo, .bar" becomes {"foo", ".bar"} after trimming; isOriginAllowed
                // strips the leading dot later.
                allowedOriginSuffixes = allowed.split(",");
                for (int i = 0; i < allowedOriginSuffixes.length; i++) {
                    if (allowedOriginSuffixes[i] != null) allowedOriginSuffixes[i] = allowedOriginSuffixes[i].trim();
                }
            }
        }

        // With no URL the dialog dismisses itself, but a view is still returned as onCreateView
        // requires.
        if (initialUrl == null) {
            dismiss();
            return rootContainer;
        }

        webView.loadUrl(initialUrl);
        return rootContainer;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dlg = getDialog();
        if (dlg != null) {
            Window w = dlg.getWindow();
            if (w != null) {
                // Runs on each start, so the full-screen layout and insets handling are applied
                // again when the dialog returns to the foreground.
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Use decor fits system windows = false; we'll apply padding from insets
                WindowCompat.setDecorFitsSystemWindows(w, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = w.getAttributes();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from Android R; Android
                        // P and Q fall back to SHORT_EDGES.
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
                    } else {
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }
                    w.setAttributes(lp);
                }

                // Apply padding to avoid content colliding with status bar
                View decor = w.getDecorView();
                decor.setOnApplyWindowInsetsListener((v, insets) -> {
                    int topInset;
                    int bottomInset;
                    int leftInset;
                    int rightInset;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The union of system bars and cutout, so a notch deeper than the status
                        // bar still pads the top.
                        Insets sb = insets.getInsets(
                                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                        );
                        topInset = sb.top;
                        bottomInset = sb.bottom;
                        leftInset = sb.left;
                        rightInset = sb.right;
                    } else {
                        topInset = insets.getSystemWindowInsetTop();
                        bottomInset = insets.getSystemWindowInsetBottom();
                        leftInset = insets.getSystemWindowInsetLeft();
                        rightInset = insets.getSystemWindowInsetRight();
                    }
                    if (rootContainer != null) {
                        rootContainer.setPadding(leftInset, topInset, rightInset, bottomInset);
                    }
                    // Insets are returned unconsumed, so child views still receive them.
                    return insets;
                });

                // Triggers the listener now rather than waiting for the next insets change.
                decor.requestApplyInsets();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the reference only if it still points at this instance, so tearing down an older
        // dialog leaves a newer one reachable.
        if (sCurrent != null && sCurrent.get() == this) {
            sCurrent.clear();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        rootContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMS) return;

        // Stays false when grantResults is empty, which Android reports when the permission dialog
        // is interrupted.
        boolean allGranted = false;
        if (grantResults != null && grantResults.length > 0) {
            allGranted = true;
            for (int g : grantResults) {
                if (g != android.content.pm.PackageManager.PERMISSION_GRANTED) { allGranted = false; break; }
            }
        }

        // Tells which pending request this result belongs to: if fine location was among the
        // requested permissions, it answers the geolocation prompt.
        boolean geoResult = java.util.Arrays.asList(permissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GeolocationPermissions.Callback gc = pendingGeoCallback;
        // An empty permissions array comes from an interrupted request; then the geolocation
        // callback is answered with false, and since geoResult is false the media request below is
        // denied too.
        if (gc != null && (geoResult || permissions.length == 0)) {
            pendingGeoCallback = null;
            try { gc.invoke(pendingGeoOrigin, allGranted, false); } catch (Throwable ignored) {}
            pendingGeoOrigin = null;
        }
        // Stops a location result from settling a pending camera or microphone request.
        if (geoResult) return;

        PermissionRequest pr = pendingPermissionRequest;
        if (pr != null) {
            pendingPermissionRequest = null;
            try {
                if (allGranted) {
                    // Grants all resources from the original request, matching the immediate-grant
                    // path.
                    pr.grant(pr.getResources());
                } else {
                    pr.deny();
                }
            } catch (Throwable ignored) {}
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_FILE_CHOOSER) {
            if (filePathCallback != null) {
                Uri[] results = null;
                // A cancelled pick or empty data leaves results null, which WebView treats as a
                // cancelled chooser.
                if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        results = new Uri[]{uri};
                    }
                }
                try { filePathCallback.onReceiveValue(results); } catch (Throwable ignored) {}
                // Cleared after answering so a late or repeated result cannot call the callback
                // twice.
                filePathCallback = null;
            }
        }
    }

    private boolean hasPermission(String perm) {
        return ContextCompat.checkSelfPermission(getActivity(), perm) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // Matches the origin host against the allowed suffixes on domain-label boundaries; otherwise https only
    private boolean isOriginAllowed(Uri originUri) {
        if (originUri == null) return false;
        String[] suffixes = allowedOriginSuffixes;
        if (suffixes != null && suffixes.length > 0) {
            // Comparison ignores scheme and port; a missing host becomes empty and is rejected.
            String host = originUri.getHost() == null ? "" : originUri.getHost().toLowerCase(java.util.Locale.ROOT);
            if (host.isEmpty()) return false;
            for (String suffix : suffixes) {
                if (suffix == null || suffix.isEmpty()) continue;
                String s = suffix.toLowerCase(java.util.Locale.ROOT);
                if (s.startsWith(".")) s = s.substring(1);
                if (s.isEmpty()) continue;
                // With suffix "b.c", host "b.c" matches by equality and "a.b.c" through ".b.c",
                // but "ab.c" fails because it lacks the dot boundary.
                if (host.equals(s) || host.endsWith("." + s)) return true;
            }
            return false;
        }
        return "https".equalsIgnoreCase(originUri.getScheme());
    }

    private String[] requiredOsPermsForResources(String[] resources) {
        // A LinkedHashSet drops duplicates, so two video entries yield one CAMERA, and keeps
        // request order; the result is an empty array, never null.
        java.util.LinkedHashSet<String> set = new java.util.LinkedHashSet<>();
        if (resources != null) {
            for (String r : resources) {
                if (android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(r)) {
                    set.add(android.Manifest.permission.CAMERA);
                } else if (android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(r)) {
                    set.add(android.Manifest.permission.RECORD_AUDIO);
                }
            }
        }
        return set.toArray(new String[0]);
    }

    // JS bridge to receive postMessage from web content
    private class JsBridge {
        /**
         * The annotation is what exposes the method to script; WebView calls it on a background
         * thread, not the UI thread.
         */
        @android.webkit.JavascriptInterface
        public void postMessage(String json, String origin) {
            try {
                android.util.Log.d("Au10tixWebDialogFragment", "JsBridge.postMessage called with json: " + json + ", origin: " + origin);

                // Messages are dropped until the first page finishes loading, and whenever the
                // current page's URL fails isOriginAllowed.
                if (pageUrl == null || !isOriginAllowed(Uri.parse(pageUrl))) {
                    android.util.Log.w("Au10tixWebDialogFragment", "Ignoring message from origin: " + origin);
                    return;
                }

                // Only text holding a JSON object parses; a plain string such as "done" or a JSON
                // array throws JSONException, caught below.
                org.json.JSONObject event = new org.json.JSONObject(json);

                // Always try to emit the event using the plugin reference
                try {
                    // The reference is read on every message; when it is null the event is logged
                    // and dropped.
                    if (PrinovoPluginHolder.pluginRef != null) {
                        android.util.Log.d("Au10tixWebDialogFragment", "Emitting event to plugin: " + event.toString());
                        PrinovoPluginHolder.pluginRef.emitEvent(event);
                    } else {
                        android.util.Log.w("Au10tixWebDialogFragment", "Plugin reference is null");
                    }
                } catch (Throwable t) {
                    android.util.Log.e("Au10tixWebDialogFragment", "Error emitting event", t);
                }
            } catch (org.json.JSONException e) {
                android.util.Log.e("Au10tixWebDialogFragment", "Error parsing JSON in JsBridge.postMessage: " + json, e);
            } catch (Throwable e) {
                android.util.Log.e("Au10tixWebDialogFragment", "Error in JsBridge.postMessage", e);
            }
        }
    }
}
