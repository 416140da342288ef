/*
 * Binds a button model to a recycled row. Each bind drops the subscriptions from the previous
 * model, then subscribes to the new model's text and type streams. Detaching the item view from
 * the window clears those subscriptions as well.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.widgets.TextImageButton
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.library.R

import io.reactivex.disposables.CompositeDisposable

class LandabexDialogButtonViewHolder(itemView: View) :
    GenericRecyclerViewHolder<LandabexDialogButtonModel>(itemView) {

    private val button: TextImageButton = itemView.findViewById(R.id.landabex_dialog_button)
    private val disposable = CompositeDisposable()

    init {
        itemView.onDetachedFromWindow {
            disposable.clear()
        }
    }

    override fun bindData(itemData: LandabexDialogButtonModel) {
        // Cleared first because holders are reused; without it, a previous model's text or type
        // stream could keep overwriting this button.
        disposable.clear()
        disposable.add(itemData.text.applyMainThreadSchedulers().subscribe { button.text = it })
        button.setOnClickListener(itemData.onClickListener)
        if (itemData.icon > 0) {
            button.setIcon(itemData.icon)
        }
        disposable.add(itemData.type.subscribe { it.applyTypeStyle(button) })
    }
}
