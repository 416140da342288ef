/*
 * Stand-in for the time picker of the materialdatetimepicker fork (com.wdullaer.materialdatetimepicker.time.
 * TimePickerDialog with the ResourceProvider overloads, which no registry here serves; upstream 4.2.3 lacks
 * them). Only the members the app calls. The dialog is the platform time picker, shown in the provider's
 * context; a time picked before the min time set is raised to it. The platform picker has no seconds, so
 * the seconds given to newInstance (or of the min time, when raised) are reported. No RadialPickerLayout is
 * shown, so the listener gets null for it.
 */
package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wdullaer.materialdatetimepicker.ResourceProvider;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second);
    }

    private OnTimeSetListener callback;
    private ResourceProvider resourceProvider;
    private int hourOfDay;
    private int minute;
    private int second;
    private boolean is24HourMode;
    private int[] minTime;
    private boolean vibrate = true;
    private boolean dismissOnPause;
    private DialogInterface.OnCancelListener onCancelListener;

    public TimePickerDialog() {
    }

    public static TimePickerDialog newInstance(OnTimeSetListener callback, ResourceProvider resourceProvider,
                                               int hourOfDay, int minute, int second, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.resourceProvider = resourceProvider;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.second = second;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    public void setMinTime(int hour, int minute, int second) {
        this.minTime = new int[]{hour, minute, second};
    }

    public void vibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(
                resourceProvider != null ? resourceProvider.getContext() : requireContext(),
                (picker, h, m) -> {
                    int s = second;
                    if (minTime != null && h * 3600 + m * 60 + s < minTime[0] * 3600 + minTime[1] * 60 + minTime[2]) {
                        h = minTime[0];
                        m = minTime[1];
                        s = minTime[2];
                    }
                    if (callback != null) {
                        callback.onTimeSet(null, h, m, s);
                    }
                },
                hourOfDay, minute, is24HourMode);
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
