/*
 * Wraps the inflated signal list tab layout, exposing its lists, containers, empty and restriction
 * views, a blur view, a button and a nested binding for an error layout as final fields. inflate
 * inflates the tab layout and passes the root to bind, or callers call bind on a view already
 * inflated. bind looks up each child by id in a fixed order, wraps the error view in its own
 * binding, and throws on the first id it cannot find, naming that resource. The root must be a
 * FrameLayout, since bind casts it before building the instance.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.blur.RealtimeBlurView;
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SignalListTabLayoutBinding implements ViewBinding {
  /**
   * Root of the tab layout, kept private and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView signalListEmptyView;

  @NonNull
  public final SuisseTextView signalListRestrictedText;

  @NonNull
  public final RealtimeBlurView signalListRestrictionBlur;

  @NonNull
  public final EmptyView signalListRestrictionView;

  @NonNull
  public final LinearLayout signalListRowHeader;

  @NonNull
  public final RecyclerView signalListRv;

  @NonNull
  public final LinearLayout signalListRvDataContainer;

  @NonNull
  public final RecyclerView signalsCategoriesList;

  @NonNull
  public final LinearLayout signalsListDataContainer;

  /**
   * Stored as a binding of the included error layout rather than a raw view; bind builds it from
   * the view with id signals_list_error_view.
   */
  @NonNull
  public final GeneralErrorLayoutBinding signalsListErrorView;

  @NonNull
  public final LinearLayout signalsListRestrictedSectionContainer;

  @NonNull
  public final AppCompatButton signalsListRestrictionBtn;

  /**
   * Private, so instances exist only after bind has resolved all twelve children.
   */
  private SignalListTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView signalListEmptyView, @NonNull SuisseTextView signalListRestrictedText,
      @NonNull RealtimeBlurView signalListRestrictionBlur,
      @NonNull EmptyView signalListRestrictionView, @NonNull LinearLayout signalListRowHeader,
      @NonNull RecyclerView signalListRv, @NonNull LinearLayout signalListRvDataContainer,
      @NonNull RecyclerView signalsCategoriesList, @NonNull LinearLayout signalsListDataContainer,
      @NonNull GeneralErrorLayoutBinding signalsListErrorView,
      @NonNull LinearLayout signalsListRestrictedSectionContainer,
      @NonNull AppCompatButton signalsListRestrictionBtn) {
    this.rootView = rootView;
    this.signalListEmptyView = signalListEmptyView;
    this.signalListRestrictedText = signalListRestrictedText;
    this.signalListRestrictionBlur = signalListRestrictionBlur;
    this.signalListRestrictionView = signalListRestrictionView;
    this.signalListRowHeader = signalListRowHeader;
    this.signalListRv = signalListRv;
    this.signalListRvDataContainer = signalListRvDataContainer;
    this.signalsCategoriesList = signalsCategoriesList;
    this.signalsListDataContainer = signalsListDataContainer;
    this.signalsListErrorView = signalsListErrorView;
    this.signalsListRestrictedSectionContainer = signalsListRestrictedSectionContainer;
    this.signalsListRestrictionBtn = signalsListRestrictionBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalListTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tab root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalListTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the inflated root itself is returned; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.signal_list_tab_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalListTabLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the message below can name whichever view was missing when
    // the block is left.
    int id;
    // Every null lookup breaks here; only when all twelve are found does the return inside run.
    missingId: {
      id = R.id.signal_list_empty_view;
      EmptyView signalListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (signalListEmptyView == null) {
        break missingId;
      }

      id = R.id.signal_list_restricted_text;
      SuisseTextView signalListRestrictedText = ViewBindings.findChildViewById(rootView, id);
      if (signalListRestrictedText == null) {
        break missingId;
      }

      id = R.id.signal_list_restriction_blur;
      RealtimeBlurView signalListRestrictionBlur = ViewBindings.findChildViewById(rootView, id);
      if (signalListRestrictionBlur == null) {
        break missingId;
      }

      id = R.id.signal_list_restriction_view;
      EmptyView signalListRestrictionView = ViewBindings.findChildViewById(rootView, id);
      if (signalListRestrictionView == null) {
        break missingId;
      }

      id = R.id.signal_list_row_header;
      LinearLayout signalListRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowHeader == null) {
        break missingId;
      }

      id = R.id.signal_list_rv;
      RecyclerView signalListRv = ViewBindings.findChildViewById(rootView, id);
      if (signalListRv == null) {
        break missingId;
      }

      id = R.id.signal_list_rv_data_container;
      LinearLayout signalListRvDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (signalListRvDataContainer == null) {
        break missingId;
      }

      id = R.id.signals_categories_list;
      RecyclerView signalsCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (signalsCategoriesList == null) {
        break missingId;
      }

      id = R.id.signals_list_data_container;
      LinearLayout signalsListDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (signalsListDataContainer == null) {
        break missingId;
      }

      id = R.id.signals_list_error_view;
      // Fetched as a plain View because it is not stored directly but handed to
      // GeneralErrorLayoutBinding.bind.
      View signalsListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (signalsListErrorView == null) {
        break missingId;
      }
      // Runs before the last two lookups, so if this nested bind throws, the restricted section
      // container and restriction button are never checked.
      GeneralErrorLayoutBinding binding_signalsListErrorView = GeneralErrorLayoutBinding.bind(signalsListErrorView);

      id = R.id.signals_list_restricted_section_container;
      LinearLayout signalsListRestrictedSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (signalsListRestrictedSectionContainer == null) {
        break missingId;
      }

      id = R.id.signals_list_restriction_btn;
      AppCompatButton signalsListRestrictionBtn = ViewBindings.findChildViewById(rootView, id);
      if (signalsListRestrictionBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new SignalListTabLayoutBinding((FrameLayout) rootView, signalListEmptyView,
          signalListRestrictedText, signalListRestrictionBlur, signalListRestrictionView,
          signalListRowHeader, signalListRv, signalListRvDataContainer, signalsCategoriesList,
          signalsListDataContainer, binding_signalsListErrorView,
          signalsListRestrictedSectionContainer, signalsListRestrictionBtn);
    }
    // Example: if the restriction button is absent, id holds R.id.signals_list_restriction_btn, so
    // the exception message ends with that button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
