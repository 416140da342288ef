/*
 * Binds a toolbar alert bell: the whole holder view is clickable, and each click is forwarded to
 * the attached bell controller, which creates an alert. The controller can be attached, replaced
 * or cleared with null at any time; a click while none is attached is only logged. The counter
 * text is pushed in from outside through setAlertsCount.
 */
package com.fenvetro.dxmarket.client.ui.alerts;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog;
import com.fenvetro.dxmarket.library.R;

public class AlertBellViewHolder {

    private final IconWithCounter alertsCounter;

    @Nullable
    private AlertsBellController alertsBellController;

    public AlertBellViewHolder(View holder) {
        alertsCounter = holder.findViewById(R.id.trade_screen_toolbar_alert_bell);
        holder.setOnClickListener(this::onAlertBellClicked);
    }

    private void onAlertBellClicked(View view) {
        if (alertsBellController != null) {
            alertsBellController.createAlert();
        } else {
            LandabexLogger.log(new ControllerLifecycleDebugLog("AlertBellViewHolder", "Not subscribed to controller."));
        }
    }

    public void setAlertsBellController(@Nullable AlertsBellController alertsBellController) {
        this.alertsBellController = alertsBellController;
    }

    public void setAlertsCount(Long count) {
        // A null count displays as zero; for example null gives "0" and 3 gives "3".
        String countText = count != null ? String.valueOf(count) : "0";
        alertsCounter.setCounterText(countText);
    }
}
