/*
 * Holders that implement this accept one section object of type T to display.
 */
package com.fenvetro.dxmarket.client.ui.generic.view;

public interface SectionableViewHolder<T> {
    void setDataFromSection(T sectionObject);
}
