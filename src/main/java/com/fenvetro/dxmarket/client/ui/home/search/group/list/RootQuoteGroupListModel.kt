/*
 * Adds a search action to the group list model for the top-level list.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

interface RootQuoteGroupListModel : QuoteGroupListModel {

    fun openSearch()

}
