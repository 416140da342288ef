/*
 * When the logger writes this log, it sends a news_category event whose category parameter is the
 * tab name exactly as it was given.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import android.os.Bundle

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class NewsTabSelectedLog(
    private val tabName: String
) : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(
            "news_category",
            Bundle().apply {
                putString("category", tabName)
            }
        )
    }
}
