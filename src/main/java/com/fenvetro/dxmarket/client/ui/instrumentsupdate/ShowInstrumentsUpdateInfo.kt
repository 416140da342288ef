package com.fenvetro.dxmarket.client.ui.instrumentsupdate

import android.content.Intent

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity

/**
 * Starts the activity with the instruments update popup.
 */
fun showInstrumentsUpdateInfo(context: ControllerActivity<*>) {
    // No extras are passed; the activity builds the whole popup itself.
    context.startActivity(Intent(context, InstrumentsUpdateActivity::class.java))
}
