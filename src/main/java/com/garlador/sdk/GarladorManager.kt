/*
 * Runs a singleton that logs users in and out, listens to a socket server for popup events, shows
 * those popups one at a time on the visible activity, and reports popup and push analytics to a
 * REST backend. Socket events enter the synchronized popupMessageList through
 * GarladorEventListener. showNextPopup then takes the head, showPopupDisplay asks the weakly held
 * delegate, and runPopupDisplay shows the popup if an activity is visible and no popup is showing.
 * The queue and the isPopupShowing flag are shared by the dismiss methods, the dialog listener and
 * the lifecycle callbacks. The lazy collaborators read context on first use, so context must be
 * set before activate or any other call that touches them.
 */
package com.garlador.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.garlador.sdk.domain.Event
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.ILoginResult
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.domain.PopupContent
import com.garlador.sdk.domain.PopupDismissActionType
import com.garlador.sdk.domain.ReportContentType
import com.garlador.sdk.domain.ReportEvent
import com.garlador.sdk.domain.ReportEventType
import com.garlador.sdk.domain.hearbeat.HeartbeatController
import com.garlador.sdk.notification.APNParserFirebase
import com.garlador.sdk.notification.APNParserOneSignal
import com.garlador.sdk.notification.APNParserProtocol
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.domain.analytics.IAnalyticsHandler
import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.mapper.IPopUpMessageMapper
import com.garlador.sdk.old_sdk.domain.mapper.PopUpMessageMapper
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.domain.server.ISocketServerLogEventListener
import com.garlador.sdk.old_sdk.domain.useCase.LogOutUseCase
import com.garlador.sdk.old_sdk.domain.useCase.LoginUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendEventUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendHeartBeatUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendReportEventUseCase
import com.garlador.sdk.old_sdk.provider.LoginInfoRepositoryProvider
import com.garlador.sdk.old_sdk.provider.MobileApiProvider
import com.garlador.sdk.old_sdk.provider.SocketServerProvider
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.old_sdkwv.domain.IShowPopUpMessageUseCase
import com.garlador.sdk.old_sdkwv.domain.InMainThreadShowPopUpMessageUseCase
import com.garlador.sdk.old_sdkwv.domain.ShowPopUpMessageUseCase
import com.garlador.sdk.presentation.DialogViewBuilder
import com.garlador.sdk.presentation.IDialogView
import com.garlador.sdk.utilities.GarladorDelegateUtil
import com.garlador.sdk.utilities.threads.AndroidMainThreadChecker
import com.garlador.sdk.utilities.threads.IMainThreadChecker
import com.garlador.sdk.utilities.threads.MainLooperHandler
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Instances come from the secondary constructor, which companion getInstance calls with the
 * application context when one exists.
 */
class GarladorManager private constructor() : GarladorManagerInterface {

    /**
     * Set only by the secondary constructor; hasContext reports whether it has been assigned.
     */
    lateinit var context: Context

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * Like the other lazy fields, this is built on first access, so that access needs context to
     * be set already.
     */
    private val socketServer: ISocketServer by lazy {
        SocketServerProvider.get(context)
    }

    private val userRepository: ILoginInfoRepository by lazy {
        LoginInfoRepositoryProvider.get(context)
    }

    private val restfulServer: IMobileApi by lazy {
        MobileApiProvider.get()
    }

    private val lifecycleCallbacks: GarladorActivityLifecycleCallbacks by lazy {
        GarladorActivityLifecycleCallbacks()
    }

    private val socketEventListener: GarladorEventListener by lazy {
        GarladorEventListener()
    }

    private val socketLogListener: GarladorLogsListener by lazy {
        GarladorLogsListener()
    }

    private val informationListener: IPopupInformationListener by lazy {
        GarladorManagerPopupInformationListener()
    }

    private val analyticsHandler by lazy {
        GarladorAnalyticsHandler()
    }

    /**
     * Runs socketServer.connect() during activate, so the caller's thread is not held up by the
     * connection.
     */
    private val socketExecutor: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * Read by runOnUiThread to choose between running an action inline or posting it to
     * mainThreadHandler.
     */
    private var mainThreadChecker: IMainThreadChecker = AndroidMainThreadChecker.instance
    private val mainThreadHandler: MainLooperHandler by lazy {
        MainLooperHandler()
    }

    /**
     * The popup use case is paired with a Handler on the main looper. The dismiss paths reach the
     * dialog on screen through its dialogPopup().
     */
    private val showPopUpMessageUseCase: IShowPopUpMessageUseCase by lazy {
        InMainThreadShowPopUpMessageUseCase(
            Handler(Looper.getMainLooper()),
            ShowPopUpMessageUseCase(
                DialogViewBuilder()
            )
        )
    }

    /**
     * Shares restfulServer and userRepository with the rest of the manager; login, logout and the
     * foreground/background callbacks start and stop it.
     */
    private val heartbeatController: HeartbeatController by lazy {
        HeartbeatController(SendHeartBeatUseCase(restfulServer), userRepository)
    }

    /**
     * There are three paths. If the delegate implements the callback variant, its decision comes
     * back asynchronously. Otherwise popupShouldOpen is asked synchronously, or the popup is shown
     * with no delegate at all. A rejected popup is removed from the queue and the next one is
     * tried. An accepted popup stays in the queue while it is on screen.
     */
    private fun showPopupDisplay(popupMessage: PopUpMessage) {
        val popupContent = PopupContent(popupMessage)
        val isImplemented = GarladorDelegateUtil.isPopupShouldOpenImplemented(delegate)
        if (isImplemented) {
            // The weak reference is read once into a local, because it can be cleared between the
            // check and the call; if it has been cleared, the popup is shown without asking.
            val currentDelegate = delegate
            if (currentDelegate != null) {
                currentDelegate.popupShouldOpenWithCallback(
                    popupContent,
                    object : GarladorPopupDelegate.OpenCallback {
                        override fun onDecision(shouldOpen: Boolean) {
                            // The decision can arrive on any thread, so changes to the queue and
                            // the next display step run on the main thread.
                            runOnUiThread {
                                if (!shouldOpen) {
                                    popupMessageList.remove(popupMessage)
                                    showNextPopup(popupMessageList)
                                } else {
                                    runPopupDisplay(popupMessage)
                                }
                            }
                        }
                    })
            } else {
                runPopupDisplay(popupMessage)
            }
        } else if (delegate?.popupShouldOpen(popupContent) == false) {
            popupMessageList.remove(popupMessage)
            showNextPopup(popupMessageList)
        } else {
            runPopupDisplay(popupMessage)
        }
    }

    /**
     * Runs the action at once when already on the main thread; otherwise it queues the action on
     * the main looper, so it runs later.
     */
    private fun runOnUiThread(action: Runnable) {
        if (mainThreadChecker.isMainThread) {
            action.run()
        } else {
            mainThreadHandler.post(action)
        }
    }

    /**
     * Runs on a worker thread. If there is no current activity, the activity is not visible, or a
     * popup is already showing, nothing happens and the message stays queued. onActivityResumed
     * tries the queue again later.
     */
    private fun runPopupDisplay(popupMessage: PopUpMessage) {
        Executors.newCachedThreadPool().execute {
            val activity = lifecycleCallbacks.current
            // The lock is evaluated last, so the flag is set only when the popup will really be
            // shown. The first caller reads false, sets true and proceeds; a second caller reads
            // true and skips.
            if (activity != null && lifecycleCallbacks.isActivityVisible && synchronized(this@GarladorManager) { val wasShowing = isPopupShowing; isPopupShowing = true; !wasShowing }) {
                // The flag is checked and set under one lock before showing, so that a second
                // caller arriving meanwhile sees a popup in progress and skips.
                analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.OPEN)
                showPopUpMessageUseCase.show(activity, popupMessage, informationListener)
                delegate?.onPopupOpened()
            }
        }
    }

    /**
     * Only peeks at the head and does not remove it; the head leaves the queue only when a dismiss
     * or rejection path removes it. An empty list does nothing.
     */
    private fun showNextPopup(messageList: MutableList<PopUpMessage>) {
        if (messageList.isNotEmpty()) {
            val nextMessage = messageList.first()
            showPopupDisplay(nextMessage)
        }
    }

    /**
     * Listeners are attached before connect so that no early events are lost. The heartbeat and
     * the socket connection start only when the stored login is valid. Any exception from that
     * block is printed and swallowed, so activate does not throw from it.
     */
    internal fun activate() {
        userRepository.clearIfNeeded()
        NetworkManager(context).initialize()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
        socketServer.addEventListener(socketEventListener)
        socketServer.addLogEventListener(socketLogListener)
        try {
            if (userRepository.current().isValid()) {
                heartbeatController.startHeartBeat()
                socketExecutor.execute { socketServer.connect() }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Empties the whole queue without showing the next popup. A popup that is queued but not yet
     * on screen is also dropped. When no dialog exists, the queue is still emptied.
     */
    private fun forceDismissGarladorPopup() {
        val alert = showPopUpMessageUseCase.dialogPopup().dialogPopup()
        if (alert != null) {
            if (isPopupShowing) {
                alert.dismissInCode()
                popupMessageList.clear()
                // Unlike dismissGarladorPopup, no next popup is shown and no analytics event is
                // sent; the delegate hears onPopupClosed only when a popup was on screen.
                isPopupShowing = false
                delegate?.onPopupClosed()
            } else popupMessageList.clear()
        } else popupMessageList.clear()
    }

    override fun currentLoginInfo(): ILoginMetadata = userRepository.current()

    /**
     * Acts only when a dialog exists and the flag says a popup is showing. It removes just the
     * shown message and moves on to the next; no close analytics event is sent from here.
     */
    override fun dismissGarladorPopup() {
        val alert = showPopUpMessageUseCase.dialogPopup().dialogPopup()
        if (alert != null) {
            // The message is read before dismissInCode, so the matching queue entry can still be
            // removed afterwards.
            val message = alert.message()
            if (isPopupShowing) {
                alert.dismissInCode()
                delegate?.onPopupClosed()
                popupMessageList.remove(message)
                // The flag must be cleared before showNextPopup; otherwise the test-and-set in
                // runPopupDisplay would see a popup in progress and skip the next one.
                isPopupShowing = false
                showNextPopup(popupMessageList)
            }
        }
    }

    /**
     * Builds an Event from the stored login metadata; if it is not valid, nothing is sent and the
     * caller is not told. Each call gets a fresh UUID txId, so two identical calls produce
     * distinct ids.
     */
    override fun emitEvent(txType: String, txAmount: Double?, customFields: String) {
        SendEventUseCase(restfulServer).apply {
            val metadata = currentLoginInfo()
            if (metadata.isValid()) {
                val event = Event(
                    txType = txType,
                    customFields = customFields,
                    brand = metadata.brand,
                    branch = metadata.branch,
                    email = metadata.email,
                    keyType = metadata.keyType,
                    keyValue = metadata.keyValue,
                    token = metadata.popupToken,
                    txAmount = txAmount,
                    txId = UUID.randomUUID().toString(),
                    memberId = metadata.memberId
                )
                this.sendEvent(event)
            }
        }
    }

    override fun isPrintingNetworkLogs(): Boolean = MobileApiProvider.shouldPrintNetworkLogs()

    /**
     * The heartbeat is started after the login call, whatever result that call returns.
     */
    override fun login(loginMetadata: ILoginMetadata): ILoginResult {
        val loginResult =
            LoginUseCase(userRepository, restfulServer, socketServer).onLogin(loginMetadata)
        heartbeatController.startHeartBeat()
        return loginResult
    }

    /**
     * The order is: clear the popup and queue first, then run the logout use case, then stop the
     * heartbeat.
     */
    override fun logout() {
        forceDismissGarladorPopup()
        LogOutUseCase(userRepository, socketServer).onLogout()
        heartbeatController.stopHeartBeat()
    }

    /**
     * Passes no activity, so only an intent whose action is ACTION_MAIN produces a CLICK report.
     */
    override fun onNewIntent(intent: Intent?) {
        onNewIntent(intent, null)
    }

    /**
     * Reports DELIVERED only for intents whose action equals the Firebase receive action in
     * PUSH_RECEIVED; any other intent, or null, is ignored.
     */
    override fun sendPushDeliveredAnalyticsEvent(intent: Intent?) {
        if (intent != null && intent.action == PUSH_RECEIVED) {
            analyticsHandler.sendPushAnalyticsEvent(
                intent,
                ReportEventType.DELIVERED
            )
        }
    }

    /**
     * Stored through a WeakReference. The caller must keep its own strong reference, or the
     * delegate turns null and popups open without being asked. Passing null has the same effect.
     */
    override fun setGarladorPopupDelegate(popupDelegate: GarladorPopupDelegate?) {
        this.delegate = popupDelegate
    }

    override fun shouldPrintNetworkLogs(printLogs: Boolean) {
        MobileApiProvider.setPrintNetworkLogs(printLogs)
    }

    /**
     * A null intent is ignored. Without an activity, an ACTION_MAIN intent counts as a click. With
     * an activity, a CLICK is reported only when the activity's package matches the OneSignal
     * notifications package (ignoring case) and its simple name is one of the two listed.
     */
    private fun onNewIntent(intent: Intent?, currentActivity: Activity?) {
        if (isLogEnabled) {
            Objects.toString(intent)
            Objects.toString(currentActivity)
        }
        if (intent == null) return
        if (currentActivity == null) {
            if (intent.action == Intent.ACTION_MAIN) analyticsHandler.sendPushAnalyticsEvent(
                intent,
                ReportEventType.CLICK
            )
        } else {
            val activityClass = currentActivity.javaClass
            // getPackage() can be null. The nullable-receiver equals then compares null with a
            // non-null string and returns false, so no report is sent.
            if (activityClass.getPackage()?.name.equals(
                    "com.onesignal.notifications.activities",
                    ignoreCase = true
                )
            ) {
                when (activityClass.simpleName) {
                    "NotificationOpenedActivity" -> analyticsHandler.sendPushAnalyticsEvent(
                        intent,
                        ReportEventType.CLICK
                    )

                    "NotificationOpenedActivityAndroid22AndOlder" -> analyticsHandler.sendPushAnalyticsEvent(
                        intent,
                        ReportEventType.CLICK
                    )
                }
            }
        }
    }

    @Volatile
    private var isPopupShowing = false
    private var delegateWeakReference: WeakReference<GarladorPopupDelegate>? = null
    private var delegate: GarladorPopupDelegate?
        get() = delegateWeakReference?.get()
        set(value) {
            delegateWeakReference = WeakReference(value)
        }
    /**
     * Each add, remove and clear on this list is atomic on its own. isNotEmpty followed by first()
     * in showNextPopup is two separate calls.
     */
    private val popupMessageList = Collections.synchronizedList(mutableListOf<PopUpMessage>())
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while GarladorLogsListener is
     * iterating, without a ConcurrentModificationException.
     */
    private val logListeners: MutableList<GarladorLogListener> = CopyOnWriteArrayList()

    /**
     * Tracks the current activity weakly, along with its visibility. A pause starts a 2000 ms
     * timer. If no resume arrives before it fires, the app is treated as in the background and the
     * heartbeat stops. A later resume cancels the timer and restarts the heartbeat only if the
     * timer had fired.
     */
    inner class GarladorActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        internal var isActivityVisible = false
        internal var wasInBackground = false

        internal val current: Activity?
            get() = currentBox?.get()
        private var currentBox: WeakReference<Activity>? = null

        // Example: pause at 0 ms and resume at 300 ms cancels the task, wasInBackground stays
        // false, and the heartbeat is untouched. Pause at 0 ms and resume at 5000 ms lets the task
        // run at 2000 ms, stopping the heartbeat, which the resume then restarts.
        private val maxActivityTransitionTimeMs by lazy { 2000L }
        private var mActivityTransitionTimer: Timer? = null
        private var mActivityTransitionTimerTask: TimerTask? = null

        private fun startActivityTransitionTimer() {
            mActivityTransitionTimer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread, not the main thread.
                    wasInBackground = true
                    onGoToBackground()
                }
            }
            mActivityTransitionTimerTask = task

            mActivityTransitionTimer?.schedule(
                task,
                maxActivityTransitionTimeMs
            )
        }

        private fun stopActivityTransitionTimer() {
            if (mActivityTransitionTimerTask != null) {
                mActivityTransitionTimerTask?.cancel()
            }
            if (mActivityTransitionTimer != null) {
                mActivityTransitionTimer?.cancel()
            }
            // Restarts the heartbeat only when the background task had already run; a quick
            // activity switch leaves it running.
            if (wasInBackground) {
                onGoToForeground()
            }
            wasInBackground = false
        }

        private fun onGoToForeground() {
            heartbeatController.startHeartBeat()
        }

        internal fun onGoToBackground() {
            heartbeatController.stopHeartBeat()
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            currentBox = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            currentBox = WeakReference(activity)
        }

        // Visibility is set before showNextPopup, so a waiting popup can appear on the activity
        // that just resumed.
        override fun onActivityResumed(activity: Activity) {
            currentBox = WeakReference(activity)
            isActivityVisible = true
            // if there is popup message waiting
            showNextPopup(popupMessageList)
            // stop timer because screen change to foreground
            stopActivityTransitionTimer()
        }

        override fun onActivityPaused(activity: Activity) {
            // The paused activity stays current, but with isActivityVisible false, runPopupDisplay
            // will not show anything on it.
            currentBox = WeakReference(activity)
            isActivityVisible = false
            // (current) goes to background
            startActivityTransitionTimer()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Clears the reference only when the destroyed activity is the current one; destroying
            // an older activity leaves the newer reference in place.
            if (current == activity) {
                currentBox?.clear()
                currentBox = null
            }
        }

        // The platform calls this hook on Android 10 and later, before onCreate. It passes the
        // launching intent with its activity so that OneSignal opened-notification activities can
        // report a CLICK.
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityPreCreated(activity, savedInstanceState)
            onNewIntent(activity.intent, activity)
        }

        // If the activity being destroyed hosts the popup on screen, the popup is dismissed,
        // reported as IN_CODE, and removed from the queue. The next popup waits for the next
        // resume.
        override fun onActivityPreDestroyed(activity: Activity) {
            val alert = showPopUpMessageUseCase.dialogPopup().dialogPopup()
            if (alert != null) if (activity == alert.activity && isPopupShowing) {
                val message = alert.message()
                alert.dismissInCode()
                analyticsHandler.sendPopupAnalyticsEvent(
                    message,
                    ReportEventType.IN_CODE
                )
                delegate?.onPopupClosed()
                popupMessageList.remove(message)
                isPopupShowing = false
            }
        }
    }

    /**
     * Maps each event, reports DELIVERED, then appends it to the tail of the queue. If a popup is
     * already on screen, that popup is the head, and the test-and-set in runPopupDisplay skips it.
     */
    inner class GarladorEventListener : ISocketServer.OnSocketEventListener {
        private val mapper: IPopUpMessageMapper = PopUpMessageMapper()
        override fun onEventReceived(eventPopUp: IEventPopUp) {
            val popUpMessage = mapper.map(eventPopUp, shouldAdjustPopupPosition)
            analyticsHandler.sendPopupAnalyticsEvent(popUpMessage, ReportEventType.DELIVERED)
            popupMessageList.add(popUpMessage)
            showNextPopup(popupMessageList)
        }
    }

    /**
     * Forwards each emitted string to every registered GarladorLogListener in registration order.
     */
    inner class GarladorLogsListener : ISocketServerLogEventListener {
        override fun onEmittedEvent(event: String) {
            logListeners.forEach { it.onMessage(event) }
        }
    }

    inner class GarladorManagerPopupInformationListener : IPopupInformationListener {
        /**
         * The message is reported as CLOSE and removed, and the flag is cleared, only when the
         * dialog still has a message. showNextPopup runs in either case.
         */
        override fun onTapDismissAction(
            dialog: IDialogView, popupInfoEventDismissType: PopupDismissActionType
        ) {
            super.onTapDismissAction(dialog, popupInfoEventDismissType)
            val message = dialog.message()
            if (message != null) {
                analyticsHandler.sendPopupAnalyticsEvent(message, ReportEventType.CLOSE)
                delegate?.onPopupClosed()
                popupMessageList.remove(message)
                isPopupShowing = false
            }
            showNextPopup(popupMessageList)
        }

        override fun onTapWebExternalNavigation(dialog: IDialogView, link: String) {
            super.onTapWebExternalNavigation(dialog, link)
            // The dialog is dismissed first. The link opens with ACTION_VIEW only when there is a
            // current activity and some app resolves the intent, and only then is the queue
            // cleared.
            dialog.dismissPopup()
            val urlAction = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val activity = lifecycleCallbacks.current
            if (activity != null) if (urlAction.resolveActivity(activity.applicationContext.packageManager) != null) {
                activity.startActivity(urlAction)
                popupMessageList.clear()
            }
        }

        override fun onTapWebInternalNavigation(dialog: IDialogView, link: String) {
            super.onTapWebInternalNavigation(dialog, link)
            // Without the callback variant, the synchronous answer is used, and a missing delegate
            // counts as true (dismiss). With the callback variant, the decision arrives through
            // DismissCallback on whatever thread the delegate uses.
            val isImplemented = GarladorDelegateUtil.isPopupShouldDismissImplemented(delegate)
            if (!isImplemented) {
                var shouldDismiss: Boolean? = delegate?.popupShouldDismissForNavigationOnClickTrigger(link)
                if (shouldDismiss == null) shouldDismiss = true
                dismissPopupIfNeeded(dialog, link, shouldDismiss)
            } else {
                val currentDelegate = delegate
                if (currentDelegate != null) {
                    currentDelegate.popupShouldDismissForNavigationOnClickTriggerWithCallback(
                        link, object : GarladorPopupDelegate.DismissCallback {
                            override fun onDecision(shouldDismiss: Boolean) {
                                dismissPopupIfNeeded(dialog, link, shouldDismiss)
                            }
                        })
                } else {
                    dismissPopupIfNeeded(dialog, link, true)
                }
            }
        }

        /**
         * Dismissing notifies the delegate with the link; declining is reported to the delegate as
         * a click instead.
         */
        fun dismissPopupIfNeeded(
            dialog: IDialogView, link: String, shouldDismiss: Boolean
        ) {
            if (shouldDismiss) {
                dialog.dismissPopup()
                delegate?.onPopupClosedForNavigationOnClickTrigger(link)
            } else {
                delegate?.onPopupClicked()
            }
        }

        /**
         * CLICK analytics needs the dialog's message, but the delegate's onPopupClicked is called
         * even without one.
         */
        override fun onTapWebTrigger(dialog: IDialogView, message: String) {
            super.onTapWebTrigger(dialog, message)
            val popUpMessage = dialog.message()
            if (popUpMessage != null) analyticsHandler.sendPopupAnalyticsEvent(
                popUpMessage, ReportEventType.CLICK
            )
            delegate?.onPopupClicked()
        }
    }

    /**
     * A single-thread executor sends reports one at a time, in the order they were submitted, off
     * the caller's thread.
     */
    inner class GarladorAnalyticsHandler : IAnalyticsHandler {
        private val analyticsExecutor: ExecutorService by lazy {
            Executors.newSingleThreadExecutor()
        }

        /**
         * SimpleDateFormat is not thread-safe, hence the synchronized block in createReportEvent.
         * The zone is fixed to UTC whatever the device setting, and a literal UTC suffix follows
         * the milliseconds.
         */
        private val dateFormatter: SimpleDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS 'UTC'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
        }

        /**
         * Sends only when content_id, promotion_id and subscriberId are all present and non-empty;
         * a missing key yields null and the event is skipped.
         */
        override fun sendPopupAnalyticsEvent(message: PopUpMessage, action: ReportEventType) {
            val contentId = message.webhookParams["content_id"] as String?
            val promotionId = message.webhookParams["promotion_id"] as String?
            val subscriberId = message.webhookParams["subscriberId"] as String?
            if (!contentId.isNullOrEmpty() && !promotionId.isNullOrEmpty() && !subscriberId.isNullOrEmpty()) {
                val event = createReportEvent(
                    subscriberId,
                    promotionId,
                    contentId,
                    action,
                    ReportContentType.POPUP
                )
                reportAnalyticsEvent(event)
            }
        }

        override fun sendPushAnalyticsEvent(intent: Intent, action: ReportEventType) {
            if (isLogEnabled) {
                try {
                    if (intent.extras != null) {
                        for (key in intent.extras?.keySet()!!) {
                            intent.extras!!.getString(key)
                        }
                    }
                } catch (_: Exception) {
                }
            }
            // Parsers are tried in list order, and the first that can handle the intent wins. A
            // second, independent pass may add an extra CLICK report, so one intent can produce up
            // to two reports.
            val parsers = listOf<APNParserProtocol>(
                APNParserOneSignal(),
                APNParserFirebase()
            )
            parsers.firstOrNull { it.canHandleNotification(intent) }?.let { parser ->
                val data = parser.extractPushAnalyticsData(intent)
                if (data != null) {
                    val event = createReportEvent(
                        data.subscriberId,
                        data.promotionId,
                        data.contentId,
                        action,
                        ReportContentType.PUSH
                    )
                    reportAnalyticsEvent(event)
                }
            }
            parsers.firstOrNull {
                it.shouldSendAdditionalNotificationEvent(
                    intent,
                    context
                )
            }?.let { parser ->
                val data = parser.extractAdditionalPushAnalyticsData(intent)
                if (data != null) {
                    val event = createReportEvent(
                        data.subscriberId,
                        data.promotionId,
                        data.contentId,
                        ReportEventType.CLICK,
                        ReportContentType.PUSH
                    )
                    reportAnalyticsEvent(event)
                }
            }
        }

        /**
         * The timestamp is taken when the event is built, not when the executor sends it, and the
         * platform is fixed to "android".
         */
        private fun createReportEvent(
            userId: String,
            promotionId: String,
            contentId: String,
            action: ReportEventType,
            type: ReportContentType
        ): ReportEvent {
            val timestamp = synchronized(dateFormatter) { dateFormatter.format(Date()) }
            val category = when (type) {
                ReportContentType.POPUP -> "POPUP"
                ReportContentType.PUSH -> "PUSH"
            }
            return ReportEvent(
                timestamp,
                action,
                userId,
                promotionId,
                contentId,
                category,
                "android"
            )
        }

        /**
         * Each report builds its own SendReportEventUseCase, and any exception thrown during
         * sending is caught and dropped, so one failure does not stop later reports.
         */
        private fun reportAnalyticsEvent(analyticsEvent: ReportEvent) {
            analyticsExecutor.execute {
                val sreuc = SendReportEventUseCase(restfulServer)
                try {
                    if (isLogEnabled) Objects.toString(analyticsEvent.opcode)
                    sreuc.sendReportEvent(analyticsEvent)
                } catch (exception: Exception) {
                    if (isLogEnabled) exception.toString()
                }
            }
        }
    }

    override fun removeGarladorLogListener(listener: GarladorLogListener) {
        logListeners.remove(listener)
    }

    /**
     * Registering the same listener twice means it receives each message twice;
     * removeGarladorLogListener removes one occurrence per call.
     */
    override fun registerGarladorLogListener(listener: GarladorLogListener) {
        logListeners.add(listener)
    }

    private fun hasContext(): Boolean = this::context.isInitialized

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var mInstance: GarladorManager? = null

        /**
         * A constant false, so the logging-only blocks guarded by it never run.
         */
        private val isLogEnabled = false
        internal val shouldAdjustPopupPosition = true

        /**
         * The fast path returns an existing instance without locking. Otherwise the second check
         * under the lock makes concurrent first callers share one instance. Once an instance
         * exists, the context argument is ignored.
         */
        fun getInstance(context: Context): GarladorManager {
            val instance = mInstance
            if (instance != null) return instance
            synchronized(this) {
                return mInstance ?: GarladorManager(context.applicationContext ?: context).also { mInstance = it }
            }
        }

        /**
         * Throws if getInstance(context) has never created the instance; it never creates one
         * itself.
         */
        fun getInstance(): GarladorManager {
            val instance = mInstance
            if (instance != null) return instance
            synchronized(this) {
                val lockedInstance = mInstance ?: throw RuntimeException("Garlador SDK has not initialized properly")
                if (!lockedInstance.hasContext()) throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
                return lockedInstance
            }
        }

        private const val PUSH_RECEIVED = "com.google.android.c2dm.intent.RECEIVE"
        private const val TAG = "GarladorManager"
    }
}
