/*
 * Stand-in for the date picker of the materialdatetimepicker fork (com.wdullaer.materialdatetimepicker.date.
 * DatePickerDialog with the ResourceProvider overloads, which no registry here serves; upstream 4.2.3 lacks
 * them). Only the members the app calls. The dialog is the platform date picker, shown in the provider's
 * context, limited to the min and max dates set.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wdullaer.materialdatetimepicker.ResourceProvider;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        /** monthOfYear counts from 0, as in Calendar. */
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callback;
    private ResourceProvider resourceProvider;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * Never read: this dialog gives no haptic feedback, while the library's picker vibrates on
     * taps when this is true.
     */
    private boolean vibrate = true;
    private boolean dismissOnPause;
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * No state is saved, so a dialog the system recreates gets zero date fields and no limits; the
     * library's picker keeps its selection and range in the saved bundle.
     */
    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, ResourceProvider resourceProvider,
                                               int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.resourceProvider = resourceProvider;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void vibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    public void setMinDate(Calendar calendar) {
        this.minDate = (Calendar) calendar.clone();
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMaxDate(Calendar calendar) {
        this.maxDate = (Calendar) calendar.clone();
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(
                resourceProvider != null ? resourceProvider.getContext() : requireContext(),
                (picker, y, m, d) -> {
                    if (callback != null) {
                        callback.onDateSet(this, y, m, d);
                    }
                },
                year, monthOfYear, dayOfMonth);
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) {
            dismiss();
        }
    }
}
