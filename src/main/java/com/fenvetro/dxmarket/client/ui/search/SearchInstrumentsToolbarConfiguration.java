/*
 * Builds the search toolbar's custom view, made of a back button, a clear button and a text input,
 * and wires up its behaviour. provideCustomView must run before attach or detach, because it is
 * what assigns the view fields they use. attach hooks up the clear-button watcher and the back
 * button straight away. It delays adding the search watcher, focusing the field and showing the
 * keyboard until the screen transition animation has had time to end. detach undoes each step,
 * including cancelling that delayed task if it has not run yet.
 */
package com.fenvetro.dxmarket.client.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

class SearchInstrumentsToolbarConfiguration extends CustomViewToolbarConfiguration {
    @StringRes
    private final int searchHint;

    private EditText inputField;

    private View backButton;
    private View clearButton;
    private TextWatcher searchStringUpdatedWatcher;
    private Runnable delayedAttachTask;

    /**
     * After every text change, hides the clear button when the field is empty and shows it
     * otherwise.
     */
    private final TextWatcher textClearWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if(inputField.getText().toString().isEmpty()){
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    public SearchInstrumentsToolbarConfiguration(@StringRes int searchHint) {
        this.searchHint = searchHint;
    }

    public void attach(@NonNull Runnable goBackRunnable, @NonNull Consumer<String>  searchStringUpdated) {
        inputField.addTextChangedListener(textClearWatcher);
        backButton.setOnClickListener(v -> goBackRunnable.run());
        searchStringUpdatedWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Sends the whole current text rather than the edited fragment, so clearing the
                // field sends an empty string.
                searchStringUpdated.accept(inputField.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Until this task runs, typed text only updates the clear button and does not reach
        // searchStringUpdated.
        delayedAttachTask = ()-> {
            inputField.addTextChangedListener(searchStringUpdatedWatcher);
            inputField.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, in which case the field is focused but no keyboard
            // is requested.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        // The delay is the animation duration resource plus 10 ms; for example, a value of 300
        // posts the task 310 ms after attach.
        inputField.postDelayed(delayedAttachTask, inputField.getContext().getResources().getInteger(R.integer.cross_screen_animation_duration) + 10);
    }

    @Override
    public void detach() {
        inputField.removeTextChangedListener(textClearWatcher);
        // Cancelling the pending task keeps it from adding the search watcher after detach;
        // removing a watcher that was never added does nothing.
        inputField.removeCallbacks(delayedAttachTask);
        inputField.removeTextChangedListener(searchStringUpdatedWatcher);
        // Sets a no-op listener instead of null, so taps on the back button do nothing after
        // detach.
        backButton.setOnClickListener(v -> {
        });
    }

    @Override
    public View provideCustomView(Context context) {
        Typeface suisse = ResourcesCompat.getFont(context, R.font.suisse_intl);
        final View view = View.inflate(context, R.layout.quotes_search_toolbar, null);
        backButton = view.findViewById(R.id.quotes_search_toolbar_back);
        clearButton = view.findViewById(R.id.quotes_search_toolbar_clear);
        inputField = view.findViewById(R.id.quotes_search_toolbar_input);
        inputField.setHint(searchHint);
        inputField.setTypeface(suisse);
        clearButton.setOnClickListener(v -> {
            // Setting empty text fires the watchers, so clearing also hides this button and, once
            // the search watcher is added, sends an empty search.
            inputField.setText(new StringBuilder());
        });
        return view;
    }

}
