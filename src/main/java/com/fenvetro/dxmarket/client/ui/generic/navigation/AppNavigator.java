/*
 * Declares the navigation actions a screen can trigger: dialing, leaving the app, following login
 * error targets, opening web pages, chart screens and settings, and handing off to messaging or
 * mail apps. Callers depend only on this contract, and an implementation decides which intents or
 * screens serve each action.
 */
package com.fenvetro.dxmarket.client.ui.generic.navigation;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.session.auth.error.LoginErrorAction;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

public interface AppNavigator {

    void call(String number);

    void exit();

    void handleLoginErrorAction(LoginErrorAction errorAction);

    void openCustomTab(@NonNull String url);

    void openFullscreenChart(OrderEditorDataHolder holder, TradeChartModel model, int orientation);

    void openGooglePlayStorePage();

    void openIndicatorsSettings(OrderEditorDataHolder holder, TradeChartModel model);

    void openNotificationSettings();

    void openPasscodeValidator();

    void openWebSite(@NonNull String url);

    void openWhatsapp(String whatsapp);

    void sendEmail(String email, String subject);
}
