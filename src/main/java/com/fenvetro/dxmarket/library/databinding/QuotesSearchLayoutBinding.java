/*
 * Wraps a FrameLayout-rooted search screen. It holds a TryAgainView, an included progress section,
 * a greeting LinearLayout with its message text, a RecyclerView for results and a nothing-found
 * text view. inflate builds the view tree and passes it to bind. bind walks the children in a
 * fixed order, wraps the progress child in its own GenericProgressBarBinding, and constructs this
 * binding only after every lookup succeeds. The first absent child ends the walk with an exception
 * that names that child's resource id. The root also serves as quotesSearchContainerLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class QuotesSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TryAgainView quoteSearchErrorLayout;

  /**
   * This is a nested binding rather than a plain view. It is produced by passing the child found
   * under quote_search_progress to GenericProgressBarBinding.bind, so callers reach the progress
   * section's own views through it.
   */
  @NonNull
  public final GenericProgressBarBinding quoteSearchProgress;

  /**
   * This refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout quotesSearchContainerLayout;

  @NonNull
  public final LinearLayout quotesSearchGreeting;

  @NonNull
  public final SuisseTextView quotesSearchGreetingMessage;

  @NonNull
  public final RecyclerView quotesSearchList;

  @NonNull
  public final SuisseTextView quotesSearchNothingFound;

  private QuotesSearchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TryAgainView quoteSearchErrorLayout,
      @NonNull GenericProgressBarBinding quoteSearchProgress,
      @NonNull FrameLayout quotesSearchContainerLayout, @NonNull LinearLayout quotesSearchGreeting,
      @NonNull SuisseTextView quotesSearchGreetingMessage, @NonNull RecyclerView quotesSearchList,
      @NonNull SuisseTextView quotesSearchNothingFound) {
    this.rootView = rootView;
    this.quoteSearchErrorLayout = quoteSearchErrorLayout;
    this.quoteSearchProgress = quoteSearchProgress;
    this.quotesSearchContainerLayout = quotesSearchContainerLayout;
    this.quotesSearchGreeting = quotesSearchGreeting;
    this.quotesSearchGreetingMessage = quotesSearchGreetingMessage;
    this.quotesSearchList = quotesSearchList;
    this.quotesSearchNothingFound = quotesSearchNothingFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attachment is done with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quotes_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.quote_search_error_layout;
      TryAgainView quoteSearchErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchErrorLayout == null) {
        break missingId;
      }

      id = R.id.quote_search_progress;
      View quoteSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchProgress == null) {
        break missingId;
      }
      // This method only checks that the child carrying the progress id exists. Any check on the
      // views inside it happens in GenericProgressBarBinding.bind, not in this method's missing-id
      // path.
      GenericProgressBarBinding binding_quoteSearchProgress = GenericProgressBarBinding.bind(quoteSearchProgress);

      // This is taken from the root by cast, not by lookup, and it runs before the greeting
      // lookups. A root that is not a FrameLayout therefore throws ClassCastException here, even
      // if later children are also missing.
      FrameLayout quotesSearchContainerLayout = (FrameLayout) rootView;

      id = R.id.quotes_search_greeting;
      LinearLayout quotesSearchGreeting = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchGreeting == null) {
        break missingId;
      }

      id = R.id.quotes_search_greeting_message;
      SuisseTextView quotesSearchGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchGreetingMessage == null) {
        break missingId;
      }

      id = R.id.quotes_search_list;
      RecyclerView quotesSearchList = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchList == null) {
        break missingId;
      }

      id = R.id.quotes_search_nothing_found;
      SuisseTextView quotesSearchNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchNothingFound == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as quotesSearchContainerLayout.
      return new QuotesSearchLayoutBinding((FrameLayout) rootView, quoteSearchErrorLayout,
          binding_quoteSearchProgress, quotesSearchContainerLayout, quotesSearchGreeting,
          quotesSearchGreetingMessage, quotesSearchList, quotesSearchNothingFound);
    }
    // For example, if quotes_search_list is absent, the error layout, progress and greeting views
    // have already been found, only quotes_search_list is named, and the nothing-found view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
