/*
 * Base for RecyclerView adapters that display instrument search results; setSearchResult gives the
 * adapter the non-null list of items to show.
 */
package com.fenvetro.dxmarket.client.ui.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.ui.search.view.ListItem;

import java.util.List;

public abstract class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void setSearchResult(@NonNull List<ListItem> searchResult);
}
