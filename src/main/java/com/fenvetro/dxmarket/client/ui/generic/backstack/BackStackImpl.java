/*
 * Keeps pushed controllers in a deque and holds the root apart from it, so size never counts the
 * root and neither pop nor clear removes it. When the deque is empty, peek and pop fall back to
 * the root.
 */
package com.fenvetro.dxmarket.client.ui.generic.backstack;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;

import java.util.Deque;
import java.util.LinkedList;

public class BackStackImpl implements BackStack<ViewController> {

    private final Deque<ViewController> stack = new LinkedList<>();
    private ViewController root;

    /**
     * Guards getRoot, peek and pop, which throw IllegalStateException until setRoot has been given
     * a non-null controller.
     */
    private void validateInnerState() {
        if (root == null) {
            throw new IllegalStateException("You should provide root controller before stack usage");
        }
    }

    @Override
    public boolean isInitialized() {
        return root != null;
    }

    @Override
    public boolean isEmpty() {
        return stack.isEmpty();
    }

    @Override
    public void clear() {
        stack.clear();
    }

    @Override
    public int size() {
        return stack.size();
    }

    @Override
    public ViewController getRoot() {
        validateInnerState();
        return root;
    }

    @Override
    public void setRoot(ViewController root) {
        this.root = root;
    }

    @Override
    public void push(ViewController controller) {
        stack.push(controller);
    }

    @Override
    public ViewController peek() {
        validateInnerState();

        if (stack.isEmpty()) {
            return root;
        }

        return stack.peek();
    }

    @Override
    public ViewController pop() {
        validateInnerState();

        // Popping an empty stack returns the root without removing it, so repeated pops keep
        // returning the root.
        if (stack.isEmpty()) {
            return root;
        }

        return stack.pop();
    }

}
