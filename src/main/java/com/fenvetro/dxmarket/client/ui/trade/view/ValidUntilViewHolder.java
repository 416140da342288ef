/*
 * Lets the user give an order an expiry date and time, and writes it into the order editor
 * parameters. The set button opens a date picker that starts at the stored expiry, or at today
 * when none is stored. Choosing a date opens a time picker, and choosing a time stores expireAt
 * and switches expiration to GTD. The reset button hides the date text and returns the parameters
 * to GTC with expireAt 0. An expireAt of 0 means no expiry everywhere in this class. The
 * parameters holder is fetched fresh from the OrderEditorDataHolder on each access.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.trade.utils.LiveObjectConverters;
import com.fenvetro.dxmarket.library.R;
import com.wdullaer.materialdatetimepicker.ResourceProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Implements the date listener so the date dialog reports the picked day back to onDateSet.
 */
public class ValidUntilViewHolder extends GenericViewHolder<OrderValidationDetailsTO>
    implements DatePickerDialog.OnDateSetListener {
    @NonNull
    private final ImageView btnSet;
    @NonNull
    private final ImageView btnReset;
    @NonNull
    private final TextView calendarText;

    public ValidUntilViewHolder(ControllerActivity activity, @NonNull View view, @NonNull UIEventListener uiEventListener) {
        super(activity, view, uiEventListener);
        calendarText = view.findViewById(R.id.trade_tab_buy_only_calendar_text);
        btnSet = view.findViewById(R.id.trade_tab_buy_only_calender);
        btnReset = view.findViewById(R.id.trade_tab_buy_only_red_close);
        addListeners();
    }

    private void addListeners() {
        btnSet.setOnClickListener(this::handleSetClick);
        btnReset.setOnClickListener(this::handleResetClick);
    }

    /**
     * The look for no expiry: no text, set button visible, reset button hidden.
     */
    private void clearUiComponents() {
        calendarText.setText("");
        calendarText.setVisibility(View.GONE);
        btnSet.setVisibility(View.VISIBLE);
        btnReset.setVisibility(View.GONE);
    }

    @NonNull
    private Calendar getMinDate() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(System.currentTimeMillis());
        return min;
    }

    private BaseOrderEditorParameters getParametersHolder() {
        return (BaseOrderEditorParameters) getDataHolder(OrderEditorDataHolder.class)
            .getOrderEditorModelWrapper()
            .getParametersHolder();
    }

    private boolean isEmptyParams(OrderValidationDetailsTO model) {
        if (model.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matching year and day of year means the same calendar day in the default time zone. For
     * example, two moments on the same day at 09:00 and 23:00 both match.
     */
    private boolean isExpiresToday(Calendar min, Calendar date) {
        return
            min.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && min.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    private void handleSetClick(View v) {
        long expirationTime = getParametersHolder().getExpireAt();
        // A stored 0 means no expiry is set, so the picker opens on the current date.
        showDatePickerDialog(expirationTime == 0 ? System.currentTimeMillis() : expirationTime);
    }

    /**
     * Clears the display first, then resets the parameters; the display is not rebuilt from the
     * parameters afterwards.
     */
    private void handleResetClick(View v) {
        clearUiComponents();
        resetToDefaultState(getParametersHolder());
    }

    /**
     * Only hour and minute are taken from the picker. Seconds and milliseconds keep whatever the
     * calendar already held.
     */
    private void applyTimeSelection(Calendar calendar, RadialPickerLayout view, int hour, int minute, int sec) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // expireAt must be stored before updateDateTimeComponents runs, because that method reads
        // it back to build the text.
        getParametersHolder().setExpireAt(calendar.getTimeInMillis());
        getParametersHolder().setExpiration(OrderExpirationEnum.GTD);
        updateDateTimeComponents(getParametersHolder());
    }

    private void resetToDefaultState(BaseOrderEditorParameters parametersHolder) {
        parametersHolder.setExpiration(OrderExpirationEnum.GTC);
        parametersHolder.setExpireAt(0);
    }

    private void showDatePickerDialog(long expireAt) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(expireAt);

        // start with currently set date or with today's
        DatePickerDialog dp = DatePickerDialog.newInstance(this,
            new ResourceProvider(getContext()),
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH));

        dp.vibrate(false);
        // Dates before today are not selectable.
        dp.setMinDate(getMinDate());
        dp.dismissOnPause(true);
        dp.show(getContext().getSupportFragmentManager(), "date_picker");
    }

    private void showTimePickerDialog(Calendar calendar) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(RadialPickerLayout view, int hour, int minute, int second) {
                    applyTimeSelection(calendar, view, hour, minute, second);
                }
            },
            new ResourceProvider(getContext()),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            false);

        // Set the min time in case user has selected today as the valid until date
        Calendar min = getMinDate();

        // The time limit applies only when the chosen day is today. For example, at 14:30 earlier
        // times today are blocked, while tomorrow has no limit.
        if (isExpiresToday(min, calendar)) {
            timePickerDialog.setMinTime(
                min.get(Calendar.HOUR_OF_DAY),
                min.get(Calendar.MINUTE),
                min.get(Calendar.SECOND));
        }
        timePickerDialog.dismissOnPause(true);
        timePickerDialog.vibrate(false);
        timePickerDialog.show(getContext().getSupportFragmentManager(), "time_picker");
    }

    /**
     * A non-zero expiry is shown in the default locale's short date and time formats, with the
     * reset button in place of the set button.
     */
    private void updateDateTimeComponents(BaseOrderEditorParameters parametersHolder) {
        long expireAt = parametersHolder.getExpireAt();
        if (expireAt != 0) {
            DateFormat sdate = DateFormat.getDateInstance(DateFormat.SHORT);
            DateFormat stime = DateFormat.getTimeInstance(DateFormat.SHORT);

            String result = sdate.format(expireAt) + " " + stime.format(expireAt);
            calendarText.setText(result);

            btnSet.setVisibility(View.GONE);
            btnReset.setVisibility(View.VISIBLE);
            calendarText.setVisibility(View.VISIBLE);
        } else {
            clearUiComponents();
        }
    }

    // Listeners
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // When user presses OK, show the Time Picker Dialog with hour and min information

        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at the moment this calendar
        // was created.
        calendar.set(year, monthOfYear, dayOfMonth);

        // If we have already set a date before, update the date information
        long presetExpireAt = getParametersHolder().getExpireAt();
        // When an expiry already exists, its hour and minute are copied so the time picker opens
        // at the earlier time instead of the current time.
        if (presetExpireAt != 0) {
            Calendar existedCalendar = Calendar.getInstance();
            existedCalendar.setTimeInMillis(presetExpireAt);

            calendar.set(Calendar.MINUTE, existedCalendar.get(Calendar.MINUTE));
            calendar.set(Calendar.HOUR_OF_DAY, existedCalendar.get(Calendar.HOUR_OF_DAY));
        }
        showTimePickerDialog(calendar);
    }

    @Override
    public void accept(@NonNull OrderValidationDetailsTO model) {
        // Empty validation params leave the expiry display unchanged.
        if (isEmptyParams(model)) {
            return;
        }

        updateDateTimeComponents(getParametersHolder());
    }

    @Nullable
    @Override
    public OrderValidationDetailsTO getObjectFromUpdate(@NonNull Object updateObject) {
        // Only editor responses are converted; every other update object yields null.
        if (updateObject instanceof OrderEditorResponse) {
            return LiveObjectConverters.ORDER_EDIT_RESPONSE_TO_ORDER_VALIDATION
                .convert((OrderEditorResponse) updateObject);
        }
        return null;
    }
}
