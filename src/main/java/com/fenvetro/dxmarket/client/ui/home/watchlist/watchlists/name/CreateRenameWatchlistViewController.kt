/*
 * Binds the create/rename layout to a CreateRenameWatchListModel. Typing writes into model.name,
 * and the button or the keyboard's Done action calls save. Each uiState emission redraws the
 * error, button and progress bar. onCreateView must run before onResume, because the lateinit
 * views it assigns are used there. A state carrying a name counts as success and is handed to
 * onFinish.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.Fonts
import com.fenvetro.dxmarket.library.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.rx2.asObservable

class CreateRenameWatchlistViewController(
    controllerHost: ControllerHost,
    private val model: CreateRenameWatchListModel,
    private val onFinish: (String) -> Unit
) : SimpleViewController(controllerHost) {
    private lateinit var nameLayout: TextInputLayout
    private lateinit var name: EditText
    private lateinit var ctaButton: Button
    private lateinit var progressBar: View

    override fun getLayoutId(): Int = R.layout.create_rename_watchlist_layout

    override fun onCreateView(view: View) {
        view.findViewById<TextView>(R.id.create_rename_watchlist_title).text = model.title

        nameLayout = view.findViewById<TextInputLayout>(R.id.create_rename_watchlist_name_layout).apply {
            // The clear icon empties the field; the text watcher then resets model.name and hides
            // the icon.
            setEndIconOnClickListener(onClearNameClick@ { _ ->
                name.setText("")
            })
            // Hidden at first, even with a prefilled name, because the prefill happens before the
            // watcher is attached.
            setEndIconVisible(false)
        }

        name = view.findViewById<EditText>(R.id.create_rename_watchlist_name).apply {
            // The text is set before addTextChangedListener, so this prefill does not fire
            // afterTextChanged.
            fixFontAndSetText(model.name)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, which save then rejects.
                    model.name = s?.toString() ?: ""
                    nameLayout.setEndIconVisible(s?.isNotEmpty() == true)
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            // ctaButton is assigned further down, but it is only read when an action fires, after
            // onCreateView has finished.
            setOnEditorActionListener(onEditorAction@ { _, actionId, _ ->
                return@onEditorAction when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done does nothing while loading because the button is disabled, yet the
                        // event is still consumed.
                        if (ctaButton.isEnabled) model.save()
                        true
                    }
                    else -> false
                }
            })
        }

        ctaButton = view.findViewById<Button>(R.id.create_rename_watchlist_cta).apply {
            text = model.buttonText
            setOnClickListener(onSaveButtonClick@ { _ ->
                model.save()
            })
        }

        progressBar = view.findViewById(R.id.create_rename_watchlist_progress)
    }

    override fun onResume() {
        super.onResume()

        name.requestFocus()

        addRxSubscription(model.uiState.asObservable(), onUiStateChanges@ { state ->
            nameLayout.error = state.error
            ctaButton.isEnabled = !state.isLoading
            // Example: a loading state disables the button, blanks its text and shows the progress
            // bar; any other state restores buttonText.
            ctaButton.text = if (!state.isLoading) model.buttonText else null
            progressBar.isVisible = state.isLoading

            if (state.name != null) {
                // With the implementation shown, this is the name returned by onSave, not
                // necessarily the typed text.
                onFinish(state.name)
            }
        })
    }

    /**
     * Applies the default font from Fonts, then sets the text.
     */
    private fun EditText.fixFontAndSetText(text: String) {
        val context = context
        typeface = Fonts.getDefaultFont(context)
        setText(text)
    }
}
