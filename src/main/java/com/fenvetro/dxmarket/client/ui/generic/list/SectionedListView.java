package com.fenvetro.dxmarket.client.ui.generic.list;

/**
 * A GenericListView with sections: a row press fires the event built here, which also carries the
 * row's section.
 */
public interface SectionedListView<T> {

    GenericListView.SectionedUIListClickedEvent<Object, T> newSectionedUIListClickedEvent(Object section, T item, int position);
}
