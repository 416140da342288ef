/*
 * Describes an indication: its message string resource, its priority against other indications,
 * and whether progress views are shown.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

public interface IndicationType {

    int getMessageId();

    int getPriority();

    boolean isShowProgress();

}
