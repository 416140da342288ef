/*
 * Epoch millis for the first and last millisecond of a local date's day, in the default time zone.
 */
package com.fenvetro.dxmarket.client.ui.history.filter

import org.joda.time.LocalDateTime

fun LocalDateTime.startOfDay(): Long {
  val localTime = withMillisOfDay(0).toDate()
  return localTime.time
}

fun LocalDateTime.endOfDay(): Long {
  val endOfDay = withMillisOfDay(86399999).toDate() // 24 hours - 1 ms
  return endOfDay.time
}
