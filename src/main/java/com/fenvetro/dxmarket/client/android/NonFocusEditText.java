/*
 * An edit text that starts without focus, so it does not take focus or raise the keyboard on its
 * own. The first touch makes it focusable, focuses it, shows the keyboard through the application
 * and moves the cursor to the end.
 */
package com.fenvetro.dxmarket.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenvetro.dxmarket.client.DXMarketApplication;

public class NonFocusEditText extends AppCompatEditText {

    public NonFocusEditText(Context context) {
        this(context, null, 0);
    }

    public NonFocusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public NonFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starting non-focusable keeps the field from taking focus on layout, before any touch.
        this.setFocusable(false);
        setOnTouchListener(this::focusOnTouch);
    }

    private boolean focusOnTouch(View v, MotionEvent event) {
        setFocusable(true);
        setFocusableInTouchMode(true);

        requestFocus();
        getApp().showKeyboard(v);
        setSelection(getText().length());

        // Returning true consumes the touch, so the default EditText handling, such as placing the
        // cursor where tapped, does not run.
        return true;
    }

    public DXMarketApplication getApp() {
        // The application context must be a DXMarketApplication, or this cast throws
        // ClassCastException.
        return (DXMarketApplication) getContext().getApplicationContext();
    }
}
