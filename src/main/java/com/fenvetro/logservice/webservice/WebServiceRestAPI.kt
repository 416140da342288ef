/*
 * Builds a Retrofit client for the log endpoint and uploads batches through it. The OkHttp client
 * retries a challenged request once with HTTP Basic credentials and adds a UserAgentInterceptor
 * built from userAgent. Its Gson converter serializes only @Expose fields. print wraps the entries
 * with the current time and posts them in one call.
 */
package com.fenvetro.logservice.webservice

import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class WebServiceRestAPI(
  private val baseUrl: String,
  private val authUsername: String,
  private val authPassword: String,
  private val userAgent: String,
) {
  private val restClient: WebServiceRestClient = initRetrofit().create(WebServiceRestClient::class.java)
  companion object{

    // OkHttp calls this when a response is 401; returning null hands that response back to the
    // caller.
    fun authenticate(api: WebServiceRestAPI, r: Route?, response: Response): Request? {
      return buildAuthorizedRequest("Authorization", api, r, response)
    }

    // Retries with basic credentials unless the request already carried the header
    private fun buildAuthorizedRequest(
      headerName: String,
      api: WebServiceRestAPI,
      r: Route?,
      response: Response,
    ): Request? {
      val request = response.request
      // Example: the first 401 yields a copy with Authorization set to the Basic encoding of
      // username and password. If that retry also gets a 401, the header is already present, so
      // null stops further retries.
      return if (request.header(headerName) == null) request.newBuilder()
        .header(headerName, Credentials.basic(api.authUsername, api.authPassword))
        .build() else null
    }
  }

  private fun initRetrofit(): Retrofit {
    val clientBuilder = OkHttpClient.Builder()
    FS.okhttp_addInterceptors(clientBuilder)
    val okHttpClient: OkHttpClient = clientBuilder
      .authenticator(Authenticator { route, response -> authenticate(this, route, response) })
      .addInterceptor(
         HttpLoggingInterceptor().setLevel(
            HttpLoggingInterceptor.Level.NONE
          )
        )
      .addInterceptor(UserAgentInterceptor(userAgent))
      .build()
    val gson: Gson = GsonBuilder()
      .excludeFieldsWithoutExposeAnnotation()
      .create()
    // A base URL that has a path must end in a slash or the builder throws; "logMessage" is
    // resolved relative to it.
    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
    return retrofit
  }

  /**
   * Network or HTTP errors from sendLogs propagate to the caller, and nothing here removes the
   * entries from storage.
   */
  suspend fun print(logs: List<LogMessageEntry>) {
    val body = LogMessageRequest(logs, System.currentTimeMillis())
    restClient.sendLogs(body)
  }
}
