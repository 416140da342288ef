/*
 * Holds the news tab's current status in a StateFlow that starts as Loading and changes only
 * through the internal update method. It is exposed as a read-only Flow, and a status equal to the
 * current one is not re-emitted.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InstrumentNewsData : StatusScopedModel.StatusData<InstrumentNews> {

    private val _flow = MutableStateFlow<Status<InstrumentNews>>(Status.Loading)

    override val flow: Flow<Status<InstrumentNews>>
        get() = _flow

    internal fun update(status: Status<InstrumentNews>) {
        _flow.value = status
    }
}
