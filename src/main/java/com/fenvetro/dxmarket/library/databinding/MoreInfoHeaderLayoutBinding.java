/*
 * Wraps the header layout so its root and four text views are reached as typed fields rather than
 * by repeated lookups. Either inflate overload inflates the layout resource and hands its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each child by ID in field order and throws a NullPointerException naming the first one it cannot
 * find. The constructor is private and called only from bind after every check passes, so each
 * public field is non-null once an instance exists.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MoreInfoHeaderLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast; bind does the cast, which throws
   * ClassCastException if it is given a root of another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView balanceAvailable;

  @NonNull
  public final SuisseTextView balanceEquity;

  @NonNull
  public final SuisseTextView moreHeaderEmail;

  @NonNull
  public final SuisseTextView moreHeaderName;

  private MoreInfoHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView balanceAvailable, @NonNull SuisseTextView balanceEquity,
      @NonNull SuisseTextView moreHeaderEmail, @NonNull SuisseTextView moreHeaderName) {
    this.rootView = rootView;
    this.balanceAvailable = balanceAvailable;
    this.balanceEquity = balanceEquity;
    this.moreHeaderEmail = moreHeaderEmail;
    this.moreHeaderName = moreHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and bind receives the right view; attaching is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.more_info_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInfoHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.balance_available;
      SuisseTextView balanceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (balanceAvailable == null) {
        break missingId;
      }

      id = R.id.balance_equity;
      SuisseTextView balanceEquity = ViewBindings.findChildViewById(rootView, id);
      if (balanceEquity == null) {
        break missingId;
      }

      id = R.id.more_header_email;
      SuisseTextView moreHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderEmail == null) {
        break missingId;
      }

      id = R.id.more_header_name;
      SuisseTextView moreHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderName == null) {
        break missingId;
      }

      return new MoreInfoHeaderLayoutBinding((LinearLayout) rootView, balanceAvailable,
          balanceEquity, moreHeaderEmail, moreHeaderName);
    }
    // Reached only through a break, so id still holds the failed lookup: if balance_equity is
    // missing, the message names balance_equity even though balance_available was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
