/*
 * Wires a passcode keypad layout to a KeyboardInput. Each digit button appends its own character,
 * and the delete button removes the last one. The visibility methods let the controller show or
 * hide the delete and biometrics buttons. All lookups and click listeners are set at construction,
 * so the view must contain every referenced id.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.view.View
import androidx.annotation.IdRes
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

class PasscodeInputViewHolder(private val input: KeyboardInput, v: View) : PasscodeKeyboard {

    private val btnDel = v.findViewById<View>(R.id.passcode_buttons_key_del).apply {
        setOnClickListener { input.delLast() }
    }
    private val btnBiometrics = v.findViewById<View>(R.id.passcode_buttons_fingerprint)

    /**
     * Each call binds one button id to one fixed character, so this block holds the whole
     * digit-to-button mapping.
     */
    init {
        findByIdAndApply(v, '0', R.id.passcode_buttons_key_0)
        findByIdAndApply(v, '1', R.id.passcode_buttons_key_1)
        findByIdAndApply(v, '2', R.id.passcode_buttons_key_2)
        findByIdAndApply(v, '3', R.id.passcode_buttons_key_3)
        findByIdAndApply(v, '4', R.id.passcode_buttons_key_4)
        findByIdAndApply(v, '5', R.id.passcode_buttons_key_5)
        findByIdAndApply(v, '6', R.id.passcode_buttons_key_6)
        findByIdAndApply(v, '7', R.id.passcode_buttons_key_7)
        findByIdAndApply(v, '8', R.id.passcode_buttons_key_8)
        findByIdAndApply(v, '9', R.id.passcode_buttons_key_9)
    }

    override fun setDeleteButtonVisibility(isVisible: Boolean) {
        UIUtils.setVisible(btnDel, isVisible)
    }

    /**
     * Each call replaces the earlier click listener, and the listener is attached even when the
     * button is hidden.
     */
    override fun enableBiometricsButton(isVisible: Boolean, biometricsClicked: () -> Unit) {
        UIUtils.setVisible(btnBiometrics, isVisible)
        btnBiometrics.setOnClickListener { biometricsClicked() }
    }

    private fun findByIdAndApply(v: View, char: Char, @IdRes id: Int) {
        v.findViewById<View>(id).setOnClickListener { input.put(char) }
    }

}
