/*
 * Binds a progress bar and a text view inflated directly into a caller-supplied parent, which then
 * acts as the binding root. inflate requires a non-null parent, adds the layout content to it, and
 * calls bind on that parent. bind looks up the bar before the text and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

import java.util.Objects;

public final class TextProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressButtonBar;

  @NonNull
  public final SuisseTextView progressButtonText;

  private TextProgressButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar progressButtonBar, @NonNull SuisseTextView progressButtonText) {
    this.rootView = rootView;
    this.progressButtonBar = progressButtonBar;
    this.progressButtonText = progressButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProgressButtonBinding bind(@NonNull View rootView) {
    // Tracking the id currently being looked up lets the failure path below report which of the
    // two views was absent.
    int id;
    missingId: {
      id = R.id.progress_button_bar;
      ProgressBar progressButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonBar == null) {
        break missingId;
      }

      id = R.id.progress_button_text;
      SuisseTextView progressButtonText = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonText == null) {
        break missingId;
      }

      // No cast is applied, so the parent can be of any view type.
      return new TextProgressButtonBinding(rootView, progressButtonBar, progressButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null: it receives the inflated content and is also the view that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.text_progress_button, parent);
    return bind(parent);
  }
}
