package com.fenvetro.dxmarket.client.model.sectioned;

/**
 * Visited with each item of a sectioned list and the section it belongs to.
 */
public interface StopCondition {

    /**
     * @return true to stop the traversal after this item
     */
    boolean visit(Object section, Object item);
}
