/*
 * Binds the todays_change_layout, whose ConstraintLayout root holds a high/low/percent change
 * section, a slider widget, a divider and a sentiment block with buyers, sellers, a title and a
 * two-colour widget. inflate creates the layout and delegates to bind, which can also be given an
 * existing view. bind first treats the root itself as the container, then resolves twelve children
 * by id in a fixed order. It builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.TwoColorsSentimentView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.TodaysChangeSliderView;
import com.fenvetro.dxmarket.library.R;

public final class TodaysChangeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout object as rootView, because the container is the
     * layout's root rather than a child.
     */
    @NonNull
    public final ConstraintLayout todaysChangeContainer;

    /**
     * A ConstraintLayout Group, a helper that applies visibility to the views it references; here
     * it is looked up like any other child.
     */
    @NonNull
    public final Group todaysChangeSentiment;

    @NonNull
    public final SuisseTextView todaysChangeSentimentBuyers;

    @NonNull
    public final SuisseTextView todaysChangeSentimentSellers;

    @NonNull
    public final SuisseTextView todaysChangeSentimentSentimentTitle;

    @NonNull
    public final TwoColorsSentimentView todaysChangeSentimentWidget;

    @NonNull
    public final SuisseTextView todaysChangeValue;

    @NonNull
    public final TodaysChangeSliderView todaysChangeWidget;

    /**
     * Typed as plain View, so the lookup accepts whatever view type carries this id.
     */
    @NonNull
    public final View todaysChangesDivider;

    @NonNull
    public final SuisseTextView todaysChangesHigh;

    @NonNull
    public final SuisseTextView todaysChangesLow;

    @NonNull
    public final SuisseTextView todaysChangesPercent;

    @NonNull
    public final SuisseTextView todaysChangesTitle;

    private TodaysChangeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout todaysChangeContainer, @NonNull Group todaysChangeSentiment,
            @NonNull SuisseTextView todaysChangeSentimentBuyers,
            @NonNull SuisseTextView todaysChangeSentimentSellers,
            @NonNull SuisseTextView todaysChangeSentimentSentimentTitle,
            @NonNull TwoColorsSentimentView todaysChangeSentimentWidget,
            @NonNull SuisseTextView todaysChangeValue,
            @NonNull TodaysChangeSliderView todaysChangeWidget, @NonNull View todaysChangesDivider,
            @NonNull SuisseTextView todaysChangesHigh, @NonNull SuisseTextView todaysChangesLow,
            @NonNull SuisseTextView todaysChangesPercent,
            @NonNull SuisseTextView todaysChangesTitle) {
        this.rootView = rootView;
        this.todaysChangeContainer = todaysChangeContainer;
        this.todaysChangeSentiment = todaysChangeSentiment;
        this.todaysChangeSentimentBuyers = todaysChangeSentimentBuyers;
        this.todaysChangeSentimentSellers = todaysChangeSentimentSellers;
        this.todaysChangeSentimentSentimentTitle = todaysChangeSentimentSentimentTitle;
        this.todaysChangeSentimentWidget = todaysChangeSentimentWidget;
        this.todaysChangeValue = todaysChangeValue;
        this.todaysChangeWidget = todaysChangeWidget;
        this.todaysChangesDivider = todaysChangesDivider;
        this.todaysChangesHigh = todaysChangesHigh;
        this.todaysChangesLow = todaysChangesLow;
        this.todaysChangesPercent = todaysChangesPercent;
        this.todaysChangesTitle = todaysChangesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
     * a ClassCastException before any child is searched.
     */
    @NonNull
    public static TodaysChangeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        ConstraintLayout todaysChangeContainer = (ConstraintLayout) rootView;

        int id;
        // Twelve lookups run in the order written. id is set before each search, so a break leaves
        // it holding the first missing id. Example: if todays_change_widget is absent, the six
        // lookups before it succeed and the message names todays_change_widget, even if later ids
        // are also missing.
        missingId: {
            id = R.id.todays_change_sentiment;
            Group todaysChangeSentiment = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeSentiment == null) {
                break missingId;
            }

            id = R.id.todays_change_sentiment_buyers;
            SuisseTextView todaysChangeSentimentBuyers = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeSentimentBuyers == null) {
                break missingId;
            }

            id = R.id.todays_change_sentiment_sellers;
            SuisseTextView todaysChangeSentimentSellers = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeSentimentSellers == null) {
                break missingId;
            }

            id = R.id.todays_change_sentiment_sentiment_title;
            SuisseTextView todaysChangeSentimentSentimentTitle = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeSentimentSentimentTitle == null) {
                break missingId;
            }

            id = R.id.todays_change_sentiment_widget;
            TwoColorsSentimentView todaysChangeSentimentWidget = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeSentimentWidget == null) {
                break missingId;
            }

            id = R.id.todays_change_value;
            SuisseTextView todaysChangeValue = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeValue == null) {
                break missingId;
            }

            id = R.id.todays_change_widget;
            TodaysChangeSliderView todaysChangeWidget = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangeWidget == null) {
                break missingId;
            }

            // Requested as View rather than a subclass, so no specific type is required of the
            // divider.
            id = R.id.todays_changes_divider;
            View todaysChangesDivider = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangesDivider == null) {
                break missingId;
            }

            id = R.id.todays_changes_high;
            SuisseTextView todaysChangesHigh = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangesHigh == null) {
                break missingId;
            }

            id = R.id.todays_changes_low;
            SuisseTextView todaysChangesLow = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangesLow == null) {
                break missingId;
            }

            id = R.id.todays_changes_percent;
            SuisseTextView todaysChangesPercent = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangesPercent == null) {
                break missingId;
            }

            id = R.id.todays_changes_title;
            SuisseTextView todaysChangesTitle = ViewBindings.findChildViewById(rootView, id);
            if (todaysChangesTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once through todaysChangeContainer,
            // so getRoot and the container field return the same object.
            return new TodaysChangeLayoutBinding((ConstraintLayout) rootView, todaysChangeContainer,
                    todaysChangeSentiment, todaysChangeSentimentBuyers, todaysChangeSentimentSellers,
                    todaysChangeSentimentSentimentTitle, todaysChangeSentimentWidget, todaysChangeValue,
                    todaysChangeWidget, todaysChangesDivider, todaysChangesHigh, todaysChangesLow,
                    todaysChangesPercent, todaysChangesTitle);
        }
        // Only reached on a break; getResourceName turns the stored id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TodaysChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodaysChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params without attaching. Attaching is done by
        // hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.todays_change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
