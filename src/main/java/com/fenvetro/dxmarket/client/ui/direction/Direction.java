/*
 * Text direction read from the isRtl boolean resource of a context; isLtr and isRtl resolve it
 * against the application instance, not a particular screen's context.
 */
package com.fenvetro.dxmarket.client.ui.direction;

import android.content.Context;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.library.R;

public enum Direction {

    RTL, LTR;

    public static Direction getFromContext(Context context) {
        return context.getResources().getBoolean(R.bool.isRtl) ? RTL : LTR;
    }

    public static boolean isLtr() {
        return getFromContext(DXMarketApplication.getInstance()) == LTR;
    }

    public static boolean isRtl() {
        return getFromContext(DXMarketApplication.getInstance()) == RTL;
    }
}
