/*
 * Keeps one WebSocket open to host:port and authenticates after each connect by sending the
 * repository's current credentials as JSON. Incoming text frames are decoded with Gson into pop-up
 * events. Each event is cached as the latest one and passed to every event listener. connect()
 * sets isListenServerEvents and registers for connectivity changes, and disconnect() clears both.
 * That flag gates the two reconnect paths: a drop reported by onDisconnected, and network recovery
 * reported by onConnectionChange. Log strings always go to the log listeners, while Logcat output
 * depends on isLogEnabled.
 */
package com.garlador.sdk.old_sdk.domain.server

import android.util.Log
import com.google.gson.Gson
import com.neovisionaries.ws.client.ThreadType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import com.garlador.sdk.old_sdk.data.socketAuth.GsonSocketConnectionCredentialsInfo
import com.garlador.sdk.old_sdk.data.socketAuth.GsonSocketConnectionInfo
import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdk.domain.model.popUp.gson.GsonEventPopUp
import com.garlador.sdk.old_sdk.domain.model.popUp.safe.SafeEventPopUp
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * Connection timeout in milliseconds passed to createSocket, so 40 seconds.
 */
private const val SOCKET_CONNECTION_TIMEOUT = 40000
private const val TAG = "NvWebSocketServer"

internal class NvWebSocketServer(
    private var host: String,
    private val port: Int,
    private val repository: ILoginInfoRepository,
) : ISocketServer, NetworkManager.ConnectivityReceiverListener {

    /**
     * Null before the first connect and after disconnect(). It is replaced whenever a socket is
     * recreated, so callbacks compare against it to ignore stale sockets.
     */
    private var webSocket: WebSocket? = null

    /**
     * Copy-on-write sets let listeners be added or removed while socket threads iterate them.
     * Adding the same listener twice has no effect.
     */
    private val logEventListeners = CopyOnWriteArraySet<ISocketServerLogEventListener>()

    private val eventListeners = CopyOnWriteArraySet<ISocketServer.OnSocketEventListener>()
    private val isLogEnabled = false
    /**
     * Holds the last decoded event and replays it to each newly added listener. disconnect() does
     * not clear it.
     */
    private var latestEventPopUp: IEventPopUp? = null

    /**
     * True from connect() until disconnect(). Only while it is true do onDisconnected and
     * onConnectionChange reconnect.
     */
    private var isListenServerEvents = false

    private val socketAdapter = object : WebSocketAdapter() {

        // Null text is dropped. If decoding fails in notifyNewData, the exception is rethrown out
        // of this callback into the library.
        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            super.onTextMessage(websocket, text)
            logEvent("SDK: onTextMessage - $text")
            if (isLogEnabled) {
                Log.d(TAG, "=== Socket: text: $text")
            }
            text?.let {
                notifyNewData(it)
            }
        }

        override fun onTextMessage(websocket: WebSocket?, data: ByteArray?) {
            super.onTextMessage(websocket, data)
        }

        override fun onUnexpectedError(websocket: WebSocket?, cause: WebSocketException?) {
            super.onUnexpectedError(websocket, cause)
        }

        override fun onTextMessageError(websocket: WebSocket?, cause: WebSocketException?, data: ByteArray?) {
            super.onTextMessageError(websocket, cause, data)
        }

        override fun onThreadStopping(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
            super.onThreadStopping(websocket, threadType, thread)
        }

        override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
            super.onStateChanged(websocket, newState)
        }

        override fun onThreadStarted(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
            super.onThreadStarted(websocket, threadType, thread)
        }

        override fun onBinaryFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onBinaryFrame(websocket, frame)
        }

        // Only logs. Auth data is sent by connectToSocket once the blocking connect returns, not
        // from here.
        override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
            super.onConnected(websocket, headers)
            logEvent("SDK: connected to ${websocket?.uri}")
            if (isLogEnabled) {
                Log.d(TAG, "=== Socket: connected to ${websocket?.uri}")
            }
        }

        override fun onPingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onPingFrame(websocket, frame)
        }

        override fun onMessageDecompressionError(
            websocket: WebSocket?,
            cause: WebSocketException?,
            compressed: ByteArray?
        ) {
            super.onMessageDecompressionError(websocket, cause, compressed)
        }

        override fun onMessageError(websocket: WebSocket?, cause: WebSocketException?, frames: MutableList<WebSocketFrame>?) {
            super.onMessageError(websocket, cause, frames)
        }

        override fun onFrameError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
            super.onFrameError(websocket, cause, frame)
        }

        override fun onFrameUnsent(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onFrameUnsent(websocket, frame)
        }

        override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onPongFrame(websocket, frame)
            logEvent("Server: onPongFrame - ${frame!!}")
            if (isLogEnabled) {
                Log.d(TAG, "=== Socket: pong: $frame")
            }
        }

        override fun handleCallbackError(websocket: WebSocket?, cause: Throwable?) {
            super.handleCallbackError(websocket, cause)
        }

        override fun onSendError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
            super.onSendError(websocket, cause, frame)
        }

        override fun onSendingHandshake(
            websocket: WebSocket?,
            requestLine: String?,
            headers: MutableList<Array<String>>?
        ) {
            super.onSendingHandshake(websocket, requestLine, headers)
        }

        override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onCloseFrame(websocket, frame)
        }

        override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
            super.onError(websocket, cause)
        }

        override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onFrame(websocket, frame)
        }

        override fun onSendingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onSendingFrame(websocket, frame)
        }

        // Reconnects only if listening is on and the callback's socket is still the current one
        // and closed. For example, after disconnect() the flag is false and webSocket is null, so
        // nothing happens.
        override fun onDisconnected(
            websocket: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
            logEvent("SDK: onDisconnected - ${websocket?.uri}")
            if (isLogEnabled) {
                Log.d(TAG, "=== Socket: onDisconnected: ${websocket?.uri}")
            }
            if (isListenServerEvents && websocket != null && websocket === webSocket && !websocket.isOpen) {
                if (isLogEnabled) {
                    Log.d(TAG, "=== Socket: disconnected. Reconnecting...")
                }
                // The recreated socket reconnects synchronously and then re-sends auth. A failure
                // is only logged and is not retried from here.
                try {
                    // keep the recreated socket so that auth data goes to the live connection
                    val recreatedSocket = websocket.recreate()
                    webSocket = recreatedSocket
                    recreatedSocket.connect()
                    sendAuthData()
                } catch (e: Exception) {
                    if (isLogEnabled) {
                        Log.e(TAG, "=== Socket: error: ${e.message}")
                    }
                }
            }
        }

        override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
            super.onBinaryMessage(websocket, binary)
        }

        override fun onContinuationFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onContinuationFrame(websocket, frame)
        }

        override fun onFrameSent(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onFrameSent(websocket, frame)
        }

        override fun onThreadCreated(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
            super.onThreadCreated(websocket, threadType, thread)
        }

        // Only reports the error. A later retry can come from onConnectionChange, because
        // webSocket keeps the unconnected socket.
        override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
            super.onConnectError(websocket, exception)
            logEvent("SDK: onConnectError - ${exception?.message}")
            if (isLogEnabled && exception != null) {
                Log.d(TAG, "=== Socket: onConnectError: ${exception.message}")
            }
        }

        override fun onTextFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            super.onTextFrame(websocket, frame)
        }
    }

    /**
     * The flag and connectivity listener are set before the open check. Calling connect() on an
     * open socket therefore still re-enables reconnection and returns early.
     */
    override fun connect() {
        isListenServerEvents = true
        NetworkManager.addConnectivityListener(this)
        val socket = webSocket
        if (socket != null && socket.isOpen) {
            return
        }
        try {
            webSocket = WebSocketFactory()
                .createSocket("$host:$port", SOCKET_CONNECTION_TIMEOUT)
                .addListener(socketAdapter)
                .setPingInterval(10 * 1000)
            connectToSocket()
        } catch (e: Exception) {
            if (isLogEnabled) {
                Log.e(TAG, "connect: socket creation: ${e.message}")
            }
            return
        }
    }

    /**
     * The flag is cleared before the socket closes, so the onDisconnected callback this triggers
     * does not reconnect. Nulling webSocket also makes that callback's identity check fail.
     */
    override fun disconnect() {
        NetworkManager.removeConnectivityListener(this)
        isListenServerEvents = false
        webSocket?.disconnect()
        webSocket = null
    }

    /**
     * Runs when connectivity changes. It reconnects only if a socket was created and is closed.
     * The blocking reconnect runs on a new cached thread pool so it does not hold the caller's
     * thread.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        if (isConnected && isListenServerEvents && webSocket != null && !webSocket!!.isOpen) {
            Executors.newCachedThreadPool().execute {
                reconnectToWebSocket()
            }
        }
    }

    /**
     * The cached latest event is delivered at once, on the caller's thread, before any new socket
     * event arrives.
     */
    override fun addEventListener(listener: ISocketServer.OnSocketEventListener) {
        if (isLogEnabled) {
            Log.d(TAG, "addEventListener: $listener")
        }
        eventListeners += listener
        val event = latestEventPopUp
        if (event != null) {
            listener.onEventReceived(event)
        }
    }

    override fun removeEventListener(listener: ISocketServer.OnSocketEventListener) {
        if (isLogEnabled) {
            Log.d(TAG, "removeEventListener: $listener")
        }
        eventListeners -= listener
    }

    override fun addLogEventListener(listener: ISocketServerLogEventListener) {
        logEventListeners += listener
    }

    override fun removeLogEventListener(listener: ISocketServerLogEventListener) {
        logEventListeners -= listener
    }

    /**
     * Switches to the host from the current login info, or to the fallback host when that info is
     * invalid. The port stays the same. disconnect() nulls webSocket first, so connect() always
     * builds a fresh socket with the new host.
     */
    override fun resetHost() {
        disconnect()
        val loginInfo = repository.current()
        host = when {
            loginInfo.isValid() -> "wss://${loginInfo.wsServerDNS}"
            else -> "wss://wss.example"
        }
        connect()
    }

    /**
     * Requires webSocket to be set. connect() blocks until the handshake finishes or throws, so
     * auth is sent only on success.
     */
    private fun connectToSocket() {
        logEvent("SDK: connecting..")
        webSocket!!.connect()
        logEvent("SDK: connected")
        sendAuthData()
    }

    /**
     * recreate() copies the old socket's URI, listeners and ping interval, so a host changed since
     * creation is not picked up here. A fresh socket is built only when webSocket has become null.
     */
    private fun reconnectToWebSocket() {
        try {
            webSocket = webSocket?.recreate() ?: WebSocketFactory()
                .createSocket("$host:$port", SOCKET_CONNECTION_TIMEOUT)
                .addListener(socketAdapter)
                .setPingInterval(10 * 1000)
            connectToSocket()
        } catch (e: Exception) {
            if (isLogEnabled) {
                Log.e(TAG, "connect: socket creation: ${e.message}")
            }
            return
        }
    }

    /**
     * Appends a newline and calls the listeners on whichever thread logged, which can be a socket
     * thread or the caller's.
     */
    private fun logEvent(event: String) {
        val finalEvent = "$event\n"
        logEventListeners.forEach {
            it.onEmittedEvent(finalEvent)
        }
    }

    /**
     * Blank messages are ignored. A decode failure is rethrown before the cache or any listener is
     * touched, so the previous latest event stays in place.
     */
    private fun notifyNewData(data: String) {
        if (data.isBlank()) {
            return
        }
        val eventPopUp = try {
            SafeEventPopUp(decoder.fromJson(data, GsonEventPopUp::class.java))
        } catch (e: Exception) {
            if (isLogEnabled) {
                Log.d(TAG, "notifyNewData: decoding failed: $data")
                e.printStackTrace()
            }
            throw e
        }
        // The cache is updated before listeners run, so a listener added during this loop receives
        // the same event through replay.
        latestEventPopUp = eventPopUp
        eventListeners.forEach {
            it.onEventReceived(eventPopUp)
        }
    }

    /**
     * Reads the repository on every call, so each reconnect sends the current token and ids. The
     * "connect" action wraps popupToken, memberId and subscribedId. Requires webSocket to be
     * non-null.
     */
    private fun sendAuthData() {
        logEvent("SDK: sending authData..")
        val loginInfo = repository.current()
        val gsonSocketConnectionInfo = GsonSocketConnectionInfo(
            "connect", GsonSocketConnectionCredentialsInfo(
                loginInfo.popupToken,
                loginInfo.memberId,
                loginInfo.subscribedId
            )
        )
        val data =
            decoder.toJson(gsonSocketConnectionInfo, GsonSocketConnectionInfo::class.java)
        webSocket!!.sendText(data)
        logEvent("SDK: authData send")
    }

    companion object {
        /**
         * One Gson instance, shared by every server instance, both decodes incoming events and
         * encodes the auth message.
         */
        val decoder = Gson()
    }
}
