/*
 * Holds a list of items as one unsectioned block, sorted once at construction when a comparator is
 * given; every position maps to section 0, and that section carries the single "default" label.
 */
package com.fenvetro.dxmarket.client.ui.generic.list.data;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SimpleListDataContainer<T> implements ListDataContainer<T> {

    private final List<T> itemList;

    public SimpleListDataContainer(List<T> itemList, Comparator<T> comparator) {
        this.itemList = itemList;
        // Sorting is in place, so the caller's list is reordered too; a null comparator keeps the
        // given order.
        if (comparator != null) {
            Collections.sort(itemList, comparator);
        }
    }

    public SimpleListDataContainer(List<T> itemList) {
        this(itemList, null);
    }

    @Override public List<T> getItemList() {
        return itemList;
    }

    @Override public int getSectionForPosition(int position) {
        return 0;
    }

    @Override public int getPositionForSection(int section) {
        return 0;
    }

    @Override public Object[] getSections() {
        return new Object[] {"default"};
    }
}
