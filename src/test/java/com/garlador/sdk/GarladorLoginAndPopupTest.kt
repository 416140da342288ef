/*
 * Tests the SDK's LoginUseCase and PopUpMessageMapper, using small hand-written fakes for the
 * mobile API, the login-info repository and the socket server. Api records the last login request
 * and answers with a lambda that may also throw. Repository keeps one session in memory, and
 * Socket counts resetHost calls. The login tests check what reaches the request, what is stored
 * and how failures are wrapped. The popup test maps two popups built from one JSON template, one
 * with the usual values and one that triggers the fallbacks.
 */
package com.garlador.sdk

import com.garlador.sdk.domain.IEventMetadata
import com.garlador.sdk.domain.IHeartBeatMetadata
import com.garlador.sdk.domain.IInternalLoginMetadata
import com.garlador.sdk.domain.IReportEventMetadata
import com.garlador.sdk.domain.LoginMetadata
import com.garlador.sdk.domain.NullLoginMetadata
import com.garlador.sdk.domain.exception.LoginFailedException
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.api.model.ILoginRequest
import com.garlador.sdk.old_sdk.api.model.LoginResponse
import com.garlador.sdk.old_sdk.domain.mapper.PopUpMessageMapper
import com.garlador.sdk.old_sdk.domain.model.popUp.gson.GsonEventPopUp
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.domain.server.ISocketServerLogEventListener
import com.garlador.sdk.old_sdk.domain.useCase.LoginUseCase
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import com.garlador.sdk.old_sdkwv.data.DialogPosition
import com.google.gson.Gson
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GarladorLoginAndPopupTest {

    /**
     * reply runs on every login call, so a lambda that throws stands for a failed network call, as
     * in the failure test.
     */
    private class Api(private val reply: () -> LoginResponse) : IMobileApi {
        var request: ILoginRequest? = null
        override fun login(user: ILoginRequest): LoginResponse {
            request = user
            return reply()
        }
        override fun sendHeartBeat(heartBeatRequest: IHeartBeatMetadata) = Unit
        override fun reportEvent(reportEvent: IReportEventMetadata) = Unit
        override fun emitEvent(eventMetadata: IEventMetadata) = Unit
    }

    private class Repository : ILoginInfoRepository {
        var saved: IInternalLoginMetadata? = null
        override fun save(loginMetadata: IInternalLoginMetadata) {
            saved = loginMetadata
        }
        /**
         * current() falls back to a NullLoginMetadata and so never returns null. That is why the
         * failure test reads saved directly to tell "nothing stored" apart from the fallback.
         */
        override fun current(): IInternalLoginMetadata = saved ?: NullLoginMetadata()
        override fun clear() {
            saved = null
        }
        override fun clearIfNeeded() = Unit
    }

    private class Socket : ISocketServer {
        /**
         * Counts resetHost calls. A successful login is expected to make exactly one, and a failed
         * login none.
         */
        var resets = 0
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun resetHost() {
            resets++
        }
        override fun addEventListener(listener: ISocketServer.OnSocketEventListener) = Unit
        override fun removeEventListener(listener: ISocketServer.OnSocketEventListener) = Unit
        override fun addLogEventListener(listener: ISocketServerLogEventListener) = Unit
        override fun removeLogEventListener(listener: ISocketServerLogEventListener) = Unit
    }

    // The app's login: member id, brand, popup token and custom fields reach the request, and the
    // server's reply becomes the stored session that the socket host is taken from.
    @Test
    fun loginSendsTheUserAndStoresTheSession() {
        // Only the subscriber id 42 and the host "ws.example" are checked below. The id is
        // expected back in the result, in the stored session and in the metadata passed in.
        val api = Api { LoginResponse(42L, true, 30L, "ws.example", false) }
        val repository = Repository()
        val socket = Socket()
        val metadata = LoginMetadata(
            email = "a@b.c", memberId = "1001", brand = "gold", popupToken = "tok",
            customFields = """{"accountId":"7"}""",
        )

        val result = LoginUseCase(repository, api, socket).onLogin(metadata)

        assertEquals(42L, result.hashedSubscriberId)
        assertEquals("1001", api.request!!.memberId)
        assertEquals("gold", api.request!!.brand)
        assertEquals("tok", api.request!!.popupToken)
        assertEquals("LOGIN", api.request!!.txType)
        val saved = repository.current()
        assertTrue(saved.isValid())
        assertEquals(42L, saved.subscribedId)
        assertEquals("ws.example", saved.wsServerDNS)
        // The use case also writes the subscriber id into the caller's own metadata object, not
        // only into what it stores.
        assertEquals(42L, metadata.subscribedId)
        assertEquals(1, socket.resets)
    }

    // A zero subscriber id and a failed call both end in LoginFailedException; nothing is stored.
    @Test
    fun refusedOrFailedLoginThrowsAndStoresNothing() {
        val down = IOException("down")
        // The first reply has subscriber id 0, which counts as a refusal. The second throws. Both
        // run through the same checks in the loop.
        val apis = listOf(Api { LoginResponse(0L, false, 0L, "", false) }, Api { throw down })
        val causes = apis.map { api ->
            val repository = Repository()
            val socket = Socket()
            val error = runCatching {
                LoginUseCase(repository, api, socket).onLogin(LoginMetadata(memberId = "1", popupToken = "t"))
            }.exceptionOrNull()
            assertTrue(error is LoginFailedException)
            assertNull(repository.saved)
            assertEquals(0, socket.resets)
            // The causes tell the two failures apart. A refusal wraps a second
            // LoginFailedException, while a failed call wraps the original IOException; assertSame
            // checks it is the very same instance.
            error!!.cause
        }
        assertTrue(causes[0] is LoginFailedException)
        assertSame(down, causes[1])
    }

    /**
     * Only the border width, background colour, exit-button colour and isFixedSize vary.
     * Everything else is fixed, for example position top-left, backdrop 60, size 80 and radius 4.
     */
    private fun popup(borderWidth: Int, background: String, exitColor: String, fixedSize: Boolean) = Gson().fromJson(
        """{"html":"<p>hi</p>","id":"m1","position":"top-left","webhookParams":{"content_id":"c"},
           "theme":{"closeOnBackgroundClick":true,"deviceToPopupTheme":{"mobile":{
             "backdrop":{"enabled":true,"value":60},
             "background":{"enabled":true,"color":"$background","shadow":{"enabled":false}},
             "isFixedSize":$fixedSize,"size":80,
             "border":{"color":"#112233","radius":4,"width":$borderWidth},
             "exitButton":{"enabled":true,"inside":false,"border":true,"color":"$exitColor","size":20}}}}}""",
        GsonEventPopUp::class.java,
    )

    // A server popup becomes the dialog's message: content, position (adjusted to a centre
    // column), size kind, border and the colour fallbacks.
    @Test
    fun popupMapsToTheDialogMessage() {
        val message = PopUpMessageMapper().map(popup(2, "#80FF0000", "#000000", true), true)
        assertEquals("<p>hi</p>", message.content.htmlData)
        assertEquals("m1", message.messageId)
        // The template's top-left becomes TOP_CENTER in this call but stays TOP_LEFT in the second
        // call. The two calls differ both in the second argument to map and in the template
        // values.
        assertEquals(DialogPosition.TOP_CENTER, message.config.position)
        assertTrue(message.config.shouldCloseByOutsideClick)
        // isFixedSize true gives a size in pixels of 80. The second call, with false, gives a size
        // in percent.
        assertTrue(message.config.dialogSize.isSizeInPixels)
        assertFalse(message.config.dialogSize.isSizeInPercent)
        assertEquals(80, message.config.dialogSize.size)
        assertTrue(message.config.theme.border.isEnabled)
        assertEquals(4f, message.config.theme.border.radius)
        // An eight-digit colour with a leading # passes through unchanged.
        assertEquals("#80FF0000", message.config.theme.dialogBackground.colorCode)
        assertEquals(60, message.config.theme.windowBackground.value)

        val fallback = PopUpMessageMapper().map(popup(0, "FF0000", "", false), false)
        // A border width of 0 disables the border even though a colour and a radius of 4 are still
        // given.
        assertFalse(fallback.config.theme.border.isEnabled)
        assertTrue(fallback.config.dialogSize.isSizeInPercent)
        assertEquals(DialogPosition.TOP_LEFT, fallback.config.position)
        // "FF0000" has no leading # and is replaced by transparent #00000000. The empty exit
        // colour is replaced by #FFFFFF.
        assertEquals("#00000000", fallback.config.theme.dialogBackground.colorCode)
        assertEquals("#FFFFFF", fallback.config.exitButton.colorCode)
    }
}
