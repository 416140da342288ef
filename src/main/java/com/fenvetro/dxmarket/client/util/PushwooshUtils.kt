/*
 * Sends the given list to Pushwoosh as the signalsSubscription tag on the shared Pushwoosh
 * instance.
 */
package com.fenvetro.dxmarket.client.util

import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.TagsBundle

fun updatePushwooshSignalsSubscriptions(subscriptions: List<String>) {
    val tags = TagsBundle.Builder()
        .putList("signalsSubscription", subscriptions)
        .build()
    Pushwoosh.getInstance().setTags(tags)
}
