/*
 * Drives an alert bell: while attached it streams the model's alert count into the view holder,
 * and on createAlert it either adds an alert directly, offers a choose-options dialog or first
 * shows a push-disabled dialog. The view holder reference doubles as the attached flag. One
 * CompositeDisposable holds every subscription, and detach clears it. Calling attach or detach out
 * of order is only logged and still goes ahead.
 */
package com.fenvetro.dxmarket.client.ui.alerts.impl

import androidx.core.app.NotificationManagerCompat

import com.fenvetro.dxmarket.client.ui.alerts.AlertBellViewHolder
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellController
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.alerts.navigation.AlertsNavigator
import com.fenvetro.dxmarket.client.ui.alerts.navigation.AlertsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.updates.rx.RxUtils
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AlertsBellControllerImpl(
    private val controllerHost: ControllerHost,
    private val alertsBellModel: AlertsBellModel
) : AlertsBellController {

    private var alertBellViewHolder: AlertBellViewHolder? = null

    private val alertsNavigator: AlertsNavigator = AlertsNavigatorImpl(controllerHost)

    private val disposables = CompositeDisposable()

    /**
     * Reads the current count once on the main thread, so doAddAlert decides on the count at tap
     * time. The subscription sits in the shared disposables, so a detach before the first emission
     * drops it.
     */
    private fun addAlert() {
        disposables.add(
            alertsBellModel.data.observeAlertsCount()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { doAddAlert(it) },
                    RxUtils.onError(this)
                )
        )
    }

    /**
     * A count of 0 adds an alert at once. A count of, say, 3 opens a dialog where the user can add
     * another alert or open the existing list.
     */
    private fun doAddAlert(count: Long) {
        if (count == 0L) {
            alertsBellModel.addAlert()
        } else {
            alertsNavigator.openChooseOptionsDialog(
                instrumentSymbol = alertsBellModel.data.instrument.symbol,
                openAddAlert = { alertsBellModel.addAlert() },
                openAlertList = { alertsBellModel.openAlertList() }
            )
        }
    }

    private fun notificationsAllowed(): Boolean {
        return NotificationManagerCompat.from(controllerHost.activity).areNotificationsEnabled()
    }

    override fun attach(alertBellViewHolder: AlertBellViewHolder) {
        if (isAttached()) {
            LandabexLogger.log(ControllerLifecycleDebugLog("AlertsBellControllerImpl", "Controller is not detached, but attach was called"))
        }
        // Registers this controller on the holder; detach later resets it to null.
        this.alertBellViewHolder = alertBellViewHolder.apply { setAlertsBellController(this@AlertsBellControllerImpl) }
        disposables.add(
            alertsBellModel.data.observeAlertsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { alertBellViewHolder.setAlertsCount(it) },
                    RxUtils.onError(this)
                )
        )
    }

    override fun createAlert() {
        // Branch order matters: with notifications enabled the popup flag is never checked.
        // Otherwise the push-disabled dialog shows only while the model's flag is true, and the
        // flag is cleared right after, so later taps fall through to addAlert.
        when {
            notificationsAllowed() -> addAlert()
            alertsBellModel.isPushNotificationDisabledPopupShouldShow() -> {
                alertsNavigator.openDisabledPushDialog(
                    openNotificationSettings = alertsBellModel::openSettings,
                    openAlerts = ::addAlert
                )
                alertsBellModel.setPushNotificationDisabledPopupShouldShow(false)
            }
            else -> {
                addAlert()
            }
        }
    }

    override fun detach() {
        if (!isAttached()) {
            LandabexLogger.log(ControllerLifecycleDebugLog("AlertsBellControllerImpl", "Controller is not attached, but detach was called"))
        }
        // clear rather than dispose keeps the container usable for a later attach.
        disposables.clear()
        alertBellViewHolder?.setAlertsBellController(null)
        alertBellViewHolder = null
    }

    override fun isAttached(): Boolean {
        return alertBellViewHolder != null
    }
}
