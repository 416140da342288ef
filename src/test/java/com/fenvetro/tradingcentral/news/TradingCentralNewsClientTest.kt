/*
 * Tests the news API client against a local JDK HttpServer instead of a remote service. setUp
 * binds a free loopback port, answers /latest-articles/v4 with a fixed one-article JSON array and
 * records the raw query of each request. It then sets the ApiClient.BASE_URL_KEY system property
 * to that server, and the first test expects the client it builds to send its request there.
 * tearDown clears the property and stops the server. The second test needs no server: it parses a
 * customization record with Gson directly.
 */
package com.fenvetro.tradingcentral.news

import com.fenvetro.tradingcentral.news.apis.MarketBuzzApi
import com.fenvetro.tradingcentral.news.auth.ApiKeyAuth
import com.fenvetro.tradingcentral.news.infrastructure.ApiClient
import com.fenvetro.tradingcentral.news.models.EventCustomizationRecord
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class TradingCentralNewsClientTest {

    private lateinit var server: HttpServer
    /**
     * Holds the raw query string, still percent-encoded, of the last request to the context. It
     * stays null if no request arrives, so the `!!` in the test fails with a NullPointerException
     * rather than a vague assertion.
     */
    private var query: String? = null

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, which is read back from server.address after
        // start(). A backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/latest-articles/v4") { exchange ->
            query = exchange.requestURI.rawQuery
            // The title keeps a literal %20 so that the later assertion shows the body is parsed
            // as plain JSON text and not URL-decoded.
            val body = """[{"id":"a1","images":["https://img/1.png"],"lang":"en","provider":"Trading Central",
                "publishDate":"2024-01-02T03:04:05Z","source":7,"title":"Gold%20rises","topicsByEntity":[],
                "type":"news","content":"text"}]""".toByteArray()
            // The length given is the byte count of the encoded body, matching exactly what is
            // written next.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(ApiClient.BASE_URL_KEY, "http://localhost:${server.address.port}/")
    }

    @After
    fun tearDown() {
        // Clearing the property keeps this server's port out of any later test in the same JVM
        // that builds an ApiClient.
        System.clearProperty(ApiClient.BASE_URL_KEY)
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0)
    }

    // Recent articles for a market: the client goes to the base URL the setting names, carries the
    // token as a query parameter and parses the articles.
    @Test
    fun recentArticlesComeFromTheConfiguredServerWithTheToken() = runBlocking {
        // The interceptor is given where the key goes, its name and its value. The test later
        // expects token=secret in the recorded query, so any change here must be matched there.
        val client = ApiClient(
            callFactory = OkHttpClient.Builder().addInterceptor(ApiKeyAuth("query", "token", "secret")).build(),
        )

        val response = client.createService(MarketBuzzApi::class.java)
            .getRecentArticlesV4(market = listOf("commodities"), limit = 5)

        val articles = response.body()!!
        assertEquals(1, articles.size)
        assertEquals("Gold%20rises", articles[0].title)
        assertEquals(7, articles[0].source)
        // Splitting on & and comparing as a set makes the checks independent of parameter order.
        // The set's text is the failure message, so a failing run shows everything that was sent.
        val params = query!!.split("&").toSet()
        assertTrue(params.toString(), "token=secret" in params)
        assertTrue(params.toString(), "market=commodities" in params)
        assertTrue(params.toString(), "limit=5" in params)
    }

    // A customization record's event type is text, read as the service sends it.
    @Test
    fun customizationRecordKeepsTheEventTypeText() {
        val record = GsonBuilder().create().fromJson(
            """{"customizationData":"{}","eventType":"earnings","userId":3}""", EventCustomizationRecord::class.java)

        assertEquals("earnings", record.eventType)
    }
}
