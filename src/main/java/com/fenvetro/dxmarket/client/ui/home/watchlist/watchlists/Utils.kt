/*
 * Turns a failure into a user-facing watchlist error text: an API error with code DUPLICATE_NAME
 * or WATCHLIST_ABSENCE gets its own message, and every other code or throwable falls back to the
 * generic watchlists error.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import android.content.res.Resources

import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApiException
import com.fenvetro.dxmarket.library.R

fun Throwable.toWatchlistErrorMessage(resources: Resources): String =
    when (this) {
        is WatchListsApiException -> when (error.errorCode) {
            "DUPLICATE_NAME" -> resources.getString(R.string.watchlist_error_already_exists)
            "WATCHLIST_ABSENCE" -> resources.getString(R.string.watchlist_error_no_such_watchlist)
            else -> resources.getString(R.string.watchlists_generic_error)
        }
        else -> resources.getString(R.string.watchlists_generic_error)
    }
