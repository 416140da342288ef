/*
 * Toolbar configuration whose custom view shows a title driven by the selected-indicator count.
 * provideCustomView inflates the layout and keeps the title view. attach subscribes to the count
 * stream, so the view must be provided before the first count arrives.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.add

import android.content.Context
import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

class IndicatorsAddToolbarConfiguration(
    private val selectedIndicators: Observable<Int>
) : DefaultConfiguration() {

    lateinit var title: TextView

    override fun attach() {
        super.attach()
        addRxSubscription(selectedIndicators, ::onSelectedIndicatorsChanged)
    }

    private fun onSelectedIndicatorsChanged(selectedIndicators: Int) {
        title.text = toolbarTitle(title.context, selectedIndicators)
    }

    override fun provideCustomView(context: Context): View {
        val view = View.inflate(context, R.layout.dynamic_title_toolbar, null)
        title = view.findViewById(R.id.dynamic_toolbar_title)
        return view
    }

    /**
     * A count of zero shows the plain add title. Any other count is formatted into the selected
     * title.
     */
    private fun toolbarTitle(
        context: Context,
        selectedIndicators: Int
    ) = if (selectedIndicators == 0) {
        context.getString(R.string.add_indicators_toolbar_title)
    } else {
        context.getString(R.string.selected_indicators_toolbar_title, selectedIndicators)
    }
}
