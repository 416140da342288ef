/*
 * A study UI event that carries the AddIndicatorsListModel to whoever opens the add-study screen.
 * processBy hands the event to the processor's overload for this exact type and returns that
 * result.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel;

/**
 * open fragment for selecting of add the study
 */
public class OpenAddStudiesEvent extends AbstractUIEvent implements AbstractStudyEvent {

    private final AddIndicatorsListModel studiesListModel;

    public OpenAddStudiesEvent(Object source, AddIndicatorsListModel studiesListModel) {
        super(source);
        this.studiesListModel = studiesListModel;
    }

    public AddIndicatorsListModel getStudiesListModel() {
        return studiesListModel;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
