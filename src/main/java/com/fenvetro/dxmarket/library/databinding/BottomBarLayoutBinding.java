/*
 * Binds the bottom bar layout, a ConstraintLayout root with fourteen required children, into final
 * typed fields. inflate builds the view tree and passes its root to bind. bind then searches the
 * subtree for each id in turn and either returns the filled binding or throws a
 * NullPointerException naming the first absent id. The children are layouts, image buttons, image
 * views, a Space and views of the IconWithCounter and SuisseTextView types. Each field's type
 * matches the type its lookup result is cast to.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * that bind found.
 */
public final class BottomBarLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout, so bind must receive a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarTabs;

  @NonNull
  public final FrameLayout metricsLayout;

  @NonNull
  public final ImageView navBalanceIcon;

  @NonNull
  public final Space navBalanceInnerSpace;

  @NonNull
  public final SuisseTextView navBalanceItemCounter;

  @NonNull
  public final FrameLayout navBalanceLayout;

  /**
   * The home and search views are ImageButtons, while the balance icon is an ImageView. Changing a
   * view's class in the layout without changing its field type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton navHomeIcon;

  @NonNull
  public final FrameLayout navHomeLayout;

  @NonNull
  public final ImageButton navHomeSearchIcon;

  @NonNull
  public final FrameLayout navMarketLayout;

  /**
   * The more and trades icons share the IconWithCounter type, and each sits beside its own
   * FrameLayout field.
   */
  @NonNull
  public final IconWithCounter navMoreIcon;

  @NonNull
  public final FrameLayout navMoreLayout;

  @NonNull
  public final IconWithCounter navTradesIcon;

  @NonNull
  public final FrameLayout navTradesLayout;

  /**
   * Only assigns the fields and checks nothing, relying on bind to pass fourteen non-null views.
   */
  private BottomBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarTabs, @NonNull FrameLayout metricsLayout,
      @NonNull ImageView navBalanceIcon, @NonNull Space navBalanceInnerSpace,
      @NonNull SuisseTextView navBalanceItemCounter, @NonNull FrameLayout navBalanceLayout,
      @NonNull ImageButton navHomeIcon, @NonNull FrameLayout navHomeLayout,
      @NonNull ImageButton navHomeSearchIcon, @NonNull FrameLayout navMarketLayout,
      @NonNull IconWithCounter navMoreIcon, @NonNull FrameLayout navMoreLayout,
      @NonNull IconWithCounter navTradesIcon, @NonNull FrameLayout navTradesLayout) {
    this.rootView = rootView;
    this.bottomBarTabs = bottomBarTabs;
    this.metricsLayout = metricsLayout;
    this.navBalanceIcon = navBalanceIcon;
    this.navBalanceInnerSpace = navBalanceInnerSpace;
    this.navBalanceItemCounter = navBalanceItemCounter;
    this.navBalanceLayout = navBalanceLayout;
    this.navHomeIcon = navHomeIcon;
    this.navHomeLayout = navHomeLayout;
    this.navHomeSearchIcon = navHomeSearchIcon;
    this.navMarketLayout = navMarketLayout;
    this.navMoreIcon = navMoreIcon;
    this.navMoreLayout = navMoreLayout;
    this.navTradesIcon = navTradesIcon;
    this.navTradesLayout = navTradesLayout;
  }

  /**
   * Returns the same root on every call, the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, and no layout params are built for it from a
   * parent.
   */
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_bar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids. The ids are searched below the root, so
   * the root's own id is not checked.
   */
  @NonNull
  public static BottomBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both the tabs row and the metrics layout are absent, the break happens while id still
    // holds R.id.bottom_bar_tabs, so only that name appears in the message.
    missingId: {
      id = R.id.bottom_bar_tabs;
      // Returns null when no view below the root has this id. A view of the wrong class throws a
      // ClassCastException at this assignment.
      LinearLayout bottomBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTabs == null) {
        break missingId;
      }

      id = R.id.metrics_layout;
      FrameLayout metricsLayout = ViewBindings.findChildViewById(rootView, id);
      if (metricsLayout == null) {
        break missingId;
      }

      id = R.id.nav_balance_icon;
      ImageView navBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (navBalanceIcon == null) {
        break missingId;
      }

      id = R.id.nav_balance_inner_space;
      Space navBalanceInnerSpace = ViewBindings.findChildViewById(rootView, id);
      if (navBalanceInnerSpace == null) {
        break missingId;
      }

      id = R.id.nav_balance_item_counter;
      SuisseTextView navBalanceItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (navBalanceItemCounter == null) {
        break missingId;
      }

      id = R.id.nav_balance_layout;
      FrameLayout navBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBalanceLayout == null) {
        break missingId;
      }

      id = R.id.nav_home_icon;
      ImageButton navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.nav_home_layout;
      FrameLayout navHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHomeLayout == null) {
        break missingId;
      }

      id = R.id.nav_home_search_icon;
      ImageButton navHomeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeSearchIcon == null) {
        break missingId;
      }

      id = R.id.nav_market_layout;
      FrameLayout navMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (navMarketLayout == null) {
        break missingId;
      }

      id = R.id.nav_more_icon;
      IconWithCounter navMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMoreIcon == null) {
        break missingId;
      }

      id = R.id.nav_more_layout;
      FrameLayout navMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (navMoreLayout == null) {
        break missingId;
      }

      id = R.id.nav_trades_icon;
      IconWithCounter navTradesIcon = ViewBindings.findChildViewById(rootView, id);
      if (navTradesIcon == null) {
        break missingId;
      }

      id = R.id.nav_trades_layout;
      FrameLayout navTradesLayout = ViewBindings.findChildViewById(rootView, id);
      if (navTradesLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The root must be a ConstraintLayout,
      // or this cast throws a ClassCastException.
      return new BottomBarLayoutBinding((ConstraintLayout) rootView, bottomBarTabs, metricsLayout,
          navBalanceIcon, navBalanceInnerSpace, navBalanceItemCounter, navBalanceLayout,
          navHomeIcon, navHomeLayout, navHomeSearchIcon, navMarketLayout, navMoreIcon,
          navMoreLayout, navTradesIcon, navTradesLayout);
    }
    // Turns the id left by the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
