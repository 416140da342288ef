package com.fenvetro.dxmarket.client.ui.misc.spinner;

/**
 * Entry of a sliding spinner: the text shown for it and the value it stands for.
 */
public interface SlidingSpinnerItem<T> {

    T getValue();

    String getTitle();
}
