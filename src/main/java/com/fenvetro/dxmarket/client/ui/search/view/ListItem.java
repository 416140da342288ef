/*
 * Search-list rows report their type code: header is 0, item is 1.
 */
package com.fenvetro.dxmarket.client.ui.search.view;

public interface ListItem {
    int TYPE_GROUP_HEADER = 0;
    int TYPE_GROUP_ITEM = 1;

    int getType();
}
