/*
 * Wraps a ConstraintLayout-rooted search toolbar made of a back ImageView, a clear ImageView and
 * an EditText. inflate turns the layout resource into views and hands the root to bind. bind
 * resolves the back icon, then the clear icon, then the input, and returns the binding only once
 * all three are present. The binding keeps no state beyond these view references and the root, so
 * it is only as current as the view tree it was bound to.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class QuotesSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quotesSearchToolbarBack;

  @NonNull
  public final ImageView quotesSearchToolbarClear;

  @NonNull
  public final EditText quotesSearchToolbarInput;

  private QuotesSearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quotesSearchToolbarBack, @NonNull ImageView quotesSearchToolbarClear,
      @NonNull EditText quotesSearchToolbarInput) {
    this.rootView = rootView;
    this.quotesSearchToolbarBack = quotesSearchToolbarBack;
    this.quotesSearchToolbarClear = quotesSearchToolbarClear;
    this.quotesSearchToolbarInput = quotesSearchToolbarInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout params;
    // the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView instead, while the parent is
    // still passed so layout params match its type; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.quotes_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesSearchToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.quotes_search_toolbar_back;
      ImageView quotesSearchToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchToolbarBack == null) {
        break missingId;
      }

      id = R.id.quotes_search_toolbar_clear;
      ImageView quotesSearchToolbarClear = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchToolbarClear == null) {
        break missingId;
      }

      id = R.id.quotes_search_toolbar_input;
      EditText quotesSearchToolbarInput = ViewBindings.findChildViewById(rootView, id);
      if (quotesSearchToolbarInput == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException after
      // all three lookups have passed.
      return new QuotesSearchToolbarBinding((ConstraintLayout) rootView, quotesSearchToolbarBack,
          quotesSearchToolbarClear, quotesSearchToolbarInput);
    }
    // id is the first missing child in the order back, clear, input. If the clear icon is absent,
    // only that id is reported and the input is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
