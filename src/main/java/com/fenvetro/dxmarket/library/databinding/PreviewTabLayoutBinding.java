/*
 * Binds the preview_tab_layout, whose ConstraintLayout root holds a continue-registration button,
 * an image and a text view. bind looks them up in the order button, image, text and stops at the
 * first one missing, throwing with that id's resource name. inflate only creates the view,
 * optionally attaches it, and delegates to bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PreviewTabLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same id btn_continue_registration as PreviewButtonsLayoutBinding, but each binding
     * searches only under its own root, so the two fields refer to different buttons when both
     * layouts are inflated.
     */
    @NonNull
    public final AppCompatButton btnContinueRegistration;

    @NonNull
    public final ImageView previewMyTradesTabImage;

    @NonNull
    public final SuisseTextView previewMyTradesTabText;

    private PreviewTabLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton btnContinueRegistration,
        @NonNull ImageView previewMyTradesTabImage,
        @NonNull SuisseTextView previewMyTradesTabText) {
        this.rootView = rootView;
        this.btnContinueRegistration = btnContinueRegistration;
        this.previewMyTradesTabImage = previewMyTradesTabImage;
        this.previewMyTradesTabText = previewMyTradesTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewTabLayoutBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides the error: if both the button and the text view are missing,
            // the message names btn_continue_registration because that check runs first.
            id = R.id.btn_continue_registration;
            AppCompatButton btnContinueRegistration = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueRegistration == null) {
                break missingId;
            }

            id = R.id.preview_my_trades_tab_image;
            ImageView previewMyTradesTabImage = ViewBindings.findChildViewById(rootView, id);
            if (previewMyTradesTabImage == null) {
                break missingId;
            }

            id = R.id.preview_my_trades_tab_text;
            SuisseTextView previewMyTradesTabText = ViewBindings.findChildViewById(rootView, id);
            if (previewMyTradesTabText == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must also be a
            // ConstraintLayout or the cast throws.
            return new PreviewTabLayoutBinding((ConstraintLayout) rootView, btnContinueRegistration,
                previewMyTradesTabImage, previewMyTradesTabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
