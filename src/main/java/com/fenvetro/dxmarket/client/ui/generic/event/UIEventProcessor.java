/*
 * Visitor over UI events: an event's processBy calls the process overload matching its own static
 * type, and each overload here falls back to processDefault. An implementation overrides only the
 * overloads it needs, and every other event yields processDefault's result, which is false unless
 * processDefault itself is overridden. The boolean returned is what the event's processBy returns.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartViewDataSourceRequestEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenAddStudiesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudyColorPaletteEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudySettingsEvent;

public interface UIEventProcessor {

    /**
     * Overloads are resolved at compile time inside each event's processBy, so a new event type
     * that extends none of the listed ones needs its own overload here before its processBy can
     * call process(this).
     */
    default boolean process(IssueOrderEvent event) {
        return processDefault(event);
    }

    default boolean process(CloseControllerEvent event) {
        return processDefault(event);
    }

    default boolean process(DataHolderRequest event) {
        return processDefault(event);
    }

    default boolean process(DataHolderChangedEvent event) {
        return processDefault(event);
    }

    default boolean process(ChartViewDataSourceRequestEvent event) {
        return processDefault(event);
    }

    default boolean process(ChartOrderEditEvent event) {
        return processDefault(event);
    }

    default boolean process(OrderEditorValidationErrorEvent event) {
        return processDefault(event);
    }

    default boolean process(ShowNotificationEvent event) {
        return processDefault(event);
    }

    default boolean process(ShowErrorNotificationEvent event) {
        return processDefault(event);
    }

    default boolean process(ShowActionMessageEvent event) {
        return processDefault(event);
    }

    default boolean process(OpenAddStudiesEvent event) {
        return processDefault(event);
    }

    default boolean process(OpenStudySettingsEvent event) {
        return processDefault(event);
    }

    default boolean process(OpenStudyColorPaletteEvent event) {
        return processDefault(event);
    }

    default boolean process(BackPressedEvent event) {
        return processDefault(event);
    }

    /**
     * Shared fallback of every overload above; overriding it sets one result for all events the
     * implementation does not handle explicitly, and the default false marks them as not handled.
     */
    default boolean processDefault(UIEvent event) {
        return false;
    }
}
