/*
 * Logs a Firebase event named signal_category whose bundle carries the chosen category name under
 * the key category.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.category

import android.os.Bundle
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class SignalCategoryLog(private val categoryName: String) : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) {
        val bundle = Bundle()
        bundle.putString("category", categoryName)
        firebaseLogger.logEvent(EVENT_NAME, bundle)
    }

    companion object {
        const val EVENT_NAME = "signal_category"
    }
}
