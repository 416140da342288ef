package com.fenvetro.dxmarket.client.ui.generic.info;

/**
 * Supplies popup title and message text for a value of type T.
 */
public interface InfoStringProvider<T> {

    String getMessage(T t);

    String getTitle(T t);
}
