/*
 * Binds the options selector dialog, a LinearLayout root containing a RecyclerView for the options
 * and a title text view. inflate loads dialog_options_selector and forwards the root to bind. bind
 * finds the RecyclerView first, then the title, and builds the binding only when both are present.
 * The binding holds only references, and no adapter or layout manager is set on dialogOptionsRv
 * here.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class DialogOptionsSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dialogOptionsRv;

    @NonNull
    public final SuisseTextView dialogOptionsSelectorTitle;

    private DialogOptionsSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dialogOptionsRv,
            @NonNull SuisseTextView dialogOptionsSelectorTitle) {
        this.rootView = rootView;
        this.dialogOptionsRv = dialogOptionsRv;
        this.dialogOptionsSelectorTitle = dialogOptionsSelectorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still applies that parent's layout params.
        // Attaching, when asked for, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_options_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionsSelectorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If dialog_options_rv is absent, the title is never searched, so the exception names the
        // list id even when both views are missing.
        missingId: {
            id = R.id.dialog_options_rv;
            RecyclerView dialogOptionsRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionsRv == null) {
                break missingId;
            }

            id = R.id.dialog_options_selector_title;
            SuisseTextView dialogOptionsSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionsSelectorTitle == null) {
                break missingId;
            }

            // Only reached with both views found; the root must be a LinearLayout or the cast
            // throws.
            return new DialogOptionsSelectorBinding((LinearLayout) rootView, dialogOptionsRv,
                    dialogOptionsSelectorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
