package com.fenvetro.dxmarket.client.model.instrument;

import java.util.List;

/**
 * A search result split in two: the watchlist instruments that match, sorted, and the found
 * instruments not in the watchlist.
 */
public class PreparedSearchResult {

    private final List foundInCurrent;
    private final List other;

    public PreparedSearchResult(List foundInCurrent, List other) {
        this.foundInCurrent = foundInCurrent;
        this.other = other;
    }

    public List getFoundInCurrent() {
        return foundInCurrent;
    }

    public List getOther() {
        return other;
    }
}
