/*
 * Binds the preview_buttons_layout, a LinearLayout root holding one AppCompatButton with id
 * btn_continue_registration. inflate builds the view, optionally adds it to a parent, and hands it
 * to bind. bind returns the binding, or throws with the id's resource name when the button is not
 * found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PreviewButtonsLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnContinueRegistration;

    private PreviewButtonsLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnContinueRegistration) {
        this.rootView = rootView;
        this.btnContinueRegistration = btnContinueRegistration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_buttons_layout, parent, false);
        // Attaching happens only when requested and needs a non-null parent; the root is bound
        // only after it has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewButtonsLayoutBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_continue_registration;
            AppCompatButton btnContinueRegistration = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueRegistration == null) {
                break missingId;
            }

            // The LinearLayout cast follows the successful lookup, so a wrong root type surfaces
            // as a ClassCastException, not as the missing-id error.
            return new PreviewButtonsLayoutBinding((LinearLayout) rootView, btnContinueRegistration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
