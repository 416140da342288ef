/*
 * Keeps an ordered list of chart studies, capped at ten, and one edit slot. add and commit mark
 * the study's descriptor read-only, and add, commit and remove then notify the update listener
 * before the params listener. Editing takes two steps: edit(index) records the slot and returns a
 * cloned Study, and commit puts the result into that slot and clears it. load and save move the
 * list and the edit index through a ChartParamsSerializer.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobtr.util.ArrayList;

import java.util.List;

public class IndicatorsHolder {
    private final IndicatorHolderUpdateListener updateListener;
    private final ChartParamsListener listener;

    private List indicators = new ArrayList();
    /**
     * -1 means no edit is in progress; isInEditMode and commit rely on negative meaning none.
     */
    private int editIndex = -1;

    public IndicatorsHolder(IndicatorHolderUpdateListener updateListener, ChartParamsListener listener) {
        this.updateListener = updateListener;
        this.listener = listener;
    }

    private void doUpdate() {
        updateListener.indicatorHolderDataUpdated();
        listener.indicatorsChanged();
    }

    public void add(Study study) {
        // With ten studies already held, the add is dropped silently and no listener is notified.
        if (!isMoreIndicatorsAllowed())
            return;
        study.getStudyDesc().setReadOnly();
        indicators.add(study);
        doUpdate();
    }

    public void commit(Study study) {
        if (editIndex < 0)
            throw new IllegalStateException("No indicator is in edit mode");
        study.getStudyDesc().setReadOnly();
        indicators.remove(editIndex);
        indicators.add(editIndex, study);
        doUpdate();
        // The slot is cleared only after the listeners run, so during notification getEditIndex
        // still returns the committed slot.
        editIndex = -1;
    }

    public Study edit(int index) {
        editIndex = index;
        return new Study(/*clone*/(Study) indicators.get(index));
    }

    public int getEditIndex() {
        return editIndex;
    }

    public List getIndicators() {
        return new ArrayList(indicators);
    }

    public boolean isEnabled(int index) {
        return ((Study) indicators.get(index)).isEnabled();
    }

    public boolean isInEditMode() {
        return editIndex >= 0;
    }

    public boolean isMoreIndicatorsAllowed() {
        return indicators.size() < 10;
    }

    /**
     * A failed indicator load falls back to an empty list with an edit index of -1. Otherwise the
     * edit index is restored separately, with -1 when none is stored.
     */
    @SuppressWarnings("unchecked")
    public void load(ChartParamsSerializer serializer) {
        try {
            List restored = serializer.loadIndicators();
            indicators = restored;
        } catch (Exception e) {
            indicators = new ArrayList();
            editIndex = -1;
            return;
        }
        // Parsing happens outside the try, so a non-numeric stored value throws
        // NumberFormatException after the indicators have already been replaced.
        editIndex = Integer.parseInt(serializer.loadEditIndicatorIndex("-1"));
    }

    public void remove(int index) {
        indicators.remove(index);
        doUpdate();
    }

    public void save(ChartParamsSerializer writer) {
        writer.saveIndicators(indicators);
        writer.saveEditIndicatorIndex(String.valueOf(editIndex));
    }
}
