/*
 * Defines the passcode unlock screen: Data checks pins and reports attempts left, while finish and
 * openLogin are its success and logout exits.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import io.reactivex.Observable

interface ValidatePasscodeModel {

    val data: Data

    fun finish()

    fun openLogin()

    interface Data {
        val logo: Int

        fun validate(pin: String): Boolean

        fun isBiometricsEnabled(): Boolean

        fun attemptsObservable(): Observable<Int>
    }
}
