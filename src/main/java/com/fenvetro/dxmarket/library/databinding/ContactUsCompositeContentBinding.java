/*
 * Binds the contact_us_composite_content layout, a FrameLayout root holding a content container
 * and a TryAgainView, which callers reach through the public fields. inflate always inflates
 * detached and then optionally adds the root to the parent. bind checks both children by id before
 * the constructor runs, so neither field is null in a built binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.library.R;

public final class ContactUsCompositeContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contactUsCompositeContainer;

  @NonNull
  public final TryAgainView contactUsTryAgainLayout;

  private ContactUsCompositeContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactUsCompositeContainer,
      @NonNull TryAgainView contactUsTryAgainLayout) {
    this.rootView = rootView;
    this.contactUsCompositeContainer = contactUsCompositeContainer;
    this.contactUsTryAgainLayout = contactUsTryAgainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsCompositeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsCompositeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater. Asking to
    // attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.contact_us_composite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsCompositeContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contact_us_composite_container;
      FrameLayout contactUsCompositeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCompositeContainer == null) {
        break missingId;
      }

      id = R.id.contact_us_try_again_layout;
      TryAgainView contactUsTryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTryAgainLayout == null) {
        break missingId;
      }

      return new ContactUsCompositeContentBinding((FrameLayout) rootView,
          contactUsCompositeContainer, contactUsTryAgainLayout);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:id/contact_us_try_again_layout, so the message is readable. It throws
    // NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
