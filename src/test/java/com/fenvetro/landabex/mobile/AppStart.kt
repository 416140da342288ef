package com.fenvetro.landabex.mobile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.fenvetro.dxmarket.client.SplashscreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method
import java.io.File
import java.time.Duration

/**
 * The host of the app under Robolectric, as a phone's system would be: creates the application from the
 * manifest, starts the launcher activity, runs the main looper and starts each activity the app asks for.
 */
class AppHost(private val onScreen: (Int, Activity) -> Unit = { _, _ -> }) {
    var current: Activity? = null
        private set
    private var screens = 0
    /** The intents the app handed to other apps (a dialer, a mail app, a browser), oldest first. */
    val handedOut = mutableListOf<Intent>()
    private val shown = mutableListOf<ActivityController<out Activity>>()

    fun launch() {
        // A phone's display sends a vsync every frame: frames run as the clock passes them, so an animation that
        // never ends (a looping icon or progress bar) lets the looper return.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        show(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashscreenActivity::class.java)
        )
    }

    /** Runs the app for [millis]; returns early when [until] holds for the current activity. */
    fun run(millis: Long, until: (Activity) -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            frames(6)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) if (next.component == null) handedOut.add(next) else show(next)
            current?.takeIf { it.isFinishing }?.let { back(it) }
            destroyFinished()
            current?.let { if (until(it)) return }
            Thread.sleep(50)
        }
    }

    /** As Android does, a screen that finished (other than the one shown last) is destroyed: its view models are cleared. */
    private fun destroyFinished() {
        shown.filter { it.get().isFinishing && it.get() !== current }.forEach {
            shown.remove(it)
            val stage = stageOf(it.get())
            if (stage == Stage.RESUMED) it.pause()
            if (stage == Stage.RESUMED || stage == Stage.PAUSED) it.stop()
            it.destroy()
        }
    }

    /**
     * As on Android, when the screen shown last finishes, the one under it comes back: it gets the result it asked
     * for, if it started the finished one for a result (the walkthrough's end), and resumes.
     */
    private fun back(top: Activity) {
        val below = shown.lastOrNull { it.get() !== top && !it.get().isFinishing } ?: return
        shown.filter { it.get() === top && stageOf(top) == Stage.RESUMED }.forEach { it.pause() }
        if (stageOf(below.get()) == Stage.RESUMED) below.pause()
        try {
            shadowOf(below.get()).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
        } catch (notForResult: NullPointerException) {
            // Started without asking for a result: none to give.
            if (notForResult.message?.startsWith("No intent matches") != true) throw notForResult
        }
        below.resume()
        current = below.get()
        frames()
        onScreen(++screens, current!!)
    }

    private fun stageOf(activity: Activity) = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity)

    private fun show(intent: Intent) {
        // A new task that clears the old one: the old one's screens finish.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) shown.forEach { it.get().finish() }
        // As on Android, a screen that is leaving pauses before the next one resumes.
        shown.filter { it.get().isFinishing && stageOf(it.get()) == Stage.RESUMED }.forEach { it.pause() }
        // A single-task screen that is open comes to the front: the screens above it finish, it gets the intent, resumes.
        val launchMode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val open = shown.lastOrNull { it.get().javaClass.name == intent.component!!.className && !it.get().isFinishing }
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && open != null) {
            shown.subList(shown.indexOf(open) + 1, shown.size).forEach { it.get().finish() }
            current = open.newIntent(intent).also { if (stageOf(it.get()) == Stage.PAUSED) it.resume() }.get()
            frames()
            onScreen(++screens, current!!)
            return
        }
        // So does the screen it covers: what that one saves on pause (the summary chart's period) is there for the next.
        shown.filter { stageOf(it.get()) == Stage.RESUMED }.forEach { it.pause() }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        current = Robolectric.buildActivity(cls, intent).setup().also { shown.add(it) }.get()
        frames()
        onScreen(++screens, current!!)
    }
}

/**
 * Robolectric as the app's host: like Android, it installs the content providers the manifest declares (Firebase's
 * and Garlador's initialisers) before the application's onCreate.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: Sandbox? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        this.sandbox = sandbox
        installContentProviders(sandbox, true)
        // LeakCanary's watcher, installed by its content provider, is a static of the sandbox that the class's later
        // tests share: cleared, as each test's app is a new process.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("leakcanary.AppWatcher").getDeclaredField("installCause")
            .apply { isAccessible = true }.set(null, null)
        // So is the process lifecycle: it starts afresh (no observers of earlier apps, no activities counted).
        val processLifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = processLifecycle.getMethod("get").invoke(null)
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
        mapOf("registry" to registry, "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> processLifecycle.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        // The start-up library's initializer, which attaches the process lifecycle to the new app, starts afresh too.
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (loader.loadClass("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized")
            .apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        // And the app's preferences: the DataStore its delegate keeps is made again on the new app's files.
        val preferences = loader.loadClass("com.fenvetro.dxmarket.client.preferences.data.DataStoreDelegateKt")
            .getDeclaredField("appDataStore\$delegate").apply { isAccessible = true }.get(null)
        preferences.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(preferences, null)
        // What Android's runtime logs as a fatal exception, kept for the test to read (the app would be ended).
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            crashes.add(e)
        }
        // From the setup on, frames run only as the clock passes them (as after launch): an earlier test's app lives on in
        // its threads, and a reply of theirs posted to the main looper can start an endless animation in the setup, whose
        // vsyncs Robolectric's display would send at once, each a frame later, so that the setup's idle never ended.
        loader.loadClass("org.robolectric.shadows.ShadowChoreographer").getDeclaredField("isPaused")
            .apply { isAccessible = true }.set(null, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's own class under `kotlin.` (the outlined helper `kotlin.text.RuleBuilderSteps`, which calls the app's mock builders) is
     * loaded in the sandbox with the app, as on a device; Robolectric leaves every other `kotlin.` class to the JVM.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
            b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
            b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            override fun shouldAcquire(name: String) = name == "kotlin.text.RuleBuilderSteps" || super.shouldAcquire(name)
        }
    }

    /** The sandbox is shared with later tests of other runners, which install no providers. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        sandbox?.let { installContentProviders(it, false) }
    }

    companion object {
        val crashes: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
    }

    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }
}

/**
 * The start: `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false` runs the app for
 * app.start.seconds (default 40) and saves each screen it shows under app/target/screens as a PNG and a text
 * dump of its view tree. Not a test: surefire's default test names leave it out.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val out = File(System.getProperty("app.start.out", "target/screens"))

    @Test
    fun start() {
        val host = AppHost { n, activity -> saveScreen(out, "%02d-%s".format(n, activity.javaClass.simpleName), activity) }
        host.launch()
        host.run(System.getProperty("app.start.seconds", "40").toLong() * 1000)
        host.current?.let { saveScreen(out, "last-" + it.javaClass.simpleName, it) }
    }
}

/**
 * Runs the main looper for [count] frames: a frame every 16 ms of the clock, as the display's vsync would give it. The
 * main thread's frame clock that waits for a frame gets it, as on a phone: Robolectric keeps one vsync for the frame
 * clocks of all threads and apps of the JVM, and the first clock to see it takes it (ExoPlayer's frame-release clock, or
 * an earlier test's app's clock), so the main clock could wait for ever with a frame scheduled (no splash animation).
 */
fun frames(count: Int = 2) = repeat(count) {
    val clock = Choreographer.getInstance()
    // Its frame message (MSG_DO_FRAME), asynchronous like the vsync's, so a view root's traversal barrier lets it by.
    if (ReflectionHelpers.getField<Boolean>(clock, "mFrameScheduled"))
        Message.obtain(ReflectionHelpers.getField<Handler>(clock, "mHandler"), 0).apply { isAsynchronous = true }.sendToTarget()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}

/** Saves what [activity] shows as [name].png (Robolectric's native graphics) and [name].txt (its view tree). */
fun saveScreen(out: File, name: String, activity: Activity) {
    out.mkdirs()
    frames()
    saveWindow(out, name, activity.window.decorView)
    // The windows over it (dialogs, bottom sheets, popups), each as [name]-window<n>.
    appWindows().filter { (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && it.isShown && it.width > 0 }
        .forEachIndexed { i, window -> saveWindow(out, "$name-window${i + 1}", window) }
    println("screen: $name")
}

/** The root views of all the app's windows (activities, dialogs, bottom sheets, popups), as the window manager holds them. */
@Suppress("UNCHECKED_CAST")
fun appWindows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
    (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

private fun saveWindow(out: File, name: String, root: View) {
    dropExitedViews(root)
    drawAtClockTime(root)
    val width = root.width.takeIf { it > 0 } ?: 1080
    val height = root.height.takeIf { it > 0 } ?: 1920
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    File(out, "$name.txt").writeText(StringBuilder().also { dump(root, 0, it) }.toString())
}

/**
 * A view animation (`startAnimation`, e.g. a fade-in) takes its time from the window's `AttachInfo.mDrawingTime`, which
 * `ViewRootImpl` sets on each frame it draws; Robolectric draws none, so it stayed 0 (before the animation's start) and a
 * view fading in was drawn at alpha 0 however long ago it began. The save draws at the clock's time, as a frame would.
 */
private fun drawAtClockTime(root: View) {
    val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root) ?: return
    info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.set(info, SystemClock.uptimeMillis())
}

/**
 * Robolectric runs a view's animation without drawing it, so a view removed once its exit animation ended stays among
 * its parent's disappearing children, which a phone's next frame drops.
 */
private fun dropExitedViews(view: View) {
    if (view is ViewGroup) {
        view.clearDisappearingChildren()
        for (i in 0 until view.childCount) dropExitedViews(view.getChildAt(i))
    }
}

private fun dump(view: View, depth: Int, sb: StringBuilder) {
    val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val visibility = when (view.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
    sb.append("  ".repeat(depth)).append(view.javaClass.name)
    id?.let { sb.append(" #").append(it) }
    (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { sb.append(" \"").append(it).append('"') }
    sb.append(' ').append(visibility).append('\n')
    if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
}
