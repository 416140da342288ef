/*
 * Binds the views of the position_info_protect_details layout into one object whose public fields
 * give typed access to thirteen views under the root. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up every required id in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws with the resource name of the first id that came
 * back missing. Every field is final, so each field refers to the same view for the life of the
 * object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class PositionInfoProtectDetailsBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, so callers reach the root as a
     * ConstraintLayout, the type bind casts it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsCost;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsCostLabel;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsExpiration;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsExpirationLabel;

    @NonNull
    public final ImageView positionInfoProtectDetailsIcon;

    /**
     * Despite its name this is a LinearLayout container, not a text view; the label texts go
     * through the SuisseTextView fields.
     */
    @NonNull
    public final LinearLayout positionInfoProtectDetailsLabel;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsPaid;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsPaidComment;

    /**
     * A LinearLayout rather than text; bind fails if it is absent, just as it does for the text
     * views.
     */
    @NonNull
    public final LinearLayout positionInfoProtectDetailsPaidDetails;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsPaidLabel;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsRemaining;

    @NonNull
    public final SuisseTextView positionInfoProtectDetailsRemainingLabel;

    /**
     * Private so that instances come only from bind, which has found every argument in the layout
     * before any field is set.
     */
    private PositionInfoProtectDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull Guideline guideline, @NonNull SuisseTextView positionInfoProtectDetailsCost,
        @NonNull SuisseTextView positionInfoProtectDetailsCostLabel,
        @NonNull SuisseTextView positionInfoProtectDetailsExpiration,
        @NonNull SuisseTextView positionInfoProtectDetailsExpirationLabel,
        @NonNull ImageView positionInfoProtectDetailsIcon,
        @NonNull LinearLayout positionInfoProtectDetailsLabel,
        @NonNull SuisseTextView positionInfoProtectDetailsPaid,
        @NonNull SuisseTextView positionInfoProtectDetailsPaidComment,
        @NonNull LinearLayout positionInfoProtectDetailsPaidDetails,
        @NonNull SuisseTextView positionInfoProtectDetailsPaidLabel,
        @NonNull SuisseTextView positionInfoProtectDetailsRemaining,
        @NonNull SuisseTextView positionInfoProtectDetailsRemainingLabel) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.positionInfoProtectDetailsCost = positionInfoProtectDetailsCost;
        this.positionInfoProtectDetailsCostLabel = positionInfoProtectDetailsCostLabel;
        this.positionInfoProtectDetailsExpiration = positionInfoProtectDetailsExpiration;
        this.positionInfoProtectDetailsExpirationLabel = positionInfoProtectDetailsExpirationLabel;
        this.positionInfoProtectDetailsIcon = positionInfoProtectDetailsIcon;
        this.positionInfoProtectDetailsLabel = positionInfoProtectDetailsLabel;
        this.positionInfoProtectDetailsPaid = positionInfoProtectDetailsPaid;
        this.positionInfoProtectDetailsPaidComment = positionInfoProtectDetailsPaidComment;
        this.positionInfoProtectDetailsPaidDetails = positionInfoProtectDetailsPaidDetails;
        this.positionInfoProtectDetailsPaidLabel = positionInfoProtectDetailsPaidLabel;
        this.positionInfoProtectDetailsRemaining = positionInfoProtectDetailsRemaining;
        this.positionInfoProtectDetailsRemainingLabel = positionInfoProtectDetailsRemainingLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the new root comes back detached and the caller
     * must add getRoot() to a container itself.
     */
    @NonNull
    public static PositionInfoProtectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
     * addView is called on it directly.
     */
    @NonNull
    public static PositionInfoProtectDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so parent only supplies layout parameters and attaching is
        // done by hand below; with true the inflater would return the parent instead of the layout
        // root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.position_info_protect_details, parent, false);
        // The root is added before bind runs, so a failed lookup in bind throws with the view
        // already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view whose descendants carry all thirteen ids and which is itself a
     * ConstraintLayout; a root of another class passes every lookup and then fails with a
     * ClassCastException at the constructor call.
     */
    @NonNull
    public static PositionInfoProtectDetailsBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // id always holds the id currently being looked up, so after a break it names the view
        // that came back null; if both the cost view and the icon view are missing, the cost check
        // runs first and the error names the cost id.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_cost;
            SuisseTextView positionInfoProtectDetailsCost = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsCost == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_cost_label;
            SuisseTextView positionInfoProtectDetailsCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsCostLabel == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_expiration;
            SuisseTextView positionInfoProtectDetailsExpiration = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsExpiration == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_expiration_label;
            SuisseTextView positionInfoProtectDetailsExpirationLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsExpirationLabel == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_icon;
            ImageView positionInfoProtectDetailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsIcon == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_label;
            LinearLayout positionInfoProtectDetailsLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsLabel == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_paid;
            SuisseTextView positionInfoProtectDetailsPaid = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsPaid == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_paid_comment;
            SuisseTextView positionInfoProtectDetailsPaidComment = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsPaidComment == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_paid_details;
            LinearLayout positionInfoProtectDetailsPaidDetails = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsPaidDetails == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_paid_label;
            SuisseTextView positionInfoProtectDetailsPaidLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsPaidLabel == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_remaining;
            SuisseTextView positionInfoProtectDetailsRemaining = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsRemaining == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_remaining_label;
            SuisseTextView positionInfoProtectDetailsRemainingLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsRemainingLabel == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, so a missing view is always
            // reported before a wrong root type.
            return new PositionInfoProtectDetailsBinding((ConstraintLayout) rootView, guideline,
                positionInfoProtectDetailsCost, positionInfoProtectDetailsCostLabel,
                positionInfoProtectDetailsExpiration, positionInfoProtectDetailsExpirationLabel,
                positionInfoProtectDetailsIcon, positionInfoProtectDetailsLabel,
                positionInfoProtectDetailsPaid, positionInfoProtectDetailsPaidComment,
                positionInfoProtectDetailsPaidDetails, positionInfoProtectDetailsPaidLabel,
                positionInfoProtectDetailsRemaining, positionInfoProtectDetailsRemainingLabel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind on every path that
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
