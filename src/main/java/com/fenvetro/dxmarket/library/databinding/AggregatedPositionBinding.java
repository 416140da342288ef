/*
 * Binds one aggregated position row: a RelativeLayout root with three image views, several text
 * views and a labels container, all exposed as final fields. inflate creates the view and hands it
 * to bind, and bind also accepts a root that was inflated elsewhere. It checks the children in a
 * fixed order and throws a NullPointerException naming the first missing id, so any instance it
 * returns holds only non-null views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding class for the {@code aggregated_position.xml} layout file.
 */
public final class AggregatedPositionBinding implements ViewBinding {
    /**
     * Same object as aggregatedPositionBody; bind fills both from the one root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a looked-up child: it is the root RelativeLayout itself, exposed under a second name.
     */
    @NonNull
    public final RelativeLayout aggregatedPositionBody;

    @NonNull
    public final ImageView aggregatedPositionOptions;

    @NonNull
    public final ImageView infoBox;

    @NonNull
    public final ImageView insuranceShield;

    @NonNull
    public final SuisseTextView orderChildSlLabel;

    @NonNull
    public final SuisseTextView orderChildTpLabel;

    @NonNull
    public final SuisseTextView positionDirection;

    @NonNull
    public final SuisseTextView positionFpl;

    @NonNull
    public final LinearLayout positionLabelsContainer;

    @NonNull
    public final SuisseTextView positionQuantity;

    private AggregatedPositionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout aggregatedPositionBody,
            @NonNull ImageView aggregatedPositionOptions, @NonNull ImageView infoBox,
            @NonNull ImageView insuranceShield, @NonNull SuisseTextView orderChildSlLabel,
            @NonNull SuisseTextView orderChildTpLabel, @NonNull SuisseTextView positionDirection,
            @NonNull SuisseTextView positionFpl, @NonNull LinearLayout positionLabelsContainer,
            @NonNull SuisseTextView positionQuantity) {
        this.rootView = rootView;
        this.aggregatedPositionBody = aggregatedPositionBody;
        this.aggregatedPositionOptions = aggregatedPositionOptions;
        this.infoBox = infoBox;
        this.insuranceShield = insuranceShield;
        this.orderChildSlLabel = orderChildSlLabel;
        this.orderChildTpLabel = orderChildTpLabel;
        this.positionDirection = positionDirection;
        this.positionFpl = positionFpl;
        this.positionLabelsContainer = positionLabelsContainer;
        this.positionQuantity = positionQuantity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AggregatedPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent; the view comes back detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AggregatedPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the layout params here; the view is attached below when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.aggregated_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AggregatedPositionBinding bind(@NonNull View rootView) {
        // Each missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            // If the root is not a RelativeLayout, this first statement throws ClassCastException
            // before any id is checked.
            RelativeLayout aggregatedPositionBody = (RelativeLayout) rootView;

            // findChildViewById searches below the root by id, and its result is cast to the
            // declared type, so a view of another class at that id throws ClassCastException
            // instead of reaching the null check.
            ImageView aggregatedPositionOptions = ViewBindings.findChildViewById(rootView, R.id.aggregated_position_options);
            if (aggregatedPositionOptions == null) {
                id = R.id.aggregated_position_options;
                break missingId;
            }

            ImageView infoBox = ViewBindings.findChildViewById(rootView, R.id.info_box);
            if (infoBox == null) {
                id = R.id.info_box;
                break missingId;
            }

            ImageView insuranceShield = ViewBindings.findChildViewById(rootView, R.id.insurance_shield);
            if (insuranceShield == null) {
                id = R.id.insurance_shield;
                break missingId;
            }

            SuisseTextView orderChildSlLabel = ViewBindings.findChildViewById(rootView, R.id.order_child_sl_label);
            if (orderChildSlLabel == null) {
                id = R.id.order_child_sl_label;
                break missingId;
            }

            SuisseTextView orderChildTpLabel = ViewBindings.findChildViewById(rootView, R.id.order_child_tp_label);
            if (orderChildTpLabel == null) {
                id = R.id.order_child_tp_label;
                break missingId;
            }

            SuisseTextView positionDirection = ViewBindings.findChildViewById(rootView, R.id.position_direction);
            if (positionDirection == null) {
                id = R.id.position_direction;
                break missingId;
            }

            SuisseTextView positionFpl = ViewBindings.findChildViewById(rootView, R.id.position_fpl);
            if (positionFpl == null) {
                id = R.id.position_fpl;
                break missingId;
            }

            // Bound as a LinearLayout, so the layout must declare that type at
            // position_labels_container or the assignment fails with a cast error.
            LinearLayout positionLabelsContainer = ViewBindings.findChildViewById(rootView, R.id.position_labels_container);
            if (positionLabelsContainer == null) {
                id = R.id.position_labels_container;
                break missingId;
            }

            SuisseTextView positionQuantity = ViewBindings.findChildViewById(rootView, R.id.position_quantity);
            if (positionQuantity == null) {
                id = R.id.position_quantity;
                break missingId;
            }

            // The root and aggregatedPositionBody arguments are the same RelativeLayout.
            return new AggregatedPositionBinding((RelativeLayout) rootView, aggregatedPositionBody, aggregatedPositionOptions, infoBox, insuranceShield, orderChildSlLabel, orderChildTpLabel, positionDirection, positionFpl, positionLabelsContainer, positionQuantity);
        }
        // Maps the stored id to its package:type/entry name; for example, a missing info_box
        // yields a message ending in id/info_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
