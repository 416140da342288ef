/*
 * Binds one row of the account details dialog: a LinearLayout root with an id text view, a label
 * text view and a tick image. inflate builds the row from dialog_account_details_row, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the three children in order and
 * constructs the binding only when all of them exist, so callers can read every field without null
 * checks.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class DialogAccountDetailsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView accountDetailsDialogId;

    @NonNull
    public final SuisseTextView accountDetailsDialogLabel;

    @NonNull
    public final ImageView accountDetailsDialogTick;

    private DialogAccountDetailsRowBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView accountDetailsDialogId,
            @NonNull SuisseTextView accountDetailsDialogLabel,
            @NonNull ImageView accountDetailsDialogTick) {
        this.rootView = rootView;
        this.accountDetailsDialogId = accountDetailsDialogId;
        this.accountDetailsDialogLabel = accountDetailsDialogLabel;
        this.accountDetailsDialogTick = accountDetailsDialogTick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while the inflater's attach flag is false still lets the inflater build
        // layout params suited to that parent. The root is attached afterwards by addView only
        // when requested, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_account_details_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountDetailsRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookup order is id, label, tick. The first absent view ends the block and is the one
        // named in the exception, even if later views are missing too.
        missingId: {
            id = R.id.account_details_dialog_id;
            SuisseTextView accountDetailsDialogId = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsDialogId == null) {
                break missingId;
            }

            id = R.id.account_details_dialog_label;
            SuisseTextView accountDetailsDialogLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsDialogLabel == null) {
                break missingId;
            }

            id = R.id.account_details_dialog_tick;
            ImageView accountDetailsDialogTick = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsDialogTick == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root must be a LinearLayout
            // for the cast to succeed.
            return new DialogAccountDetailsRowBinding((LinearLayout) rootView,
                    accountDetailsDialogId, accountDetailsDialogLabel, accountDetailsDialogTick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
