/*
 * A study UI event that carries a StudiesListModel and an index to the handler that opens the plot
 * color screen. processBy passes the event to the processor's overload for this exact type and
 * returns its result. The index is stored as given, without range checks.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel;

/**
 * open fragment for setting color of indicator
 */
public class OpenStudyColorPaletteEvent extends AbstractUIEvent implements AbstractStudyEvent {

    private final int index;

    private final StudiesListModel studiesListModel;

    public OpenStudyColorPaletteEvent(Object source, int index, StudiesListModel studiesListModel) {
        super(source);
        this.index = index;
        this.studiesListModel = studiesListModel;
    }

    public int getIndex() {
        return index;
    }

    public StudiesListModel getStudiesListModel() {
        return studiesListModel;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
