/*
 * Binds a BadgeModel to one BadgeViewHolder. attach links the holder back to this controller and
 * subscribes to badge states, pushing each one into the holder, while detach disposes the
 * subscriptions and unlinks both sides. Clicks forwarded by the holder are logged and open
 * registration only when the controller was built clickable.
 */
package com.fenvetro.dxmarket.client.ui.badge

import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.OpenRealAccountLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog
import io.reactivex.disposables.CompositeDisposable

class BadgeViewController(
    private val badgeModel: BadgeModel,
    private val clickable: Boolean = true,
    private val isShowRealLabel: Boolean = false
) : BadgeController {

    private var viewHolder: BadgeViewHolder? = null

    private val disposables = CompositeDisposable()

    override fun attach(viewHolder: BadgeViewHolder) {
        // Attaching twice without detach is only logged, not refused, so callers are expected to
        // detach first.
        if (isAttached()) {
            LandabexLogger.log(
                ControllerLifecycleDebugLog(
                    "BadgeViewController",
                    "Controller is not detached, but attach was called"
                )
            )
        }
        this.viewHolder = viewHolder
        this.viewHolder?.controller = this

        disposables.add(badgeModel.badgeStateObservable.subscribe {
            viewHolder.setType(it, isShowRealLabel)
        })
    }

    override fun detach() {
        // clear() disposes the current subscriptions but leaves the composite usable, so attach
        // can be called again later.
        disposables.clear()
        viewHolder?.controller = null
        viewHolder = null
    }

    override fun isAttached(): Boolean {
        return viewHolder != null
    }

    override fun onBadgeClick() {
        if (clickable) {
            LandabexLogger.log(OpenRealAccountLog(badgeModel.appDataProvider))
            badgeModel.openRegistration()
        }
    }
}
