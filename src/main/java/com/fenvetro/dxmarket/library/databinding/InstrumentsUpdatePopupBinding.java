/*
 * Binds a popup layout whose root is a ScrollView containing two required text views, a body and a
 * table hint. inflate inflates the layout resource and passes the root to bind. bind checks the
 * two ids in order and either returns the binding or throws, naming the first missing one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding for the instruments_update_popup view.
 */
public final class InstrumentsUpdatePopupBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SuisseTextView instrumentsPopupBody;

    @NonNull
    public final SuisseTextView instrumentsPopupTableHint;

    private InstrumentsUpdatePopupBinding(@NonNull final ScrollView rootView, @NonNull final SuisseTextView instrumentsPopupBody, @NonNull final SuisseTextView instrumentsPopupTableHint) {
        this.rootView = rootView;
        this.instrumentsPopupBody = instrumentsPopupBody;
        this.instrumentsPopupTableHint = instrumentsPopupTableHint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static InstrumentsUpdatePopupBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before each lookup, and a null result breaks out of the block. So if the body
        // is missing, the message names the body id and the hint is never searched.
        missingId: {
            id = R.id.instruments_popup_body;
            SuisseTextView instrumentsPopupBody = ViewBindings.findChildViewById(rootView, id);
            if (instrumentsPopupBody == null) {
                break missingId;
            }

            id = R.id.instruments_popup_table_hint;
            SuisseTextView instrumentsPopupTableHint = ViewBindings.findChildViewById(rootView, id);
            if (instrumentsPopupTableHint == null) {
                break missingId;
            }

            // The ScrollView cast happens only after both children are found.
            return new InstrumentsUpdatePopupBinding((ScrollView) rootView, instrumentsPopupBody, instrumentsPopupTableHint);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstrumentsUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstrumentsUpdatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the ScrollView root for bind. The parent,
        // when given, still supplies layout params.
        View root = inflater.inflate(R.layout.instruments_update_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
