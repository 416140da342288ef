/*
 * OkHttp interceptor that records every HTTP exchange with the SDK. The request is captured before
 * the call proceeds, and the returned builder is then completed with either the real response or a
 * placeholder failure response. Credentials are kept out of the record: the token query parameter
 * is masked and auth and cookie headers are dropped. Both bodies are read without consuming what
 * the rest of the chain receives.
 */
package com.fenvetro.landabex.mobile.retrofit

import com.fullstory.FS
import com.bravemex.core.SDK
import com.bravemex.core.network.IResponseBuilder

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class BraveMexInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is captured before proceeding, so it is recorded even if the call then
        // fails.
        val responseBuilder = captureRequest(request)

        try {
            val response = chain.proceed(request)
            captureResponse(responseBuilder, response)
            return response
        } catch (e: IOException) {
            captureResponse(
                responseBuilder,
                Response.Builder()
                    .request(chain.request())
                    .message("Failed request")
                    .protocol(Protocol.HTTP_2)
                    .code(0)
                    .build()
            )
            throw e
        }
    }


    private fun captureRequest(request: Request): IResponseBuilder {
        val body = request.body
        var requestBody = ""
        // The body is serialized into a local Buffer and decoded as UTF-8; any Throwable leaves
        // the recorded body as an empty string.
        if (body != null) try {
            val buffer = Buffer()
            request.newBuilder().build().body!!.writeTo(buffer)
            requestBody = buffer.readUtf8()
        } catch (t: Throwable) {
            FS.log_e("BraveMex-Interceptor", "Failed to read request body", t)
        }

        return SDK.newRequestBuilder()
            .setUrl(maskUrl(request.url))
            .setMethod(request.method)
            .setHeaders(collectHeaders(request.headers))
            .setBody(requestBody)
            .capture()
    }

    private fun captureResponse(responseBuilder: IResponseBuilder, response: Response) {
        var responseBody = ""

        if (response.body != null) {
            try {
                val source = response.body!!.source()
                // Requesting Long.MAX_VALUE buffers the whole body in memory; reading a clone
                // leaves the original buffer unread for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                responseBody = buffer.readString(StandardCharsets.UTF_8)
            } catch (t: Throwable) {
                FS.log_e("BraveMex-Interceptor", "Failed to read response body", t)
            }
        }

        responseBuilder
            .setStatusCode(response.code)
            .setDuration(response.receivedResponseAtMillis - response.sentRequestAtMillis)
            .setHeaders(collectHeaders(response.headers))
            .setBody(responseBody)
            .capture()
    }

    /**
     * Only the token parameter is masked: all of its values are replaced by a single "***", and
     * other parameters are kept.
     */
    private fun maskUrl(url: HttpUrl): String {
        if (url.queryParameter("token") == null) {
            return url.toString()
        }
        return url.newBuilder().setQueryParameter("token", "***").build().toString()
    }

    private fun collectHeaders(headers: Headers): Map<String, String> {
        val allHeadersMap = HashMap<String, String>()
        for ((name, value) in headers.toMultimap()) {
            // Names are compared in lowercase, so "Authorization" and "AUTHORIZATION" are both
            // dropped.
            val nameLowerCase = name.lowercase(Locale.getDefault())
            val cropHeaders = ("authentication" == nameLowerCase ||
                "authorization" == nameLowerCase ||
                "token" == nameLowerCase ||
                "cookie" == nameLowerCase ||
                "set-cookie" == nameLowerCase)
            if (!cropHeaders) {
                allHeadersMap[name] = joinValues(value)
            }
        }

        return allHeadersMap
    }

    /**
     * Joins with commas and no padding, e.g. ["a","b"] gives "a,b"; an empty list gives "".
     */
    private fun joinValues(values: List<String>): String {
        val stringBuilder = StringBuilder()
        for (i in values.indices) {
            stringBuilder.append(values[i])
            if (i != values.size - 1) {
                stringBuilder.append(",")
            }
        }

        return stringBuilder.toString()
    }
}
