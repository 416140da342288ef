package com.fenvetro.dxmarket.client.model.sectioned;

import java.util.List;

/**
 * Walks items kept as one list per section, the lists in the same order as the sections (for
 * example orders per account).
 */
public final class SectionedItemsHelper {

    private SectionedItemsHelper() {
    }

    /**
     * Visits every item of every section in order until the condition asks to stop.
     *
     * @param sections       the sections
     * @param itemsBySection one list of items per section, at the section's index
     * @return true if the condition stopped the traversal
     */
    public static boolean traverse(List sections, List itemsBySection, StopCondition condition) {
        int count = Math.min(sections.size(), itemsBySection.size());
        for (int i = 0; i < count; i++) {
            Object section = sections.get(i);
            List items = (List) itemsBySection.get(i);
            for (int j = 0; j < items.size(); j++) {
                if (condition.visit(section, items.get(j))) {
                    return true;
                }
            }
        }
        return false;
    }
}
