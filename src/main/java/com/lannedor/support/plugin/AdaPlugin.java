/*
 * Connects Cordova actions from the app's JavaScript to a chat widget that runs in a native
 * WebView laid over the activity's content view. execute sends each action to a handler. Setters
 * store the value and, once a WebView exists, forward it as a JavaScript call evaluated on the UI
 * thread. The WebView loads embed.html from assets, or a built-in page if that fails, and the page
 * reports back through postMessage with named messages. Both show() and MESSAGE_SCRIPT_LOADED must
 * happen before the embed starts, and MESSAGE_ADA_READY sends the messages that sendMessage
 * queued. Kept-open callback contexts carry events, auth requests and end-of-conversation data
 * back to JavaScript.
 */
package com.lannedor.support.plugin;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdaPlugin extends CordovaPlugin {
    private static final String TAG = "AdaPlugin";
    
    /**
     * Null until the first initialize creates it, and replaced by recreateWebView; every
     * forwarding action checks it before evaluating script.
     */
    private WebView webView;
    /**
     * The view that show, hide and CLOSE_CHAT add to or remove from android.R.id.content; the
     * WebView lives inside it so padding can make room for the status bar and keyboard.
     */
    private FrameLayout container;
    /**
     * Set to true only at the end of createWebView; show and hide return an error until then.
     */
    private boolean isInitialized = false;
    /**
     * Tracks whether container is currently attached to the content view, so it is never added
     * twice or removed when absent.
     */
    private boolean isVisible = false;
    /**
     * Set by MESSAGE_ADA_READY and cleared by recreateWebView; it decides whether sendMessage
     * evaluates at once or queues.
     */
    private boolean isReady = false;
    
    // Configuration
    private String handle;
    private String cluster;
    private String styles;
    private String language;
    private String greeting;
    /**
     * Null when initialize gets no object under this key; initializeEmbed then passes a JavaScript
     * null.
     */
    private JSONObject metaFields;
    private JSONObject sensitiveMetaFields;
    private String deviceToken;
    /**
     * Defaults to true when initialize omits it, and takes effect only when a WebView is created.
     */
    private boolean thirdPartyCookiesEnabled;
    
    // Callbacks
    private CallbackContext zendeskChatterAuthCallback;
    /**
     * Held open with keepCallback so each MESSAGE_EVENT payload can be streamed through the same
     * context.
     */
    private CallbackContext eventCallbacks;
    private CallbackContext endConversationCallback;
    /**
     * Only read or changed inside UI-thread runnables (sendMessage, flushPendingMessages, hide,
     * CLOSE_CHAT), so calls on it are serialized without locking.
     */
    private final List<String> pendingMessages = new ArrayList<>();
    
    // State
    private String conversationId;
    /**
     * The last object given by initialize or setChatState; getChatState returns a copy with
     * visibility and readiness added.
     */
    private JSONObject chatState;
    /**
     * Set when the page reports MESSAGE_SCRIPT_LOADED; one of the three conditions checked in
     * startEmbedOnce.
     */
    private boolean scriptLoaded = false;
    /**
     * Keeps initializeEmbed to a single run per WebView; recreateWebView clears it so the new page
     * starts again.
     */
    private boolean embedStarted = false;
    /**
     * Kept so detachKeyboardHandling can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Boxed so null means nothing is saved; holds the window's soft-input mode from before the
     * container attached, and is restored on detach.
     */
    private Integer savedSoftInputMode;

    /**
     * Each known action returns true and answers through callbackContext; an unknown action
     * reports an error and returns false. getJSONObject(0) and getString(0) throw JSONException
     * when the argument is missing or has the wrong type, and that exception leaves execute before
     * any handler runs.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Log.d(TAG, "Executing action: " + action);
        
        switch (action) {
            case "initialize":
                initialize(args.getJSONObject(0), callbackContext);
                return true;
                
            case "show":
                show(callbackContext);
                return true;
                
            case "hide":
                hide(callbackContext);
                return true;
                
            case "setMetaFields":
                setMetaFields(args.getJSONObject(0), callbackContext);
                return true;
                
            case "setSensitiveMetaFields":
                setSensitiveMetaFields(args.getJSONObject(0), callbackContext);
                return true;
                
            case "setDeviceToken":
                setDeviceToken(args.getString(0), callbackContext);
                return true;
                
            case "deleteHistory":
                deleteHistory(callbackContext);
                return true;
                
            case "reset":
                // reset tolerates an empty argument list; optJSONObject also yields null when the
                // first argument is not an object, and that null becomes a JavaScript null.
                reset(args.length() > 0 ? args.optJSONObject(0) : null, callbackContext);
                return true;
                
            case "setLanguage":
                setLanguage(args.getString(0), callbackContext);
                return true;
                
            case "triggerAnswer":
                triggerAnswer(args.getString(0), callbackContext);
                return true;
                
        case "sendMessage":
            sendMessage(args.getString(0), callbackContext);
            return true;
                
            case "setZendeskChatterAuthCallback":
                setZendeskChatterAuthCallback(callbackContext);
                return true;
                
            case "setEventCallbacks":
                setEventCallbacks(args.getJSONObject(0), callbackContext);
                return true;
                
            case "setEndConversationCallback":
                setEndConversationCallback(callbackContext);
                return true;
                
            case "sendAuthToken":
                sendAuthToken(args.getString(0), callbackContext);
                return true;
                
            case "getChatState":
                getChatState(callbackContext);
                return true;
                
            case "setChatState":
                setChatState(args.getJSONObject(0), callbackContext);
                return true;
                
            case "isReady":
                isReady(callbackContext);
                return true;
                
            case "getConversationId":
                getConversationId(callbackContext);
                return true;
                
            case "setCustomStyles":
                setCustomStyles(args.getString(0), callbackContext);
                return true;
                
            case "setGreeting":
                setGreeting(args.getString(0), callbackContext);
                return true;
                
            case "setCluster":
                setCluster(args.getString(0), callbackContext);
                return true;
                
            default:
                Log.w(TAG, "Unknown action: " + action);
                callbackContext.error("Unknown action: " + action);
                return false;
        }
    }
    
    /**
     * Missing string options become "", missing objects become null, and cookies default to on. On
     * the UI thread, the first call builds the WebView. A changed handle or cluster rebuilds it.
     * Otherwise, if the embed has started, the new language (when non-empty) and metaFields are
     * pushed into the running page. Other changes, such as styles, greeting or token, are only
     * stored until a later initializeEmbed.
     */
    private void initialize(JSONObject options, CallbackContext callbackContext) {
        try {
            // Store previous values to check if WebView needs recreation
            String previousHandle = handle;
            // The old values are captured before the fields are overwritten, so the runnable can
            // compare old and new. Example: handle "a" then handle "b" recreates the WebView,
            // while the same handle and cluster take the update branch.
            String previousCluster = cluster;
            
            handle = options.optString("handle", "");
            cluster = options.optString("cluster", "");
            styles = options.optString("styles", "");
            language = options.optString("language", "");
            greeting = options.optString("greeting", "");
            metaFields = options.optJSONObject("metaFields");
            sensitiveMetaFields = options.optJSONObject("sensitiveMetaFields");
            deviceToken = options.optString("deviceToken", "");
            thirdPartyCookiesEnabled = options.optBoolean("thirdPartyCookiesEnabled", true);
            chatState = options.optJSONObject("chatState");
        
        // Success is reported from inside the UI runnable, so the JavaScript caller hears back
        // only after the WebView work for this call has run.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInitialized) {
                        createWebView();
                    } else if (!handle.equals(previousHandle) || !cluster.equals(previousCluster)) {
                        // Rebuilding discards the loaded page, so the embed restarts with the new
                        // handle and cluster once the new script reports it has loaded.
                        recreateWebView();
                    } else if (embedStarted) {
                        // Update existing WebView with new values
                        if (!language.isEmpty()) {
                            webView.evaluateJavascript("setLanguage(" + JSONObject.quote(language) + ")", null);
                        }
                        if (metaFields != null) {
                            webView.evaluateJavascript("setMetaFields(" + metaFields.toString() + ")", null);
                        }
                }
                callbackContext.success();
            }
        });
        } catch (Exception e) {
            Log.e(TAG, "Error initializing: " + e.getMessage());
            callbackContext.error("Error initializing: " + e.getMessage());
        }
    }
    
    /**
     * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0 padding.
     */
    private int getStatusBarHeight() {
        int resourceId = cordova.getActivity().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return cordova.getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Runs on the UI thread, called from initialize's runnable and from recreateWebView. It only
     * builds the views and starts the page load; show is what puts the container on screen.
     * isInitialized is set last.
     */
    private void createWebView() {
        AppCompatActivity activity = cordova.getActivity();
        
        // Create container FrameLayout for keyboard handling
        container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // The white fill is inset by the status bar height, so it starts where the top padding
        // ends and the strip above it is left unpainted.
        container.setBackground(new InsetDrawable(
                new ColorDrawable(Color.WHITE), 0, getStatusBarHeight(), 0, 0));
        // This top padding keeps the WebView below the status bar; the keyboard listener later
        // changes only the bottom value and keeps this top value.
        container.setPadding(0, getStatusBarHeight(), 0, 0);

        // Attach keyboard listener when container is in the window hierarchy
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Attach and detach follow show and hide adding or removing the container, so the
            // window's soft-input mode is changed only while the chat is on screen.
            @Override
            public void onViewAttachedToWindow(View v) {
                attachKeyboardHandling(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detachKeyboardHandling(v);
            }
        });
        
        // Create WebView
        webView = new WebView(activity);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        
        // Configure WebView settings
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the embed keep its state in the page's local storage.
        settings.setDomStorageEnabled(true);
        // Pages loaded from file URLs may not reach other origins or other files; the embed page
        // is loaded from a string under an https base URL instead.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        
        // Configure cookies, third-party ones as requested on initialize
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app.
        cookieManager.setAcceptCookie(true);
        // Third-party cookie acceptance is set for this WebView only, from the value read in
        // initialize.
        cookieManager.setAcceptThirdPartyCookies(webView, thirdPartyCookiesEnabled);
        
        // Disable caching
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        
        // Set WebViewClient
        webView.setWebViewClient(new AdaWebViewClient());
        
        // Set WebChromeClient
        webView.setWebChromeClient(new AdaWebChromeClient());
        
        // Add JavaScript interface
        webView.addJavascriptInterface(this, "AdaPlugin");
        
        // Add WebView to container
        container.addView(webView);
        
        // Load embed HTML
        loadEmbedHtml();
        
        // Set after loadEmbedHtml even if loading failed, so show still works and displays
        // whatever the WebView holds.
        isInitialized = true;
    }
    /**
     * The mode is saved only when nothing is saved yet, so a second attach without a detach cannot
     * save the already-changed mode. Only the adjust bits are replaced with ADJUST_RESIZE, and the
     * state bits are kept. Example: STATE_HIDDEN|ADJUST_PAN (0x02|0x20 = 0x22) masked with ~0xF0
     * gives 0x02, then |0x10 gives 0x12.
     */
    private void attachKeyboardHandling(final View view) {
        Window window = cordova.getActivity().getWindow();
        if (savedSoftInputMode == null) {
            savedSoftInputMode = window.getAttributes().softInputMode;
        }
        window.setSoftInputMode(
                (savedSoftInputMode & ~android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                        | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Runs on every layout pass. It measures how far the container's bottom reaches below the
        // window's visible frame, which is the area the soft keyboard covers.
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                view.getWindowVisibleDisplayFrame(visibleFrame);

                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                int viewBottom = loc[1] + view.getHeight();
                int overlap = viewBottom - visibleFrame.bottom;

                Log.d(TAG, "Keyboard layout: visibleBottom=" + visibleFrame.bottom
                        + " containerBottom=" + viewBottom + " overlap=" + overlap);

                // Overlaps of 15% of the height or less are ignored. Example: with a height of
                // 2000, an overlap of 900 exceeds 300 and becomes bottom padding, while an overlap
                // of 120 gives 0.
                int bottomPadding = overlap > view.getHeight() * 0.15 ? overlap : 0;
                // setPadding triggers another layout and so another callback; updating only on
                // change lets the loop settle.
                if (view.getPaddingBottom() != bottomPadding) {
                    view.setPadding(0, getStatusBarHeight(), 0, bottomPadding);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * Reverses attachKeyboardHandling. It removes the listener, resets the padding to the top
     * value alone, then restores the saved mode and clears it so the next attach saves afresh.
     */
    private void detachKeyboardHandling(View view) {
        if (keyboardListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        view.setPadding(0, getStatusBarHeight(), 0, 0);
        if (savedSoftInputMode != null) {
            cordova.getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
            savedSoftInputMode = null;
        }
    }

    private void recreateWebView() {
        // Visibility is captured first because removing the container below sets isVisible to
        // false.
        boolean wasVisible = isVisible;
        
        if (container != null && wasVisible) {
            ViewGroup rootView = (ViewGroup) cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            // Removing the container detaches it, which fires detachKeyboardHandling and restores
            // the window's soft-input mode before the old WebView is destroyed.
            rootView.removeView(container);
            isVisible = false;
        }
        
        if (webView != null) {
            webView.destroy();
        }
        
        // The flags are cleared so the new page must report script load and readiness again;
        // pendingMessages is kept and is sent when the new page becomes ready.
        scriptLoaded = false;
        embedStarted = false;
        isReady = false;
        
        createWebView();
        
        // isVisible is true again before the new page can report MESSAGE_SCRIPT_LOADED, so
        // startEmbedOnce starts the new embed without another show.
        if (wasVisible) {
            ViewGroup rootView = (ViewGroup) cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.addView(container);
            isVisible = true;
        }
    }
    
    /**
     * The HTML is loaded as a string with an https base URL, which sets the page's origin and
     * resolves relative URLs. A failure is only logged and leaves the WebView empty.
     */
    private void loadEmbedHtml() {
        try {
            String html = loadEmbedHtmlFromAssets();
            webView.loadDataWithBaseURL("https://ada-embed.example/", html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            Log.e(TAG, "Error loading embed HTML: " + e.getMessage());
        }
    }
    
    /**
     * The delimiter \A makes Scanner return the whole stream as one token, and an empty file
     * yields "". Any exception, such as a missing asset, falls back to the built-in page.
     */
    private String loadEmbedHtmlFromAssets() {
        try {
            InputStream is = cordova.getActivity().getAssets().open("embed.html");
            Scanner scanner = new Scanner(is, "UTF-8");
            scanner.useDelimiter("\\A");
            String html = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            is.close();
            return html;
        } catch (Exception e) {
            Log.e(TAG, "Error reading embed.html from assets: " + e.getMessage());
            return getDefaultEmbedHtml();
        }
    }
    
    /**
     * Fallback page that defines the same bridge the Java side expects: the embed script's onload
     * posts MESSAGE_SCRIPT_LOADED, and initializeEmbed starts the widget inside content_frame.
     */
    private String getDefaultEmbedHtml() {
        // Every callback posts {name, data} as a JSON string through window.AdaPlugin, the name
        // given to addJavascriptInterface. The parameter order of initializeEmbed must match the
        // String.format order in the Java initializeEmbed. metaFields are spread and then given
        // sdkType and sdkSupportsDownloadLink.
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset='utf-8' name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'>" +
                "<script async id='__ada' src='https://static.ada.support/embed2.js' data-lazy onload='onLoadHandler()'></script>" +
                "<script>" +
                "const MESSAGE_SCRIPT_LOADED='MESSAGE_SCRIPT_LOADED';" +
                "const MESSAGE_ADA_READY='MESSAGE_ADA_READY';" +
                "const MESSAGE_CHATTER_AUTH='MESSAGE_CHATTER_AUTH';" +
                "const MESSAGE_EVENT='MESSAGE_EVENT';" +
                "const END_CONVERSATION_EVENT='END_CONVERSATION_EVENT';" +
                "function onLoadHandler(){" +
                "postMessage(MESSAGE_SCRIPT_LOADED)" +
                "}" +
                "function initializeEmbed(handle,cluster,greetings,styles,language,deviceToken,metaFields,sensitiveMetaFields){" +
                "adaEmbed.start({" +
                "handle:handle," +
                "language:language," +
                "parentElement:'content_frame'," +
                "cluster:cluster," +
                "greeting:greetings," +
                "styles:styles," +
                "metaFields:{" +
                "...metaFields," +
                "sdkType:'CORDOVA'," +
                "sdkSupportsDownloadLink:true" +
                "}," +
                "sensitiveMetaFields:sensitiveMetaFields," +
                "deviceToken:deviceToken," +
                "adaReadyCallback:function(){" +
                "postMessage(MESSAGE_ADA_READY)" +
                "}," +
                "zdChatterAuthCallback:function(callback){" +
                "window.zdChatterAuthCallback=callback;" +
                "postMessage(MESSAGE_CHATTER_AUTH)" +
                "}," +
                "eventCallbacks:{" +
                "'*':function(event){" +
                "postMessage(MESSAGE_EVENT,event)" +
                "}" +
                "}" +
                "});" +
                "adaEmbed.subscribeEvent('ada:end_conversation',function(data,context){" +
                "postMessage(END_CONVERSATION_EVENT,data)" +
                "})" +
                "}" +
                "function postMessage(name,data){" +
                "window.AdaPlugin.postMessage(JSON.stringify({name:name,data:data}))" +
                "}" +
                "</script>" +
                "</head>" +
                "<body style='position:absolute;bottom:0px;top:0px;left:0px;right:0px;'>" +
                "<div id='content_frame' style='height:100%;width:100%'/>" +
                "</body>" +
                "</html>";
    }
    
    // Cordova Actions
    
    private void show(CallbackContext callbackContext) {
        // This check runs on the calling thread, before any UI work is posted.
        if (!isInitialized) {
            callbackContext.error("Ada not initialized");
            return;
        }
        
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adding only when not visible makes repeated show calls harmless, and success is
                // reported either way. If the script has already loaded, startEmbedOnce starts the
                // embed here; otherwise MESSAGE_SCRIPT_LOADED starts it later.
                if (container != null && !isVisible) {
                    ViewGroup rootView = (ViewGroup) cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    rootView.addView(container);
                    isVisible = true;
                    
                    // Start embed once when container becomes visible
                    startEmbedOnce();
                }
                callbackContext.success();
            }
        });
    }
    
    /**
     * Mirrors show: it removes the container only if it is attached and reports success either
     * way. The WebView and its page stay alive, so a later show resumes the same conversation.
     */
    private void hide(CallbackContext callbackContext) {
        if (!isInitialized) {
            callbackContext.error("Ada not initialized");
            return;
        }
        
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (container != null && isVisible) {
                    ViewGroup rootView = (ViewGroup) cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    rootView.removeView(container);
                    isVisible = false;

                    // Clear pending messages and flush cookies
                    pendingMessages.clear();
                    // Queued messages are dropped so they are not sent after a later show, and
                    // cookies are written to persistent storage.
                    CookieManager.getInstance().flush();
                }
                callbackContext.success();
            }
        });
    }
    
    /**
     * Called from both show and MESSAGE_SCRIPT_LOADED, so whichever comes second starts the embed.
     * Example: show first returns early because scriptLoaded is false, and the later load message
     * then finds isVisible true and starts it.
     */
    private void startEmbedOnce() {
        if (embedStarted || !scriptLoaded || !isVisible) return;
        embedStarted = true;
        initializeEmbed();
    }

    /**
     * String values pass through JSONObject.quote, which produces escaped JavaScript string
     * literals. Example: a handle of my"h becomes "my\"h". JSON objects are embedded as literals,
     * or as null when absent. runOnUiThread runs the code at once when it is already on the UI
     * thread, as it is when called from startEmbedOnce.
     */
    private void initializeEmbed() {
        if (webView != null) {
            final String script = String.format(
                "initializeEmbed(%s, %s, %s, %s, %s, %s, %s, %s)",
                JSONObject.quote(handle),
                JSONObject.quote(cluster),
                JSONObject.quote(greeting),
                JSONObject.quote(styles),
                JSONObject.quote(language),
                JSONObject.quote(deviceToken),
                metaFields != null ? metaFields.toString() : "null",
                sensitiveMetaFields != null ? sensitiveMetaFields.toString() : "null"
            );

            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    /**
     * This pattern is shared by most setters. The value is stored for a later initializeEmbed, the
     * call is forwarded to the current page whenever a WebView exists (even before the embed
     * starts), and success is reported without waiting for the script. fields is non-null because
     * execute uses getJSONObject.
     */
    private void setMetaFields(JSONObject fields, CallbackContext callbackContext) {
        metaFields = fields;

        if (webView != null) {
            final String script = String.format("setMetaFields(%s)", fields.toString());
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }

        callbackContext.success();
    }

    /**
     * Same pattern as setMetaFields; the stored object also feeds the sensitiveMetaFields argument
     * of initializeEmbed.
     */
    private void setSensitiveMetaFields(JSONObject fields, CallbackContext callbackContext) {
        sensitiveMetaFields = fields;

        if (webView != null) {
            final String script = String.format("setSensitiveMetaFields(%s)", fields.toString());
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }

        callbackContext.success();
    }
    
    /**
     * The token is stored for initializeEmbed and quoted into a string literal for the running
     * page.
     */
    private void setDeviceToken(String token, CallbackContext callbackContext) {
        deviceToken = token;
        
        if (webView != null) {
            final String script = String.format("setDeviceToken(%s)", JSONObject.quote(token));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Nothing is stored, so the call only affects the page currently loaded; with no WebView it
     * still reports success.
     */
    private void deleteHistory(CallbackContext callbackContext) {
        if (webView != null) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("deleteHistory()", null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * The options are not stored, and a null options value is sent as a JavaScript null.
     */
    private void reset(JSONObject options, CallbackContext callbackContext) {
        if (webView != null) {
            final String script = String.format("reset(%s)", options != null ? options.toString() : "null");
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Stored as well as forwarded, so a later initialize that takes the update branch resends it
     * when it is non-empty.
     */
    private void setLanguage(String lang, CallbackContext callbackContext) {
        language = lang;
        
        if (webView != null) {
            final String script = String.format("setLanguage(%s)", JSONObject.quote(lang));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Not stored; the answer is triggered only in the page that is loaded now.
     */
    private void triggerAnswer(String answerId, CallbackContext callbackContext) {
        if (webView != null) {
            final String script = String.format("triggerAnswer(%s)", JSONObject.quote(answerId));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }

    /**
     * Unlike the other forwarders, this reports an error when no WebView exists. The queue-or-send
     * choice is made inside the UI runnable, so it is ordered against the runnable that
     * MESSAGE_ADA_READY posts. A null text is sent as an empty string.
     */
    private void sendMessage(String text, CallbackContext callbackContext) {
        if (webView == null) {
            callbackContext.error("WebView not initialized");
            return;
        }

        final String message = text != null ? text : "";
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady) {
                    pendingMessages.add(message);
                    Log.d(TAG, "sendMessage queued until Ada is ready (pending=" + pendingMessages.size() + ")");
                    return;
                }
                evaluateSendMessage(message);
            }
        });

        // Succeeds whether the message was queued or sent immediately
        callbackContext.success();
    }

    /**
     * Must run on the UI thread; both callers invoke it from UI-thread runnables. JSONObject.quote
     * escapes quotes and newlines in the text.
     */
    private void evaluateSendMessage(String message) {
        String script = String.format("sendMessage(%s)", JSONObject.quote(message));
        webView.evaluateJavascript(script, null);
    }

    /**
     * The list is copied and cleared before sending, so it is empty afterwards and entries are
     * sent in arrival order. Example: queued ["hi", "there"] produces sendMessage("hi") then
     * sendMessage("there").
     */
    private void flushPendingMessages() {
        if (webView == null || pendingMessages.isEmpty()) {
            return;
        }
        List<String> snapshot = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (String message : snapshot) {
            evaluateSendMessage(message);
        }
    }
    
    /**
     * The context is kept open after an empty OK result, so later MESSAGE_CHATTER_AUTH messages
     * can reuse it. Registering again replaces the earlier context.
     */
    private void setZendeskChatterAuthCallback(CallbackContext callbackContext) {
        zendeskChatterAuthCallback = callbackContext;
        PluginResult result = new PluginResult(PluginResult.Status.OK);
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }
    
    private void setEventCallbacks(JSONObject options, CallbackContext callbackContext) {
        // The same context receives every forwarded MESSAGE_EVENT; a new registration replaces the
        // previous one.
        eventCallbacks = callbackContext;
        PluginResult result = new PluginResult(PluginResult.Status.OK);
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }

    private void setEndConversationCallback(CallbackContext callbackContext) {
        // The context is kept open so each end-of-conversation message can be delivered on it.
        endConversationCallback = callbackContext;
        PluginResult result = new PluginResult(PluginResult.Status.OK);
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }
    
    /**
     * Sends the token to the page without storing it; with no WebView the token is discarded and
     * success is still reported.
     */
    private void sendAuthToken(String token, CallbackContext callbackContext) {
        if (webView != null) {
            final String script = String.format("sendAuthToken(%s)", JSONObject.quote(token));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * The copy is made by a string round trip, so adding isVisible and isReady leaves the stored
     * chatState unchanged. Example: {"a":1} while visible and not ready returns a, isVisible true
     * and isReady false.
     */
    private void getChatState(CallbackContext callbackContext) {
        try {
            JSONObject state = chatState != null ? new JSONObject(chatState.toString()) : new JSONObject();
            state.put("isVisible", isVisible);
            state.put("isReady", isReady);
            callbackContext.success(state);
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }
    
    /**
     * state is non-null because execute uses getJSONObject, so toString always yields an object
     * literal.
     */
    private void setChatState(JSONObject state, CallbackContext callbackContext) {
        chatState = state;
        
        if (webView != null) {
            final String script = String.format("setChatState(%s)", state.toString());
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Answers with the integer 1 or 0, not a JSON boolean.
     */
    private void isReady(CallbackContext callbackContext) {
        callbackContext.success(isReady ? 1 : 0);
    }
    
    /**
     * A null id is returned as an empty string.
     */
    private void getConversationId(CallbackContext callbackContext) {
        callbackContext.success(conversationId != null ? conversationId : "");
    }
    
    /**
     * Stored for initializeEmbed and quoted as a string literal for the running page.
     */
    private void setCustomStyles(String style, CallbackContext callbackContext) {
        styles = style;
        
        if (webView != null) {
            final String script = String.format("setCustomStyles(%s)", JSONObject.quote(style));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Stored for initializeEmbed; a page whose embed has already started gets the value only
     * through the forwarded call.
     */
    private void setGreeting(String greet, CallbackContext callbackContext) {
        greeting = greet;
        
        if (webView != null) {
            final String script = String.format("setGreeting(%s)", JSONObject.quote(greet));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    /**
     * Only the stored value changes; the WebView is not rebuilt. Because initialize compares
     * against this field, setCluster("x") followed by initialize with cluster "x" and the same
     * handle takes the update branch.
     */
    private void setCluster(String clus, CallbackContext callbackContext) {
        cluster = clus;
        
        if (webView != null) {
            final String script = String.format("setCluster(%s)", JSONObject.quote(clus));
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
        
        callbackContext.success();
    }
    
    // Lifecycle Methods
    
    @Override
    public void onPause(boolean multitasking) {
        // Flushing on pause writes the current cookies to persistent storage before the activity
        // may be stopped.
        super.onPause(multitasking);
        // Flush cookies to persistent storage
        CookieManager.getInstance().flush();
    }
    
    // JavaScript Interface
    
    @JavascriptInterface
    public void postMessage(String messageString) {
        // Entry point for the page's messages, also reached from onJsPrompt. It expects {"name":
        // ..., "data": ...}. Malformed JSON or a missing name is logged and dropped, and unknown
        // names are ignored. Cases that change fields read by the UI-thread code post their work
        // to the UI thread.
        try {
            JSONObject json = new JSONObject(messageString);
            String name = json.getString("name");
            // Null when data is absent or is not an object, for example a plain string.
            JSONObject data = json.optJSONObject("data");
            
            Log.d(TAG, "Received message: " + name);
            
            switch (name) {
                case "MESSAGE_SCRIPT_LOADED":
                    // embed.js script loaded - start the embed if the container is visible
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the flag on the UI thread keeps it in step with show and
                            // hide, which read it there.
                            scriptLoaded = true;
                            startEmbedOnce();
                        }
                    });
                    break;
                    
                case "MESSAGE_ADA_READY":
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isReady = true;
                            Log.d(TAG, "Ada is ready");
                            // Readiness is set before flushing, so any sendMessage runnable that
                            // runs after this one evaluates at once.
                            flushPendingMessages();
                        }
                    });
                    break;
                    
                case "MESSAGE_CHATTER_AUTH":
                    if (zendeskChatterAuthCallback != null) {
                        // The caller receives "AUTH_REQUIRED" and is expected to answer with
                        // sendAuthToken; with no callback registered, the request is dropped.
                        PluginResult result = new PluginResult(PluginResult.Status.OK, "AUTH_REQUIRED");
                        result.setKeepCallback(true);
                        zendeskChatterAuthCallback.sendPluginResult(result);
                    }
                    break;

                case "MESSAGE_EVENT":
                    if (eventCallbacks != null && data != null) {
                        data.optString("event_name");
                        // The whole event object is forwarded as a JSON string; an event without
                        // object data is not forwarded.
                        PluginResult result = new PluginResult(PluginResult.Status.OK, data.toString());
                        result.setKeepCallback(true);
                        eventCallbacks.sendPluginResult(result);
                    }
                    break;

                case "END_CONVERSATION_EVENT":
                    if (endConversationCallback != null) {
                        // Sends "{}" when the message carries no object data, so the receiver
                        // always gets a JSON object string.
                        PluginResult result = new PluginResult(PluginResult.Status.OK,
                                data != null ? data.toString() : "{}");
                        result.setKeepCallback(true);
                        endConversationCallback.sendPluginResult(result);
                    }
                    break;

                case "MESSAGE_SEND_MESSAGE_RESULT":
                    // Results of sendMessage from the page are only logged and are not sent back
                    // to the JavaScript caller.
                    Log.d(TAG, "sendMessage result: " + (data != null ? data.toString() : "{}"));
                    break;

                // Does what hide does but without a callback; removing the container also triggers
                // detachKeyboardHandling through the attach listener.
                case "CLOSE_CHAT":
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (container != null && isVisible) {
                                ViewGroup rootView = (ViewGroup) cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                                rootView.removeView(container);
                                isVisible = false;

                                pendingMessages.clear();
                                CookieManager.getInstance().flush();
                            }
                        }
                    });
                    break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing message: " + e.getMessage());
        }
    }
    
    // Inner Classes
    
    private class AdaWebViewClient extends WebViewClient {
        /**
         * A transcript URL, or any URL whose host fails isAdaHost, is opened with ACTION_VIEW in
         * another app and the WebView stays where it is. Returning false lets allowed hosts load
         * inside the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            
            // Handle transcript links
            if (url.contains("transcript/txt")) {
                // This check comes first, so a transcript link opens outside the WebView even when
                // its host is allowed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                cordova.getActivity().startActivity(intent);
                return true;
            }
            
            // Handle external links
            if (!isAdaHost(request.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                cordova.getActivity().startActivity(intent);
                return true;
            }
            
            return false;
        }

        /**
         * A URI with no host returns false and is treated as external. Lowercasing with
         * Locale.ROOT avoids locale-specific case rules. A host matches only when it equals a
         * listed domain or ends with a dot plus that domain; a host that merely ends with the same
         * letters without the dot does not match.
         */
        private boolean isAdaHost(Uri uri) {
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            return host.equals("ada.support") || host.endsWith(".ada.support")
                    || host.equals("ada-dev2.support") || host.endsWith(".ada-dev2.support");
        }
        
        /**
         * Only logs the load; embed startup depends on MESSAGE_SCRIPT_LOADED, not on this
         * callback.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "Page loaded: " + url);
        }
    }
    
    private class AdaWebChromeClient extends WebChromeClient {
        /**
         * Page console output goes to logcat, and returning true marks the message as handled.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d(TAG, "Console: " + consoleMessage.message());
            return true;
        }
        
        /**
         * A prompt whose text starts with "webview:" carries a JSON message. The prefix is
         * removed, the rest goes through postMessage, and confirm("") ends the prompt with an
         * empty string instead of showing a dialog. Example: webview:{"name":"CLOSE_CHAT"} becomes
         * postMessage with {"name":"CLOSE_CHAT"}. Any other prompt falls to the default handling.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Handle JavaScript prompts as alternative communication
            if (message != null && message.startsWith("webview:")) {
                String jsonString = message.substring("webview:".length());
                postMessage(jsonString);
                result.confirm("");
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
