/*
 * Binds the contact_us_need_help_inner layout: a LinearLayout root holding a buttons container, a
 * logo image and a text view for the selected region. bind looks up the three children by id in
 * turn and builds the binding only when all are present. The contactUsContainer field is not
 * looked up but is the root itself, so it and getRoot return the same object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ContactUsNeedHelpInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUsButtonsContainer;

  @NonNull
  public final LinearLayout contactUsContainer;

  @NonNull
  public final ImageView contactUsLogo;

  @NonNull
  public final SuisseTextView contactUsSelectedRegion;

  private ContactUsNeedHelpInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactUsButtonsContainer, @NonNull LinearLayout contactUsContainer,
      @NonNull ImageView contactUsLogo, @NonNull SuisseTextView contactUsSelectedRegion) {
    this.rootView = rootView;
    this.contactUsButtonsContainer = contactUsButtonsContainer;
    this.contactUsContainer = contactUsContainer;
    this.contactUsLogo = contactUsLogo;
    this.contactUsSelectedRegion = contactUsSelectedRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsNeedHelpInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsNeedHelpInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contact_us_need_help_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsNeedHelpInnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in order, so with both the logo and the region view absent the error reports
    // contact_us_logo.
    missingId: {
      id = R.id.contact_us_buttons_container;
      LinearLayout contactUsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButtonsContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById looks only among the
      // root's descendants, never at the root itself.
      LinearLayout contactUsContainer = (LinearLayout) rootView;

      id = R.id.contact_us_logo;
      ImageView contactUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLogo == null) {
        break missingId;
      }

      id = R.id.contact_us_selected_region;
      SuisseTextView contactUsSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSelectedRegion == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as contactUsContainer. A
      // non-LinearLayout root has already failed the earlier cast with ClassCastException.
      return new ContactUsNeedHelpInnerBinding((LinearLayout) rootView, contactUsButtonsContainer,
          contactUsContainer, contactUsLogo, contactUsSelectedRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
