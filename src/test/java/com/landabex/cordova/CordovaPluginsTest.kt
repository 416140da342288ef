/*
 * Drives the plugins through a real PluginManager under Robolectric, in an AppCompat activity
 * built fresh for each test. A dynamic proxy stands in for CordovaWebView and stores every
 * PluginResult in results under its callback id. exec derives a fresh callback id from the number
 * of results so far, so it only works for actions that answer before PluginManager.exec returns.
 * Tests that wait for later events pick the id themselves and call PluginManager.exec directly.
 * The web-message tests load pages by calling the WebViewClient themselves and post through the
 * JavaScript bridge by reflection.
 */
package com.landabex.cordova

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lannedor.support.plugin.AdaPlugin
import com.prinovo.cordova.PrinovoWebActivity
import org.apache.cordova.ConfigXmlParser
import org.apache.cordova.CordovaInterfaceImpl
import org.apache.cordova.CordovaWebView
import org.apache.cordova.PluginManager
import org.apache.cordova.PluginResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Runs the plugins as Cordova does: entries from res/xml/config.xml, calls through PluginManager.exec. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plugins need only an activity, not the app's start-up
class CordovaPluginsTest {
    /**
     * Keyed by callback id. A later result for the same id replaces the earlier one, and the map's
     * size seeds the next id.
     */
    private val results = mutableMapOf<String, PluginResult>()
    private lateinit var pluginManager: PluginManager
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so that AppCompat views created for the activity find an
        // AppCompat theme; the plain Application in @Config gives none.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        val config = ConfigXmlParser().apply { parse(activity) }
        // The web view side only carries results back to the page; here it records them by callback id.
        val webView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CordovaWebView::class.java)) { _, method, args ->
            when (method.name) {
                "sendPluginResult" -> results[args[1] as String] = args[0] as PluginResult
                "getPluginManager" -> return@newProxyInstance pluginManager
                "getPreferences" -> return@newProxyInstance config.preferences
                "getContext" -> return@newProxyInstance activity
            }
            // Every other method gets a default: false where the return type is primitive boolean,
            // because a proxy returning null there throws NullPointerException, and null
            // otherwise.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as CordovaWebView
        // The proxy reads the pluginManager field only when called, so it works even though the
        // field is assigned here, after the proxy exists. init() runs before any exec.
        pluginManager = PluginManager(webView, CordovaInterfaceImpl(activity), config.pluginEntries).apply { init() }
    }

    private fun exec(service: String, action: String, args: String): PluginResult {
        // For example, with two results stored, an AdaPlugin call gets id "AdaPlugin2". An action
        // that sends no result leaves no entry, and getValue throws NoSuchElementException.
        val id = "$service${results.size}"
        pluginManager.exec(service, action, id, args)
        return results.getValue(id)
    }

    @Test
    fun adaChatStateKeepsPageKeysButReportsItsOwnVisibilityAndReadiness() {
        // The page sets step and isReady true. getChatState returns step as given, but reports
        // isReady and isVisible from the plugin itself, both false here.
        assertEquals(PluginResult.Status.OK.ordinal, exec("AdaPlugin", "setChatState", """[{"step":"survey","isReady":true}]""").status)
        val state = exec("AdaPlugin", "getChatState", "[]")
        assertEquals(PluginResult.Status.OK.ordinal, state.status)
        val json = JSONObject(state.message)
        assertEquals("survey", json.getString("step"))
        assertEquals(false, json.getBoolean("isReady"))
        assertEquals(false, json.getBoolean("isVisible"))
    }

    @Test
    fun adaEventsReachTheCallbackTheAppRegistered() {
        // Worked out before exec, this equals the id exec will use. The event posted next can
        // therefore be looked up under the callback that setEventCallbacks registered.
        val id = "AdaPlugin${results.size}"
        exec("AdaPlugin", "setEventCallbacks", "[{}]")
        (pluginManager.getPlugin("AdaPlugin") as AdaPlugin).postMessage("""{"name":"MESSAGE_EVENT","data":{"event_name":"chat_started"}}""")
        // Only the data object of the posted message reaches the callback, not its name.
        assertEquals("""{"event_name":"chat_started"}""", results.getValue(id).strMessage)
    }

    @Test
    fun prinovoStartEchoesItsConfigAndOpenWebNeedsAUrl() {
        val started = JSONObject(exec("PrinovoPlugin", "start", """[{"lang":"en"}]""").message)
        assertEquals("started", started.getString("status"))
        assertEquals("en", started.getJSONObject("config").getString("lang"))
        val missing = exec("PrinovoPlugin", "openWeb", """[{"userAgent":"ua"}]""")
        assertEquals(PluginResult.Status.ERROR.ordinal, missing.status)
        // A string message is JSON-encoded in the result, hence the surrounding quotes.
        assertEquals("\"Missing URL\"", missing.message)
    }

    /** The page at pageUrl has loaded and a script in it hands the bridge a message, naming origin as its origin. */
    private fun postFromPage(webView: WebView, pageUrl: String, origin: String) {
        // Calling onPageFinished directly is how a page load is simulated, making pageUrl the page
        // the bridge considers loaded.
        shadowOf(webView).webViewClient.onPageFinished(webView, pageUrl)
        // The bridge is looked up under the name "webview". postMessage is invoked reflectively,
        // with isAccessible set, so the call works even if the bridge's class is not public.
        val bridge = shadowOf(webView).getJavascriptInterface("webview")
        bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, """{"step":"done"}""", origin)
    }

    @Test
    fun prinovoWebDialogPassesOnMessagesOnlyWhileAPageOfAnAllowedHostIsLoaded() {
        val events = "PrinovoPlugin${results.size}"
        // Fixed ids are used here, because openWeb's result is never read and only the event
        // handler's id matters.
        pluginManager.exec("PrinovoPlugin", "setEventHandler", events, "[]")
        pluginManager.exec("PrinovoPlugin", "openWeb", "open", """[{"url":"https://verify.example/start","allowedOrigins":"verify.example"}]""")
        // Idling the main looper runs the posted work, so the dialog fragment exists before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Au10tixWebDialog") as DialogFragment
        val webView = (dialog.requireView() as ViewGroup).getChildAt(0) as WebView
        // The claimed origin is allowed, but the loaded page is on another host. Nothing may reach
        // the handler, so the gating goes by the loaded page and not by the origin the script
        // names.
        postFromPage(webView, "https://other.example/", "https://verify.example")
        assertNull(results[events])
        postFromPage(webView, "https://verify.example/start", "https://verify.example")
        assertEquals("""{"step":"done"}""", results.getValue(events).message)
    }

    @Test
    fun prinovoWebActivityPassesOnMessagesOnlyWhileAPageOfAnAllowedHostIsLoaded() {
        val events = "PrinovoPlugin${results.size}"
        pluginManager.exec("PrinovoPlugin", "setEventHandler", events, "[]")
        val intent = Intent().putExtra(PrinovoWebActivity.EXTRA_URL, "https://verify.example/start")
            .putExtra(PrinovoWebActivity.EXTRA_ALLOWED_ORIGINS, "verify.example")
        val page = Robolectric.buildActivity(PrinovoWebActivity::class.java, intent).setup().get()
        // The web view is taken as the first child of the activity's content view.
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        postFromPage(webView, "https://other.example/", "https://verify.example")
        assertNull(results[events])
        postFromPage(webView, "https://verify.example/start", "https://verify.example")
        assertEquals("""{"step":"done"}""", results.getValue(events).message)
    }

    @Test
    fun zendeskChatWithoutAccountKeyStaysUninitialisedAndRefusesToStart() {
        // "[null]" passes a JSON null as the account key. The status is still OK and the message
        // "false", so an OK status here does not mean initialised.
        val init = exec("ZendeskChatPlugin", "initialize", "[null]")
        assertEquals(PluginResult.Status.OK.ordinal, init.status)
        assertEquals("false", init.message)
        val start = exec("ZendeskChatPlugin", "startChat", "[]")
        assertEquals(PluginResult.Status.ERROR.ordinal, start.status)
        assertEquals("\"Zendesk Chat is not initialized\"", start.message)
    }
}
