/*
 * A generic stack of controllers with a separate root, offering push, peek, pop and size.
 */
package com.fenvetro.dxmarket.client.ui.generic.backstack;

public interface BackStack<T> {
    boolean isInitialized();

    boolean isEmpty();

    void clear();

    int size();

    T getRoot();

    void setRoot(T root);

    void push(T controller);

    T peek();

    T pop();
}
