/*
 * Wraps the trade screen toolbar layout. inflate creates the view tree and passes its root to
 * bind, which resolves the icon, alert bell, close button, content container and title as plain
 * views. The favorite area is an included layout, so bind wraps it in its own
 * ToolbarFavoriteLayoutBinding. Lookups run in a fixed order, and the first missing id ends
 * binding with an exception naming that id. A successful call therefore yields an object whose
 * fields all hold views from the same root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.library.R;

public final class NewTradeScreenToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tradeScreenSymbolIcon;

  @NonNull
  public final IconWithCounter tradeScreenToolbarAlertBell;

  @NonNull
  public final ImageView tradeScreenToolbarClose;

  @NonNull
  public final LinearLayout tradeScreenToolbarContent;

  /**
   * Holds a nested binding rather than a view, so callers reach the favorite controls through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarFavoriteLayoutBinding tradeScreenToolbarFavorite;

  @NonNull
  public final SuisseTextView tradeScreenToolbarTitle;

  private NewTradeScreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tradeScreenSymbolIcon,
      @NonNull IconWithCounter tradeScreenToolbarAlertBell, @NonNull ImageView tradeScreenToolbarClose,
      @NonNull LinearLayout tradeScreenToolbarContent,
      @NonNull ToolbarFavoriteLayoutBinding tradeScreenToolbarFavorite,
      @NonNull SuisseTextView tradeScreenToolbarTitle) {
    this.rootView = rootView;
    this.tradeScreenSymbolIcon = tradeScreenSymbolIcon;
    this.tradeScreenToolbarAlertBell = tradeScreenToolbarAlertBell;
    this.tradeScreenToolbarClose = tradeScreenToolbarClose;
    this.tradeScreenToolbarContent = tradeScreenToolbarContent;
    this.tradeScreenToolbarFavorite = tradeScreenToolbarFavorite;
    this.tradeScreenToolbarTitle = tradeScreenToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTradeScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTradeScreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the toolbar root itself and addView
    // below performs any attaching. Passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.new_trade_screen_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTradeScreenToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the view that was
    // not found. For example, if the close button is absent, id is R.id.trade_screen_toolbar_close
    // and the message names that view.
    missingId: {
      id = R.id.trade_screen_symbol_icon;
      ImageView tradeScreenSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenSymbolIcon == null) {
        break missingId;
      }

      id = R.id.trade_screen_toolbar_alert_bell;
      IconWithCounter tradeScreenToolbarAlertBell = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenToolbarAlertBell == null) {
        break missingId;
      }

      id = R.id.trade_screen_toolbar_close;
      ImageView tradeScreenToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenToolbarClose == null) {
        break missingId;
      }

      id = R.id.trade_screen_toolbar_content;
      LinearLayout tradeScreenToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenToolbarContent == null) {
        break missingId;
      }

      id = R.id.trade_screen_toolbar_favorite;
      // Found as a plain View because only the nested binding needs the concrete type of the
      // included root.
      View tradeScreenToolbarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenToolbarFavorite == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so the title is searched only after the
      // favorite binding has been built.
      ToolbarFavoriteLayoutBinding binding_tradeScreenToolbarFavorite = ToolbarFavoriteLayoutBinding.bind(tradeScreenToolbarFavorite);

      id = R.id.trade_screen_toolbar_title;
      SuisseTextView tradeScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeScreenToolbarTitle == null) {
        break missingId;
      }

      // Casting the root can fail with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new NewTradeScreenToolbarBinding((ConstraintLayout) rootView, tradeScreenSymbolIcon,
          tradeScreenToolbarAlertBell, tradeScreenToolbarClose, tradeScreenToolbarContent,
          binding_tradeScreenToolbarFavorite, tradeScreenToolbarTitle);
    }
    // Only a break reaches this point; getResourceName converts the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
