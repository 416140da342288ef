package com.fenvetro.dxmarket.client.vimeo

import okhttp3.Response

class VimeoException(
        response: Response): RuntimeException(response.getMessage()) {

    /**
     * Keeps the HTTP status so callers can branch on it without parsing the message.
     */
    val code = response.code
}

// Only the HTTP status code and status message are exposed, not the response body.
private fun Response.getMessage() = "HTTP $code  $message"
