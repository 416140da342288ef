/*
 * Holds the digits typed so far, capped at a fixed length. After every change it republishes the
 * whole string through a BehaviorSubject, so new subscribers get the current value at once.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PasscodeInputProcessor(private val passcodeLength: Int) : KeyboardInput {
    private val inputSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private var input = ""
        set(value) {
            field = value
            inputSubject.onNext(field)
        }

    val inputObservable: Observable<String>
        get() = inputSubject

    override fun put(key: Char) {
        // Extra keys are dropped but still emit. With a length of 4 and "1234", put('5') keeps
        // "1234".
        input = (input + key).take(passcodeLength)
    }

    override fun delLast() {
        input = input.dropLast(1)
    }

    fun clear() {
        input = ""
    }
}
