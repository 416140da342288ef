/*
 * Binds a sentiment display: a SentimentView plus green and red percentage labels. inflate adds
 * the layout's content directly into a required parent and then binds that parent, so the parent
 * is the root. bind needs a view whose children carry all three ids, and it throws naming the
 * first one that is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.SentimentView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class FullSentimentViewBinding implements ViewBinding {
  /**
   * Never cast to a layout type, so the parent, or any View holding the three children, can serve
   * as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SuisseTextView sentimentPercentGreen;

  @NonNull
  public final SuisseTextView sentimentPercentRed;

  @NonNull
  public final SentimentView sentimentView;

  private FullSentimentViewBinding(@NonNull View rootView,
      @NonNull SuisseTextView sentimentPercentGreen, @NonNull SuisseTextView sentimentPercentRed,
      @NonNull SentimentView sentimentView) {
    this.rootView = rootView;
    this.sentimentPercentGreen = sentimentPercentGreen;
    this.sentimentPercentRed = sentimentPercentRed;
    this.sentimentView = sentimentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSentimentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating, with "parent" as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Always attaches the content to parent; this binding offers no detached inflate.
    inflater.inflate(R.layout.full_sentiment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullSentimentViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    // Lookups go green, red, then the view; when only the SentimentView is missing, id holds
    // R.id.sentiment_view as the block is left.
    missingId: {
      id = R.id.sentiment_percent_green;
      SuisseTextView sentimentPercentGreen = ViewBindings.findChildViewById(rootView, id);
      if (sentimentPercentGreen == null) {
        break missingId;
      }

      id = R.id.sentiment_percent_red;
      SuisseTextView sentimentPercentRed = ViewBindings.findChildViewById(rootView, id);
      if (sentimentPercentRed == null) {
        break missingId;
      }

      id = R.id.sentiment_view;
      SentimentView sentimentView = ViewBindings.findChildViewById(rootView, id);
      if (sentimentView == null) {
        break missingId;
      }

      return new FullSentimentViewBinding((View) rootView, sentimentPercentGreen,
          sentimentPercentRed, sentimentView);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
