/*
 * A study UI event that carries a StudiesListModel to the handler that opens study settings.
 * processBy dispatches to the processor's overload for this type and returns the processor's
 * result.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel;

/**
 * open fragment for setting the study
 */
public class OpenStudySettingsEvent extends AbstractUIEvent implements AbstractStudyEvent {

    private final StudiesListModel studiesListModel;

    public OpenStudySettingsEvent(Object source, StudiesListModel studiesListModel) {
        super(source);
        this.studiesListModel = studiesListModel;
    }

    public StudiesListModel getStudiesListModel() {
        return studiesListModel;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
