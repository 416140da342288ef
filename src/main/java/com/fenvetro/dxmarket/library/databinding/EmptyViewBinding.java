/*
 * Holds typed references to the call-to-action button, hint text and image of the empty-view
 * layout, found under a root view. inflate adds the layout's content straight into a caller's
 * parent and then binds that parent, so the parent becomes the root. bind can also be used on any
 * view that already contains the three children, and it throws naming the first id it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton emptyViewCtaButton;

  @NonNull
  public final SuisseTextView emptyViewHint;

  @NonNull
  public final ImageView emptyViewImage;

  private EmptyViewBinding(@NonNull View rootView, @NonNull AppCompatButton emptyViewCtaButton,
      @NonNull SuisseTextView emptyViewHint, @NonNull ImageView emptyViewImage) {
    this.rootView = rootView;
    this.emptyViewCtaButton = emptyViewCtaButton;
    this.emptyViewHint = emptyViewHint;
    this.emptyViewImage = emptyViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    // Lookups run in field order, so when several views are absent only the first one is reported,
    // for example the button before the hint; once all three are found the block returns and the
    // throw below is skipped.
    missingId: {
      id = R.id.empty_view_cta_button;
      AppCompatButton emptyViewCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCtaButton == null) {
        break missingId;
      }

      id = R.id.empty_view_hint;
      SuisseTextView emptyViewHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHint == null) {
        break missingId;
      }

      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      return new EmptyViewBinding((View) rootView, emptyViewCtaButton, emptyViewHint,
          emptyViewImage);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so nothing is ever inflated into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind then searches the parent's
    // children for the three ids.
    inflater.inflate(R.layout.empty_view, parent);
    return bind(parent);
  }
}
