/*
 * Models the history filter choices as epoch-millisecond bounds. Each subclass computes from and
 * to once, when it is constructed, using the current local date. Every range ends at the last
 * millisecond of today and starts at midnight of its first day.
 */
package com.fenvetro.dxmarket.client.ui.history.filter.model

import com.fenvetro.dxmarket.client.ui.history.filter.endOfDay
import com.fenvetro.dxmarket.client.ui.history.filter.startOfDay
import org.joda.time.LocalDateTime

sealed class FilterRange(
  val from: Long,
  val to: Long
) {

  companion object {
    private const val VERY_OLD_RANDOM_DATE = 1000000L
  }

  class Default :
    FilterRange(
      LocalDateTime.now().minusDays(6).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  /**
   * minusDays(6) plus today gives seven calendar days, so on the 10th the range starts on the 4th
   * at 00:00.
   */
  class Last7Days :
    FilterRange(
      LocalDateTime.now().minusDays(6).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  class Last30Days :
    FilterRange(
      LocalDateTime.now().minusDays(29).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  class Last365Days :
    FilterRange(
      LocalDateTime.now().minusDays(364).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  class ThisMonth :
    FilterRange(
      LocalDateTime.now().withDayOfMonth(1).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  class ThisYear :
    FilterRange(
      LocalDateTime.now().withDayOfYear(1).startOfDay(),
      LocalDateTime.now().endOfDay()
    )

  /**
   * Called without arguments, it matches Last7Days.
   */
  class Custom(
    from: Long = LocalDateTime.now().minusDays(6).startOfDay(),
    to: Long = LocalDateTime.now().endOfDay()
  ) : FilterRange(from, to)

  class All :
    FilterRange(
      LocalDateTime(VERY_OLD_RANDOM_DATE).startOfDay(),
      LocalDateTime.now().endOfDay()
    )
}
