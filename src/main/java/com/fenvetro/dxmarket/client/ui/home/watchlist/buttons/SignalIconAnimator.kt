package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons

import android.widget.ImageView

interface SignalIconAnimator {
    fun animate(view: ImageView)
}
