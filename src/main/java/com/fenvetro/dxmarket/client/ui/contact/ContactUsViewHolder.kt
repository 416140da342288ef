/*
 * Shows the contact-us screen: the logo, one button per action, and a label for the selected
 * region. onDataUpdated is the entry point and rebuilds the button column on each call. The
 * controller supplies the current region and the region list, and it is called back when the user
 * taps the change-region link. Buttons are kept in a set so a later update can take them out of
 * the container before new ones are added.
 */
package com.fenvetro.dxmarket.client.ui.contact

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.client.ui.widgets.TextImageButton
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

/**
 * The event handler passed to SimpleViewHolder returns false for every UIEvent.
 */
class ContactUsViewHolder(
    context: ControllerActivity<*>,
    view: View,
    private val controller: ContactUsController,
) : SimpleViewHolder(context, view, { _: UIEvent -> false }) {

    private val logoView: ImageView = view.findViewById(R.id.contact_us_logo)
    private val selectedRegionTextView: TextView =
        view.findViewById(R.id.contact_us_selected_region)
    private val buttonsContainer: LinearLayout =
        view.findViewById(R.id.contact_us_buttons_container)

    // LinkedHashSet keeps the buttons in the order they were added. Only views added by addButton
    // go into it.
    private val buttons: MutableSet<TextImageButton> = LinkedHashSet()

    fun onDataUpdated(data: ContactUsModel.Data) {
        logoView.setImageDrawable(ContextCompat.getDrawable(context, data.logo))

        // Removes the buttons from the previous call first, so repeated updates do not pile up
        // duplicate buttons.
        buttons.forEach(buttonsContainer::removeView)

        // The label comes from the controller's current region, not from data.
        updateSelectRegionTextView(controller.currentRegion)

        // Buttons keep the order of actionButtons. Action buttons have no icon because icon stays
        // at its default of 0, while WhatsAppAction buttons get the WhatsApp drawable.
        data.actionButtons.forEach { action ->
            when (action) {
                is ContactUsAction.Action -> addButton(
                    title = action.title,
                    onClick = { action.onClick() }
                )

                is ContactUsAction.WhatsAppAction -> addButton(
                    title = action.title,
                    R.drawable.ic_whatsapp,
                    onClick = { action.onClick() }
                )
            }
        }

        // A Space with weight 1 and zero height fills whatever height the buttons leave in the
        // container.
        addSpace()

        // This uses the same test as updateSelectRegionTextView, so with zero or one region the
        // label is hidden.
        selectedRegionTextView.visibility = if (controller.regions.size > 1) View.VISIBLE else View.GONE
    }

    // An icon of 0 means the button has no icon. The button is added to the container and recorded
    // in buttons.
    private fun addButton(
        title: String,
        @DrawableRes icon: Int = 0,
        onClick: () -> Unit,
    ) {
        // Wrapping the context in ContactUsBtn lets the button resolve that style's attributes.
        // The same style is also passed as its default style.
        val contextWrapper = ContextThemeWrapper(context, R.style.ContactUsBtn)
        val button = TextImageButton(contextWrapper, null, R.style.ContactUsBtn).apply {
            text = title
            if (icon != 0) this.icon =
                ResourcesCompat.getDrawable(
                    this@ContactUsViewHolder.context.resources,
                    icon,
                    this@ContactUsViewHolder.context.theme
                )
            setOnClickListener { onClick() }

            // Each button is full width and 44dp tall, converted to pixels for the current
            // density.
            val height = UIUtils.dpToPx(this@ContactUsViewHolder.context, 44f)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
            // The contact_us_button_top_margin dimension is applied as the bottom margin.
            // getDimension gives a float, and toInt cuts off the fraction.
            params.setMargins(
                0,
                0,
                0,
                this@ContactUsViewHolder.context.resources.getDimension(R.dimen.contact_us_button_top_margin).toInt()
            )
            layoutParams = params
        }

        buttonsContainer.addView(button)
        buttons.add(button)
    }

    // This Space is not added to buttons.
    private fun addSpace() {
        val emptySpace = Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        }
        buttonsContainer.addView(emptySpace)
    }

    // ":INT:" shows the localized International string. Any other country code is shown as is.
    private fun updateSelectRegionTextView(region: ContactUsRegion) {
        val country = region.countryCode
        // ":INT:" marks the international region
        val countryName =
            if (country == ":INT:") view.context.resources.getString(R.string.Reg_International)
            else country

        val text = context.getString(R.string.contact_us_selected_region, countryName)
        // The "change region" link is appended only when there is more than one region to choose
        // from.
        if (controller.regions.size > 1) {
            val spannableString = SpannableString(
                    "$text ${context.getString(R.string.contact_us_change_region)}"
            )

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    controller.onSelectRegion()
                }

                // Keeps the link styling from super but turns off the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }

            // The span covers only the appended change-region text. If text is "Region: DE" (10
            // chars) and the link text is "Change" (6), the string is 17 long and the span runs
            // from 11 to 17.
            spannableString.setSpan(
                    clickableSpan,
                    spannableString.length - context.getString(R.string.contact_us_change_region).length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            selectedRegionTextView.movementMethod = LinkMovementMethod.getInstance()
            selectedRegionTextView.text = spannableString
        } else {
            selectedRegionTextView.text = text
        }
    }
}
