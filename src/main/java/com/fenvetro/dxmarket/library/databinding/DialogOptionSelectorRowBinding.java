/*
 * Binds a single option row: a FrameLayout root holding a selection icon and a text label. A row
 * comes either from inflate, which inflates dialog_option_selector_row and passes the root to
 * bind, or from calling bind on a root inflated elsewhere. bind resolves the icon before the label
 * and returns a binding only when both exist; otherwise it throws and names the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class DialogOptionSelectorRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView dialogOptionSelectorRowIcSelection;

    @NonNull
    public final SuisseTextView dialogOptionSelectorRowLabel;

    private DialogOptionSelectorRowBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView dialogOptionSelectorRowIcSelection,
            @NonNull SuisseTextView dialogOptionSelectorRowLabel) {
        this.rootView = rootView;
        this.dialogOptionSelectorRowIcSelection = dialogOptionSelectorRowIcSelection;
        this.dialogOptionSelectorRowLabel = dialogOptionSelectorRowLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the row. With attachToParent true, the row is added
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_option_selector_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionSelectorRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If the icon is missing, the block ends before the label is searched, so the exception
        // names dialog_option_selector_row_ic_selection even when both views are absent.
        missingId: {
            id = R.id.dialog_option_selector_row_ic_selection;
            ImageView dialogOptionSelectorRowIcSelection = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionSelectorRowIcSelection == null) {
                break missingId;
            }

            id = R.id.dialog_option_selector_row_label;
            SuisseTextView dialogOptionSelectorRowLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionSelectorRowLabel == null) {
                break missingId;
            }

            // The FrameLayout cast is the last check, and it runs only for a root whose children
            // were all found.
            return new DialogOptionSelectorRowBinding((FrameLayout) rootView,
                    dialogOptionSelectorRowIcSelection, dialogOptionSelectorRowLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
