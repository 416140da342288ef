package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

/**
 * Literal id of the category that stands for every signal.
 */
private const val CATEGORY_ALL_ID = "All"
