/*
 * Wraps an inflated account_type_badge layout so callers reach its RelativeLayout root, the
 * badge_icon ImageView and the badge_text_view SuisseTextView through typed fields instead of
 * repeated view lookups. Both inflate overloads inflate the layout and pass the result to bind.
 * Bind resolves each child by id and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AccountTypeBadgeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final SuisseTextView badgeTextView;

    private AccountTypeBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeIcon,
            @NonNull SuisseTextView badgeTextView) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.badgeTextView = badgeTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountTypeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountTypeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout parameters.
        // Attaching is done below with addView, which needs a non-null parent when the flag is
        // true.
        View root = inflater.inflate(R.layout.account_type_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountTypeBadgeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. Because id
        // keeps the last id tried, the message names that view.
        missingId: {
            id = R.id.badge_icon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.badge_text_view;
            SuisseTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

            return new AccountTypeBadgeBinding((RelativeLayout) rootView, badgeIcon, badgeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
