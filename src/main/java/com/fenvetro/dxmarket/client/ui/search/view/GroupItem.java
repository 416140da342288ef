/*
 * Immutable row pairing one search result entry with the query text that found it, so an adapter
 * can color matching text; getType always reports the item row type, never the header type.
 */
package com.fenvetro.dxmarket.client.ui.search.view;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult;

public class GroupItem implements ListItem {

    @NonNull
    private final SearchInstrumentResult.Item data;

    @NonNull
    private final String searchSubstring;

    public GroupItem(@NonNull SearchInstrumentResult.Item data, @NonNull String searchSubstring) {
        this.data = data;
        this.searchSubstring = searchSubstring;
    }

    @Override
    public int getType() {
        return TYPE_GROUP_ITEM;
    }

    @NonNull
    public SearchInstrumentResult.Item getData() {
        return data;
    }

    @NonNull
    public String getSearchSubstring() {
        return searchSubstring;
    }
}
