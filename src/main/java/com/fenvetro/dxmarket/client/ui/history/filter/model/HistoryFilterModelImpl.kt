/*
 * Backs the range with a BehaviorSubject seeded with Default, so reads never see null and new
 * subscribers get the latest range.
 */
package com.fenvetro.dxmarket.client.ui.history.filter.model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class HistoryFilterModelImpl : HistoryFilterModel {

  private var _rangeSubject: BehaviorSubject<FilterRange> = BehaviorSubject.createDefault(FilterRange.Default())

  override var range: FilterRange
    get() = _rangeSubject.value!!
    set(value) = _rangeSubject.onNext(value)

  override val rangeObservable: Observable<FilterRange>
    get() = _rangeSubject
}
