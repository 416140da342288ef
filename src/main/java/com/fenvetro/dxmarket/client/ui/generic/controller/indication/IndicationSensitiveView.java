/*
 * Views that switch between their normal display and an indication state, such as loading or a
 * message.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

public interface IndicationSensitiveView {

    void switchToDefaultMode();

    void switchToIndicationMode();
}
