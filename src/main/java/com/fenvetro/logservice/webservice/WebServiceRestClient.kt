/*
 * Retrofit declaration of the single POST that uploads a LogMessageRequest as JSON.
 */
package com.fenvetro.logservice.webservice

import retrofit2.http.Body
import retrofit2.http.POST

internal interface WebServiceRestClient {
  @POST("logMessage")
  suspend fun sendLogs(@Body data: LogMessageRequest)
}
