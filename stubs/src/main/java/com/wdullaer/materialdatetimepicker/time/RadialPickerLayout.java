/*
 * Stand-in for the time picker view type of the materialdatetimepicker fork
 * (com.wdullaer.materialdatetimepicker.time.RadialPickerLayout), which no registry here serves.
 */
package com.wdullaer.materialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
