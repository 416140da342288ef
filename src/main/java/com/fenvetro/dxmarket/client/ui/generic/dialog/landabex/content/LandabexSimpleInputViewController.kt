/*
 * Backs a text input in a dialog. The caller owns a Model; on start the controller applies the
 * Model's TransformationMethod to the EditText, and every edit copies the full text into
 * Model.input, so the caller reads the typed value from the model rather than from the view.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content

import android.text.Editable
import android.text.method.TransformationMethod
import android.widget.EditText
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher
import com.fenvetro.dxmarket.library.R

class LandabexSimpleInputViewController(context: ControllerActivity<*>, private val model: Model) :
    SimpleViewController(context) {

    class Model(val transformationMethod: TransformationMethod) {

        /**
         * Starts empty and holds the latest text after each edit; nothing copies it back into the
         * field.
         */
        var input = ""
    }

    override fun getLayoutId(): Int = R.layout.landabex_dialog_simple_input_content_layout

    override fun onStart() {
        super.onStart()

        val textView: TextView = view.findViewById<EditText>(R.id.avartrade_dialog_simple_input_view)
        textView.transformationMethod = model.transformationMethod
        textView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                model.input = s.toString()
            }
        })
    }
}
