/*
 * Routes dialog actions to callbacks and one shared signal: onCancel runs its callback then emits
 * on actionListener, while onConfirm emits first and then runs its optional callback.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ControllerDialogFragmentModel(
    private val onConfirm: (() -> Unit)? = null,
    private val onCancel: () -> Unit
) {

    private val _actionListener: Subject<Unit> = PublishSubject.create<Unit>()
    val actionListener: Observable<Unit> = _actionListener

    fun onCancel() {
        onCancel.invoke()
        _actionListener.onNext(Unit)
    }

    fun onConfirm() {
        _actionListener.onNext(Unit)
        onConfirm?.invoke()
    }

}
