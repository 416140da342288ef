/*
 * Describes one dialog button as text and style streams, plus a click listener and an optional
 * icon, and defines the closed set of visual types a button can take. Each Type holds a lambda
 * that applies its background drawable and text color to a TextImageButton, with an optional text
 * color override. applyTypeStyle runs that lambda, and the view holder calls it for every emitted
 * type.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls

import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.fenvetro.dxmarket.client.ui.widgets.TextImageButton
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

interface LandabexDialogButtonModel {
    val text: Observable<String>
    val onClickListener: View.OnClickListener
    val type: Observable<Type>
    /**
     * Drawable resource id; the default 0 means no icon, and the view holder only sets icons above
     * 0.
     */
    val icon: Int get() = 0


    sealed class Type(
        private val applyStyle: (TextImageButton, Int) -> Unit,
        private val textColorId: Int = 0
    ) {
        fun applyTypeStyle(button: TextImageButton) {
            applyStyle(button, textColorId)
        }

        companion object {
            private fun prepareButton(
                button: TextImageButton,
                textColorId: Int,
                defaultTextColorId: Int,
                drawableId: Int
            ) {
                val context = button.context
                // A textColorId of 0 selects the type's default color: Secondary() uses
                // btn_secondary_text_color, while Secondary(R.color.text_link) uses text_link.
                val textColor = ContextCompat.getColor(context, if (textColorId == 0) defaultTextColorId else textColorId)
                button.setTextColor(textColor)
                button.background = AppCompatResources.getDrawable(context, drawableId)
            }
        }

        /**
         * Primary and Accent force the button enabled and PrimaryDisabled disables it; the other
         * types leave isEnabled unchanged.
         */
        object Primary : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.btn_primary_text_color, R.drawable.btn_primary_blue)
            button.isEnabled = true
        })

        object PrimaryDisabled : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.btn_primary_text_color, R.drawable.btn_primary_blue)
            button.isEnabled = false
        })

        class Secondary(textColorId: Int = 0) : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.btn_secondary_text_color, R.drawable.btn_common_blue_stroke)
        }, textColorId = textColorId)

        object Accent : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.btn_primary_text_color, R.drawable.btn_primary_green)
            button.isEnabled = true
        })

        object Destroy : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.btn_primary_text_color, R.drawable.btn_common_red)
        })

        object Additional : Type(applyStyle = { button, textColorId ->
            prepareButton(button, textColorId, R.color.text_link, R.drawable.transparent)
        })
    }
}
