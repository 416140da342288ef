package com.fenvetro.dxmarket.client.ui.generic.list;

/**
 * Holder kept in the tag of a section header view: it shows the section object and follows the
 * pinned header's fade.
 */
public interface PinnedHeaderViewHolder {

    void setSectionItem(Object section);

    /**
     * alpha is the pinned header's opacity, 0 to 255.
     */
    void setOpaque(int alpha);
}
