/*
 * Wraps the inflated signal card item layout and exposes its five child views as final fields, so
 * callers reach them without repeated lookups. An instance comes from either inflate overload,
 * which inflates the card layout and passes the root to bind, or from calling bind directly on a
 * view that is already inflated. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find, so any returned instance has every field set. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SignalListRvCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat signalItemEnableNotifications;

  @NonNull
  public final SuisseTextView signalItemEnableNotificationsTitle;

  @NonNull
  public final ImageView signalItemFavorites;

  @NonNull
  public final SuisseTextView signalItemSymbol;

  @NonNull
  public final LinearLayout signalItemSymbolContainer;

  /**
   * Private, so instances are created only by bind after every child has been found.
   */
  private SignalListRvCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat signalItemEnableNotifications,
      @NonNull SuisseTextView signalItemEnableNotificationsTitle,
      @NonNull ImageView signalItemFavorites, @NonNull SuisseTextView signalItemSymbol,
      @NonNull LinearLayout signalItemSymbolContainer) {
    this.rootView = rootView;
    this.signalItemEnableNotifications = signalItemEnableNotifications;
    this.signalItemEnableNotificationsTitle = signalItemEnableNotificationsTitle;
    this.signalItemFavorites = signalItemFavorites;
    this.signalItemSymbol = signalItemSymbol;
    this.signalItemSymbolContainer = signalItemSymbolContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalListRvCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalListRvCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, while a non-null parent still supplies
    // layout params; attaching is done below by hand.
    View root = inflater.inflate(R.layout.signal_list_rv_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalListRvCardItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the code below the block can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.signal_item_enable_notifications;
      SwitchCompat signalItemEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (signalItemEnableNotifications == null) {
        break missingId;
      }

      id = R.id.signal_item_enable_notifications_title;
      SuisseTextView signalItemEnableNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalItemEnableNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.signal_item_favorites;
      ImageView signalItemFavorites = ViewBindings.findChildViewById(rootView, id);
      if (signalItemFavorites == null) {
        break missingId;
      }

      id = R.id.signal_item_symbol;
      SuisseTextView signalItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (signalItemSymbol == null) {
        break missingId;
      }

      id = R.id.signal_item_symbol_container;
      LinearLayout signalItemSymbolContainer = ViewBindings.findChildViewById(rootView, id);
      if (signalItemSymbolContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SignalListRvCardItemBinding((ConstraintLayout) rootView,
          signalItemEnableNotifications, signalItemEnableNotificationsTitle, signalItemFavorites,
          signalItemSymbol, signalItemSymbolContainer);
    }
    // For example, if the favorites image is absent, id still holds R.id.signal_item_favorites
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
