/*
 * Upload body: a batch of events plus the time it is sent.
 */
package com.fenvetro.logservice.webservice

import com.google.gson.annotations.Expose

internal data class LogMessageRequest(
  @Expose
  val events: List<LogMessageEntry>,
  @Expose
  val timestamp: Long
)
