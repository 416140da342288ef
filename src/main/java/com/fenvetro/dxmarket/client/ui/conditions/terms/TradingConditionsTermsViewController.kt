/*
 * Builds the trading-conditions terms screen and fills in its website line once the model's URL
 * arrives. createViewImpl inflates the base layout, then appends one row per title/content pair
 * from string arrays, followed by three fixed sections; the last of these holds the website text.
 * onStart shows a loading indication and subscribes to the model's URL. Each value colours the URL
 * inside the localized sentence and routes clicks back to the model.
 */
package com.fenvetro.dxmarket.client.ui.conditions.terms

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

class TradingConditionsTermsViewController(
        context: ControllerHost,
        private val model: TradingConditionsTermsModel
) : SimpleViewController(context) {

    @SuppressLint("InflateParams")
    private fun createTradingConditionTermLine(layoutInflater: LayoutInflater, title: String, content: String): View {
        // Inflated with no parent, so the row's root layout attributes are not applied; addView
        // later supplies the container's default params.
        val view = layoutInflater.inflate(R.layout.trading_condition_terms_item_row, null)
        view.findViewById<TextView>(R.id.trading_condition_term_title).text = title
        view.findViewById<TextView>(R.id.trading_condition_term_content).text = content
        return view
    }

    private fun updateTermsUrl(termsUrl: String) {
        val color = context.getAttributeColor(R.attr.text_action_color)
        val colorSpan = ForegroundColorSpan(color)

        // Looked up in view, so this relies on createViewImpl having already appended the
        // go-to-website section.
        val urlView: TextView = view.findViewById(R.id.trading_condition_term_website_content)
        val text = view.context.getString(R.string.trading_conditions_terms_trading_goto_website, termsUrl)
        // Locates the URL inside the formatted sentence so only that substring is coloured; e.g.
        // for "Visit x.com now" the span covers indices 6 to 11.
        val indexOfUrl = text.indexOf(termsUrl)

        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(colorSpan, indexOfUrl, indexOfUrl + termsUrl.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        urlView.text = spannableString
        urlView.setOnClickListener { model.gotoWebSite(termsUrl) }
    }

    @SuppressLint("InflateParams")
    override fun createViewImpl(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val result = super.createViewImpl(layoutInflater, container)

        val termsTitles = context.resources.getStringArray(R.array.trading_conditions_terms_titles)
        val termsContents = context.resources.getStringArray(R.array.trading_conditions_terms_contents)

        val termsContainer = result.findViewById<LinearLayout>(R.id.trading_condition_terms_list)

        // Contents are indexed by each title's position, so the contents array needs at least as
        // many entries as titles; extra contents are ignored.
        for ((i, title) in termsTitles.withIndex()) {
            val content = termsContents[i]
            val row = createTradingConditionTermLine(layoutInflater, title, content)
            termsContainer.addView(row)
        }

        // Fixed sections follow the term rows in this order; updateTermsUrl depends on the last
        // one being present.
        termsContainer.addView(layoutInflater.inflate(R.layout.trading_condition_terms_risk_warning, null))
        termsContainer.addView(layoutInflater.inflate(R.layout.trading_condition_terms_trading_changes, null))
        termsContainer.addView(layoutInflater.inflate(R.layout.trading_condition_terms_go_to_website, null))

        return result
    }

    override fun getLayoutId(): Int {
        return R.layout.trading_condition_terms_layout
    }

    override fun onStart() {
        super.onStart()
        // The indication stays visible until the first URL value arrives; a stream that never
        // emits leaves it shown.
        showIndication()
        addSyncedRxSubscription(model.dataModel.url) { termsUrl ->
            this@TradingConditionsTermsViewController.updateTermsUrl(termsUrl)
            hideIndication()
        }
    }

    init {
        setToolbarConfiguration(DefaultConfiguration(context.getString(R.string.trading_conditions_terms_title)))
    }
}
