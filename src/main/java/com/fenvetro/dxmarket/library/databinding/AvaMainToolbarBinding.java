/*
 * Binds ava_main_toolbar, a ConstraintLayout whose children are an account-type badge, the toolbar
 * icon, and alert, inbox, appearance, discovery and search controls. bind resolves them in that
 * order. The badge's view is handed to AccountTypeBadgeBinding.bind, so that field holds a nested
 * binding rather than a raw view. The first missing id stops the sequence and is reported by name,
 * and later children are never looked up.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.library.R;

public final class AvaMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id ava_main_toolbar_badge, not that view
   * itself.
   */
  @NonNull
  public final AccountTypeBadgeBinding avaMainToolbarBadge;

  @NonNull
  public final ImageView avaMainToolbarIcon;

  @NonNull
  public final ImageView homeAlertIcon;

  /**
   * Typed as IconWithCounter, so the view at home_inbox_icon must be that widget or a subclass;
   * any other type throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final IconWithCounter homeInboxIcon;

  @NonNull
  public final ImageView homeSwitchAppearance;

  @NonNull
  public final ImageView homeToolbarDiscovery;

  @NonNull
  public final ImageView homeToolbarSearch;

  private AvaMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountTypeBadgeBinding avaMainToolbarBadge, @NonNull ImageView avaMainToolbarIcon,
      @NonNull ImageView homeAlertIcon, @NonNull IconWithCounter homeInboxIcon,
      @NonNull ImageView homeSwitchAppearance, @NonNull ImageView homeToolbarDiscovery,
      @NonNull ImageView homeToolbarSearch) {
    this.rootView = rootView;
    this.avaMainToolbarBadge = avaMainToolbarBadge;
    this.avaMainToolbarIcon = avaMainToolbarIcon;
    this.homeAlertIcon = homeAlertIcon;
    this.homeInboxIcon = homeInboxIcon;
    this.homeSwitchAppearance = homeSwitchAppearance;
    this.homeToolbarDiscovery = homeToolbarDiscovery;
    this.homeToolbarSearch = homeToolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached by the inflater; addView below does that,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ava_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaMainToolbarBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so the exception path below can name the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.ava_main_toolbar_badge;
      // Fetched as a plain View because only the nested bind on the next line works with its inner
      // structure.
      View avaMainToolbarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avaMainToolbarBadge == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before the icons are searched for.
      AccountTypeBadgeBinding binding_avaMainToolbarBadge = AccountTypeBadgeBinding.bind(avaMainToolbarBadge);

      id = R.id.ava_main_toolbar_icon;
      ImageView avaMainToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avaMainToolbarIcon == null) {
        break missingId;
      }

      id = R.id.home_alert_icon;
      ImageView homeAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAlertIcon == null) {
        break missingId;
      }

      id = R.id.home_inbox_icon;
      IconWithCounter homeInboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeInboxIcon == null) {
        break missingId;
      }

      id = R.id.home_switch_appearance;
      ImageView homeSwitchAppearance = ViewBindings.findChildViewById(rootView, id);
      if (homeSwitchAppearance == null) {
        break missingId;
      }

      id = R.id.home_toolbar_discovery;
      ImageView homeToolbarDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarDiscovery == null) {
        break missingId;
      }

      id = R.id.home_toolbar_search;
      ImageView homeToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarSearch == null) {
        break missingId;
      }

      // The nested badge binding, not the raw badge view, is what the constructor stores.
      return new AvaMainToolbarBinding((ConstraintLayout) rootView, binding_avaMainToolbarBadge,
          avaMainToolbarIcon, homeAlertIcon, homeInboxIcon, homeSwitchAppearance,
          homeToolbarDiscovery, homeToolbarSearch);
    }
    // If home_toolbar_discovery is absent, for example, id still holds R.id.home_toolbar_discovery
    // from its lookup, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
