/*
 * Sends analytics data to the Pushwoosh SDK. log passes the logger to the entry's write method,
 * which is where an AvaLog reaches the methods below. Events go to the in-app manager. The
 * customer id, account list and dated values are sent as tags, and each call builds and sends its
 * own bundle holding a single tag. The user id is set on the SDK directly rather than as a tag.
 */
package com.fenvetro.dxmarket.client.util.log.external.pushwoosh

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Logger
import com.pushwoosh.Pushwoosh
import com.pushwoosh.inapp.InAppManager
import com.pushwoosh.tags.TagsBundle
import java.util.Date

class PushwooshLogger : Logger {
    override fun log(avaLog: AvaLog) {
        // The entry receives this logger as the target of its write call.
        avaLog.write(this)
    }

    fun logEvent(event: String) {
        InAppManager.getInstance().postEvent(event)
    }

    fun sendTagWithDate(tag: String, date: Date) {
        val tagsBundle = TagsBundle.Builder()
            .putDate(tag, date)
            .build()
        Pushwoosh.getInstance().setTags(tagsBundle)
    }

    fun setCustomerId(customerId: String) {
        val tagsBundle = TagsBundle.Builder()
            .putString("CustomerID", customerId)
            .build()
        Pushwoosh.getInstance().setTags(tagsBundle)
    }

    /**
     * The whole list is sent as one AccountID tag in a single call, not one tag per account.
     */
    fun updateAccounts(newAccounts: List<String>) {
        val tagsBundle = TagsBundle.Builder()
            .putList("AccountID", newAccounts)
            .build()
        Pushwoosh.getInstance().setTags(tagsBundle)
    }

    fun setUserId(userId: String) {
        Pushwoosh.getInstance().setUserId(userId)
    }
}
