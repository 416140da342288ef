/*
 * Emits load states for one watchlist tab and reloads whenever the selected category index is set.
 * The index feeds a BehaviorSubject that starts at 0, and switchMap drops the previous category's
 * stream for the data manager's stream of the new one, starting with Loading. A tracing span is
 * opened per selection and ended by the first emission that passes whenDataFullyLoaded. onDestroy
 * releases the tab's subscriptions.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.isEmpty
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.updates.rx.doOnFirst
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class WatchlistWithCategoryModel(
    private val tabId: String,
    private val categories: List<String>,
    private val trace: DxTrace,
    private val watchlistDataManager: WatchlistDataManager,
) {
    private val selectedCategory: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val whenDataFullyLoaded: (Status<List<HomeTabCell>>) -> Boolean = status@{ status ->
        if (status !is Status.Loaded) return@status false
        status.data.any {
            // Tab data considered fully loaded if charts are loaded too
            !it.chartData.isEmpty
        }
    }

    val data: Observable<Status<List<HomeTabCell>>>

    init {
        data = selectedCategory.switchMap { selectedIdx ->
            val (span, scope) = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.LoadInstrumentList)
            // An index outside categories maps to the empty name; with two categories, index 5
            // gives "". With no categories, every index does.
            val categoryName = categories.getOrElse(selectedIdx) { "" }
            span.setAttribute("ava.category.name", categoryName)
            span.setAttribute("ava.watchlist.tab", tabId)
            watchlistDataManager.getWatchlistDataForCategory(tabId, categoryName, trace)
                    .startWith(Status.Loading)
                    .doOnFirst(whenDataFullyLoaded) { _ ->
                        span.end()
                    }.also {
                        // This runs while the inner observable is assembled, before any data
                        // arrives; the span stays open after the scope closes until doOnFirst ends
                        // it.
                        scope.close()
                    }
        }
    }

    fun onDestroy() {
        if (categories.isNotEmpty()) {
            categories.forEach {
                watchlistDataManager.unsubscribe(tabId, it)
            }
        } else {
            watchlistDataManager.unsubscribe(tabId, "")
        }
    }

    /**
     * There is no distinct check, so setting the same index again still pushes it and restarts
     * loading through switchMap.
     */
    var selectedCategoryIndex: Int = 0
        set(value) {
            field = value
            selectedCategory.onNext(value)
        }
}
