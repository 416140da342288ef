/*
 * Drives DxLoggerImpl against a local JDK HttpServer that queues the path and body of each request
 * it receives, under Robolectric with a plain Application. Each test builds a logger that points
 * at the server's port, with event-based sending and a chosen batch size, and logs messages. It
 * then makes a validated network appear by calling the connectivity callbacks that have been
 * registered, and polls the queue for what was posted. The first test checks that sending waits
 * for a full batch, and the second checks that an empty message is left out.
 */
package com.fenvetro.logservice

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sun.net.httpserver.HttpServer
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain application: no app start-up
class LogServiceTest {
    /**
     * The server thread fills this queue and the test thread reads it; poll waits up to its
     * timeout and returns null if nothing arrives.
     */
    private val requests = LinkedBlockingQueue<Pair<String, String>>()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which the logger reads back through
        // server.address.port, so runs never depend on a fixed port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestBody.readBytes().decodeToString())
            // Answers 200 with no body; a length of -1 means exactly that in the HttpServer API.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    /** The device gets a validated network: the connectivity callbacks that the service registered hear of it. */
    private fun networkComesUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are set before any callback fires, so the active network already
        // reports VALIDATED when onAvailable is called.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // Callbacks may not be registered yet, so this checks every 50 ms for up to 10 s. If none
        // appear, the forEach below calls nothing and the test fails later on its poll.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(cm).networkCallbacks.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork) }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun logger(batchSize: Int) = DxLoggerImpl(
        RuntimeEnvironment.getApplication(),
        LogServiceConfig(
            ServerConfig("test", "http://127.0.0.1:${server.address.port}/api/logger/v1/", "user", "secret", "agent"),
            hasEventBased = true,
            hasTimeBased = false,
            hasConsoleLogPrinter = false,
            batchSize = batchSize
        )
    )

    @Test
    fun storedLogsAreSentInOneBatchOnceTheBatchIsFull() {
        val logger = logger(batchSize = 2)
        logger.info("quotes opened", "UI", mapOf("symbol" to "EUR/USD"))
        // Pauses so that the first log is handled before the network appears. The 2 s poll then
        // shows that one log, below the batch size of 2, sends nothing.
        Thread.sleep(1000)
        networkComesUp()
        assertNull("one log is below the batch", requests.poll(2, TimeUnit.SECONDS))
        logger.error("order rejected", "Trading", emptyMap())

        // The second log fills the batch of 2, so a single request must carry both messages.
        val (path, body) = requests.poll(20, TimeUnit.SECONDS) ?: error("no logs sent")
        assertEquals("/api/logger/v1/logMessage", path)
        assertTrue(body, body.contains("quotes opened") && body.contains("order rejected"))
        // The body is matched as text: the field value and a JSON "Subsystem" key, so renaming
        // that JSON field breaks this test.
        assertTrue(body, body.contains("EUR/USD") && body.contains("\"Subsystem\":\"Trading\""))
    }

    @Test
    fun anEmptyMessageIsNeverStored() {
        val logger = logger(batchSize = 1)
        // With a batch size of 1, a stored empty message would be sent first. The first request
        // polled must therefore hold "disconnected" and no empty message field.
        logger.warn("", "UI", emptyMap())
        logger.warn("disconnected", "Session", emptyMap())
        Thread.sleep(1000)
        networkComesUp()
        val (_, body) = requests.poll(20, TimeUnit.SECONDS) ?: error("no logs sent")
        assertTrue(body, body.contains("disconnected") && !body.contains("\"message\":\"\""))
    }
}
