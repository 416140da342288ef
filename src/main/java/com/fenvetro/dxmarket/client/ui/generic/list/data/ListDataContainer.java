package com.fenvetro.dxmarket.client.ui.generic.list.data;

import java.util.List;

/**
 * Items of a list split into sections, as a SectionIndexer sees them.
 */
public interface ListDataContainer<T> {

    List<T> getItemList();

    int getSectionForPosition(int position);

    int getPositionForSection(int section);

    Object[] getSections();
}
