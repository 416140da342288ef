/*
 * Matches Study values whose enabled flag is set; non-Study values throw ClassCastException.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.util.Predicate;

public class EnabledStudyPredicate implements Predicate {
    public boolean apply(Object value) {
        Study study = (Study) value;
        return study.isEnabled();
    }
}
