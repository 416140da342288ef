/*
 * Drives the screen for creating or editing a price alert and keeps the view holder and
 * `model.data` in step. In construction and `createViewImpl` it sets the toolbar, bottom bar and
 * shared custom keyboard from the model's create/edit flag, then fills the view holder from
 * `model.data`. User edits from the view holder are written into `model.data`. On resume it
 * subscribes to the model's price, price error, percent and quote streams and pushes formatted
 * values back. Expiration is picked through a date dialog and then a time dialog, neither of which
 * allows a past moment. `viewHolder` exists only after `createViewImpl`, so every path that
 * touches it depends on that call coming first.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.deleteAlertDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.client.util.QuotePriceType
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal
import com.wdullaer.materialdatetimepicker.ResourceProvider
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Locale

class AlertEditorViewController(context: ControllerHost, private val model: AlertEditorScreenModel, hideBottomBar: Boolean) : SimpleViewController(context), AlertEditorController {
    // When set, changing the quote price type does not take the price from the current quote
    private var ignoreQuotePrice: Boolean = false
    /**
     * Assigned in `createViewImpl`; `onResume`, the picker callbacks and `setQuotePriceType` read
     * it, and reading it before that call throws `UninitializedPropertyAccessException`.
     */
    private lateinit var viewHolder: AlertEditorViewHolder
    /**
     * Makes the price field take focus only for the first quote after construction, not for each
     * quote tick or each resume.
     */
    private var isFirstStart = true

    init {
        val titleId = when {
            model.isCreateAlert -> R.string.new_alert
            else -> R.string.edit_alert
        }
        toolbarConfiguration = DefaultConfiguration(context.getString(titleId))
        bottomBarConfiguration = DefaultBottomBarConfiguration(!hideBottomBar)

        // An edited alert keeps its saved price, so switching the quote price type does not reseed
        // it. A new alert is seeded from the quote until the user edits the price or percent.
        ignoreQuotePrice = !model.isCreateAlert
        model.setIndication(this)
    }

    override fun getLayoutId(): Int = R.layout.alert_editor_layout

    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        val view = super.createViewImpl(inflater, rootView)
        viewHolder = AlertEditorViewHolder(context, view, this)

        val keyboard = context.customKeyboard

        // Keyboard modes for creating and for editing an alert
        if (model.isCreateAlert) {
            viewHolder.setSaveBntLabel(context.getString(R.string.keyboard_btn_create))
            keyboard.configKeyboardFor(CustomKeyboard.CREATE_ALERT)
        } else {
            viewHolder.setSaveBntLabel(context.getString(R.string.keyboard_btn_edit))
            keyboard.configKeyboardFor(CustomKeyboard.EDIT_ALERT)
        }

        val alertData = model.data
        // An expiration time of 0 is shown as an empty string by `formatExpirationTime`.
        viewHolder.setExpirationDate(formatExpirationTime(alertData.expirationTime))
        viewHolder.run {
            changeQuotePriceType(alertData.quote, alertData.quotePriceType)
            setNote(alertData.note)
            setIsRecurrent(alertData.isRecurrent)
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard belongs to the host and was switched to create or edit mode in
        // `createViewImpl`, so it is reset here to keep that mode from carrying over to other
        // screens.
        context.customKeyboard.reset()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.delete_alert) {
            deleteAlert()
            return true
        }

        return super.onMenuItemSelected(menuItem)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The delete item is offered only when editing, because a new alert has nothing to delete.
        if (!model.isCreateAlert) {
            menuInflater.inflate(R.menu.edit_alert_menu, menu)
        }
    }

    override fun decrementPrice() {
        // Each manual price or percent change sets the flag, so a later quote price type switch
        // leaves the typed value alone.
        ignoreQuotePrice = true
        model.data.decrementPrice()
    }

    override fun incrementPrice() {
        ignoreQuotePrice = true
        model.data.incrementPrice()
    }

    override fun decrementPercent() {
        ignoreQuotePrice = true
        model.data.decrementPercent()
    }

    override fun incrementPercent() {
        ignoreQuotePrice = true
        model.data.incrementPercent()
    }

    override fun setPrice(price: Double) {
        ignoreQuotePrice = true
        model.data.setPrice(price)
    }

    override fun setPercent(percent: Double) {
        ignoreQuotePrice = true
        model.data.setPercent(percent)
    }

    override fun setNote(note: String) {
        model.data.note = note
    }

    override var isRecurrent: Boolean
        get() = model.data.isRecurrent
        set(value) {
            model.data.isRecurrent = value
        }

    override val recurrentCooldown: Int get() = model.data.recurrentCooldown

    override fun setupExpirationDate() {
        Calendar.getInstance().let {
            val datePicker = DatePickerDialog.newInstance(
                { _, year, month, day ->
                    showTimePicker(year, month, day)
                },
                ResourceProvider(context),
                it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)
            )
            // Cancelling restores the label to the stored expiration, since the picker flow may
            // have left it out of date.
            datePicker.setOnCancelListener {
                viewHolder.setExpirationDate(formatExpirationTime(model.data.expirationTime))
            }
            datePicker.vibrate(false)
            // Uses the current instant as the minimum, so days before today cannot be chosen.
            datePicker.minDate = it
            datePicker.dismissOnPause(true)
            datePicker.show(context.supportFragmentManager, "date_picker")
        }
    }

    override fun onStart() {
        super.onStart()
        // The indication stays visible until the first quote arrives in the `observeQuotes`
        // subscription in `onResume`.
        showIndication()
    }

    override fun onResume() {
        super.onResume()
        viewHolder.setEnablePushNotificationTipVisible(!model.isNotificationEnabled)
        addSyncedRxSubscription(model.data.observePrice()
                .map { price: LongDecimal -> price.toString() }) { viewHolder.setPriceValue(it) }

        addSyncedRxSubscription(model.data.observePriceError()) { viewHolder.setPriceError(it) }

        // `Locale.US` keeps a dot as the decimal separator whatever the device locale, so 1.5
        // becomes "1.50".
        addSyncedRxSubscription(model.data.observePercent()
                .map { percent: Double -> "%.2f".format(Locale.US, percent) }) { viewHolder.setPercentValue(it) }

        addSyncedRxSubscription(model.data.observeQuotes()) { quote: Quote ->
            hideIndication()

            val instrument = quote.instrument

            viewHolder.setInstrumentName(instrument.symbol)
            viewHolder.setInstrumentPrecision(instrument.precision)
            viewHolder.setCurrentPrice(quote)

            if (isFirstStart) {
                viewHolder.setFocusOnPrice()
                isFirstStart = false
            }
        }
    }

    override fun openNotificationSettings() {
        model.openNotificationSettings()
    }

    override fun saveAlert() {
        // An invalid alert is not saved, and the keyboard stays open so the user can correct it.
        if (model.data.isValid) {
            context.customKeyboard.hide()
            model.save()
        }
    }

    override fun deleteAlert() {
        context.customKeyboard.hide()
        // `model.delete()` runs only from the dialog's confirm callback, not at the moment the
        // dialog is shown.
        context.deleteAlertDialog({ model.delete() })
                .show("AlertDelete")
    }

    private fun showTimePicker(year: Int, month: Int, dayOfMonth: Int) {
        // `getInstance` starts at the current moment and `set(year, month, day)` changes only the
        // date, so this holds the picked day at the current time of day.
        val currCalendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }

        val timePicker = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, second ->
                Calendar.getInstance().let {
                    // A fresh calendar is built here, and its millisecond field is not cleared, so
                    // the stored time keeps the current millisecond.
                    it.set(year, month, dayOfMonth)
                    it.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    it.set(Calendar.MINUTE, minute)
                    it.set(Calendar.SECOND, second)
                    model.data.expirationTime = it.timeInMillis
                    viewHolder.setExpirationDate(formatExpirationTime(it.timeInMillis))
                }
            },
            ResourceProvider(context),
            if (isToday(currCalendar)) currCalendar.get(Calendar.HOUR_OF_DAY) else 0,
            if (isToday(currCalendar)) currCalendar.get(Calendar.MINUTE) else 0,
            if (isToday(currCalendar)) currCalendar.get(Calendar.SECOND) else 0,
            false
        )
        timePicker.setOnCancelListener {
            viewHolder.setExpirationDate(formatExpirationTime(model.data.expirationTime))
        }

        // Only today needs a lower bound on time; for later days the dialog opens at 0:00:00 with
        // no minimum.
        if (isToday(currCalendar)) {
            timePicker.setMinTime(
                currCalendar.get(Calendar.HOUR_OF_DAY),
                currCalendar.get(Calendar.MINUTE),
                currCalendar.get(Calendar.SECOND)
            )
        }
        timePicker.dismissOnPause(true)
        timePicker.vibrate(false)
        timePicker.show(context.supportFragmentManager, "time_picker")
    }

    override fun resetExpirationDate() {
        // Zero is the "no expiration" value, which `formatExpirationTime` also treats as empty.
        model.data.expirationTime = 0
        viewHolder.setExpirationDate(null)
    }

    override fun setQuotePriceType(quotePriceType: QuotePriceType) {
        // Re-selecting the same type returns early, so the view is not reseeded with the quote
        // price.
        if (model.data.quotePriceType == quotePriceType) return

        model.data.quotePriceType = quotePriceType
        // A null quote tells the view holder not to take a price from the current quote.
        val quote = if (ignoreQuotePrice) null else model.data.quote
        viewHolder.changeQuotePriceType(quote, model.data.quotePriceType)
    }

    private fun formatExpirationTime(expirationTime: Long): String {
        return if (expirationTime != 0L) {
            CommonFormatters.SIMPLE_DATE_FORMAT.format(expirationTime)
        } else {
            ""
        }
    }

    /**
     * Compares the year and the day of year, so the same day of year in another year is not
     * treated as today.
     */
    private fun isToday(date: Calendar): Boolean {
        val todayCalendar = Calendar.getInstance()
        return date.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
    }
}
