package com.fenvetro.dxmarket.client.ui.search.view;

import androidx.annotation.NonNull;

/**
 * Header row that names the group of search hits below it.
 */
public class GroupHeader implements ListItem {
    @NonNull
    private final String title;

    public GroupHeader(@NonNull String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return TYPE_GROUP_HEADER;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
