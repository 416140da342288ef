/*
 * Stand-in for the date/time picker fork's resource provider (com.wdullaer.materialdatetimepicker.ResourceProvider,
 * a fork of com.wdullaer:materialdatetimepicker that no registry here serves). It gives the pickers the
 * context whose theme they are shown with.
 */
package com.wdullaer.materialdatetimepicker;

import android.content.Context;

public class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
