/*
 * Holds typed references to the views of the signals_details layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.signals_details and passes its root to bind. bind finds every required child by id, in
 * a fixed order, and hands them all to the private constructor, so an instance exists only when
 * every lookup succeeded. The first id that finds no view stops binding with a
 * NullPointerException that names that id. Each instance holds only final references, set once,
 * and getRoot returns the same root view that bind received.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.blur.RealtimeBlurView;
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.library.R;

/**
 * View binding for the signals_details layout.
 */
public final class SignalsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed FrameLayout
   * because bind casts whatever root it gets to that type, so a layout with another root class
   * fails at that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and set only by the constructor, and bind never passes null
   * for any of them, so callers can use them without null checks for as long as they hold the
   * binding.
   */
  @NonNull
  public final ImageView signalDetailsAddToFav;

  @NonNull
  public final IconWithCounter signalDetailsAlerts;

  /**
   * Barrier fields, this one and the others of that type, are ConstraintLayout helpers that take
   * the position of the outermost edge of the views they reference. They draw nothing themselves,
   * and their referenced ids or direction can be changed at run time through these references.
   */
  @NonNull
  public final Barrier signalDetailsBarrierLastPrice;

  @NonNull
  public final Barrier signalDetailsChartBarrier;

  @NonNull
  public final LinearLayout signalDetailsContent;

  @NonNull
  public final FrameLayout signalDetailsCtaLayout;

  @NonNull
  public final SuisseTextView signalDetailsDate;

  @NonNull
  public final SuisseTextView signalDetailsDateTitle;

  /**
   * Declared as plain View, like the other divider fields, so only base View methods such as
   * setVisibility are available without a cast, and any view class carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View signalDetailsDateValidityDivider;

  /**
   * Guideline fields are invisible ConstraintLayout anchors whose position can be moved at run
   * time with setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
   */
  @NonNull
  public final Guideline signalDetailsDateValidityGuideline;

  @NonNull
  public final Barrier signalDetailsDetailsRowBarrier;

  /**
   * The binding reads no state from this switch and attaches no listener, so any checked-state
   * handling must be wired up by the code that owns the binding.
   */
  @NonNull
  public final SwitchCompat signalDetailsEnableNotifications;

  @NonNull
  public final SuisseTextView signalDetailsEnableNotificationsTitle;

  /**
   * The scenario, level, support, resistance, price and title fields all share the SuisseTextView
   * type. Because they share a type, they are easy to swap by mistake when passed by position to
   * the constructor.
   */
  @NonNull
  public final SuisseTextView signalDetailsFirstScenarioText;

  @NonNull
  public final SuisseTextView signalDetailsFirstScenarioTitle;

  @NonNull
  public final ImageView signalDetailsInfoButton;

  @NonNull
  public final SuisseTextView signalDetailsInstrument;

  @NonNull
  public final LinearLayout signalDetailsInstrumentRow;

  @NonNull
  public final EmptyView signalDetailsInvalidSignal;

  @NonNull
  public final View signalDetailsKeyLevelsDivider;

  @NonNull
  public final SuisseTextView signalDetailsKeyLevelsTitle;

  @NonNull
  public final SuisseTextView signalDetailsLastPrice;

  @NonNull
  public final SuisseTextView signalDetailsLastTitle;

  /**
   * Level, support and resistance views come in numbered sets of three, 1 to 3, each bound to its
   * own id. Nothing here ties the numbers together or checks the text they show.
   */
  @NonNull
  public final SuisseTextView signalDetailsLevel1;

  @NonNull
  public final SuisseTextView signalDetailsLevel2;

  @NonNull
  public final SuisseTextView signalDetailsLevel3;

  @NonNull
  public final SuisseTextView signalDetailsLevelResistanceTitle;

  @NonNull
  public final SuisseTextView signalDetailsLevelSupportTitle;

  @NonNull
  public final SuisseTextView signalDetailsLevelTitle;

  @NonNull
  public final SuisseTextView signalDetailsLevelsReachedWarning;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to every view it
   * references during layout. As a result, visibility set on one of those views alone can be
   * overridden the next time the group is laid out.
   */
  @NonNull
  public final Group signalDetailsOrdersLeft;

  @NonNull
  public final SuisseTextView signalDetailsOrdersLeftInfo;

  @NonNull
  public final SuisseTextView signalDetailsPivotPrice;

  @NonNull
  public final SuisseTextView signalDetailsPivotTitle;

  @NonNull
  public final SuisseTextView signalDetailsProvidedHint;

  @NonNull
  public final SuisseTextView signalDetailsResistance1;

  @NonNull
  public final SuisseTextView signalDetailsResistance2;

  @NonNull
  public final SuisseTextView signalDetailsResistance3;

  @NonNull
  public final Barrier signalDetailsResistanceBarrier;

  @NonNull
  public final SuisseTextView signalDetailsRestrictionsUpgrade;

  @NonNull
  public final ScrollView signalDetailsScrollView;

  @NonNull
  public final SuisseTextView signalDetailsSecondScenarioText;

  @NonNull
  public final SuisseTextView signalDetailsSecondScenarioTitle;

  @NonNull
  public final SuisseTextView signalDetailsSupport1;

  @NonNull
  public final SuisseTextView signalDetailsSupport2;

  @NonNull
  public final SuisseTextView signalDetailsSupport3;

  @NonNull
  public final SuisseTextView signalDetailsType;

  @NonNull
  public final View signalDetailsTypeDateDivider;

  @NonNull
  public final Guideline signalDetailsTypeDateGuideline;

  @NonNull
  public final SuisseTextView signalDetailsTypeTitle;

  @NonNull
  public final SuisseTextView signalDetailsValidity;

  @NonNull
  public final SuisseTextView signalDetailsValidityTitle;

  /**
   * The three signalsDetails fields keep the plural prefix of their ids signals_details_blur,
   * signals_details_live_chart and signals_details_restriction_info, unlike the signalDetails
   * fields. Field names follow the layout ids, so renaming an id means renaming the field, the
   * constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final RealtimeBlurView signalsDetailsBlur;

  @NonNull
  public final FrameLayout signalsDetailsLiveChart;

  @NonNull
  public final EmptyView signalsDetailsRestrictionInfo;

  /**
   * These four barriers use ids without the signal_details prefix. bind looks them up last,
   * because every lookup there runs in the alphabetical order of the id names.
   */
  @NonNull
  public final Barrier timeSectionEndBarrier;

  @NonNull
  public final Barrier timeSectionStartBarrier;

  @NonNull
  public final Barrier typeSectionEndBarrier;

  @NonNull
  public final Barrier validitySectionStartBarrier;

  /**
   * Private, so bind is the only place that creates an instance, and it does so only after every
   * lookup returned a view. The parameter order must match the argument list in bind exactly: many
   * parameters share a type, so a swapped pair would still compile but would store the wrong view
   * in a field.
   */
  private SignalsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView signalDetailsAddToFav, @NonNull IconWithCounter signalDetailsAlerts,
      @NonNull Barrier signalDetailsBarrierLastPrice, @NonNull Barrier signalDetailsChartBarrier,
      @NonNull LinearLayout signalDetailsContent, @NonNull FrameLayout signalDetailsCtaLayout,
      @NonNull SuisseTextView signalDetailsDate, @NonNull SuisseTextView signalDetailsDateTitle,
      @NonNull View signalDetailsDateValidityDivider,
      @NonNull Guideline signalDetailsDateValidityGuideline,
      @NonNull Barrier signalDetailsDetailsRowBarrier,
      @NonNull SwitchCompat signalDetailsEnableNotifications,
      @NonNull SuisseTextView signalDetailsEnableNotificationsTitle,
      @NonNull SuisseTextView signalDetailsFirstScenarioText,
      @NonNull SuisseTextView signalDetailsFirstScenarioTitle,
      @NonNull ImageView signalDetailsInfoButton, @NonNull SuisseTextView signalDetailsInstrument,
      @NonNull LinearLayout signalDetailsInstrumentRow,
      @NonNull EmptyView signalDetailsInvalidSignal,
      @NonNull View signalDetailsKeyLevelsDivider,
      @NonNull SuisseTextView signalDetailsKeyLevelsTitle,
      @NonNull SuisseTextView signalDetailsLastPrice, @NonNull SuisseTextView signalDetailsLastTitle,
      @NonNull SuisseTextView signalDetailsLevel1, @NonNull SuisseTextView signalDetailsLevel2,
      @NonNull SuisseTextView signalDetailsLevel3,
      @NonNull SuisseTextView signalDetailsLevelResistanceTitle,
      @NonNull SuisseTextView signalDetailsLevelSupportTitle,
      @NonNull SuisseTextView signalDetailsLevelTitle,
      @NonNull SuisseTextView signalDetailsLevelsReachedWarning,
      @NonNull Group signalDetailsOrdersLeft,
      @NonNull SuisseTextView signalDetailsOrdersLeftInfo,
      @NonNull SuisseTextView signalDetailsPivotPrice,
      @NonNull SuisseTextView signalDetailsPivotTitle,
      @NonNull SuisseTextView signalDetailsProvidedHint,
      @NonNull SuisseTextView signalDetailsResistance1,
      @NonNull SuisseTextView signalDetailsResistance2,
      @NonNull SuisseTextView signalDetailsResistance3,
      @NonNull Barrier signalDetailsResistanceBarrier,
      @NonNull SuisseTextView signalDetailsRestrictionsUpgrade,
      @NonNull ScrollView signalDetailsScrollView,
      @NonNull SuisseTextView signalDetailsSecondScenarioText,
      @NonNull SuisseTextView signalDetailsSecondScenarioTitle,
      @NonNull SuisseTextView signalDetailsSupport1, @NonNull SuisseTextView signalDetailsSupport2,
      @NonNull SuisseTextView signalDetailsSupport3, @NonNull SuisseTextView signalDetailsType,
      @NonNull View signalDetailsTypeDateDivider,
      @NonNull Guideline signalDetailsTypeDateGuideline,
      @NonNull SuisseTextView signalDetailsTypeTitle, @NonNull SuisseTextView signalDetailsValidity,
      @NonNull SuisseTextView signalDetailsValidityTitle,
      @NonNull RealtimeBlurView signalsDetailsBlur,
      @NonNull FrameLayout signalsDetailsLiveChart,
      @NonNull EmptyView signalsDetailsRestrictionInfo,
      @NonNull Barrier timeSectionEndBarrier, @NonNull Barrier timeSectionStartBarrier,
      @NonNull Barrier typeSectionEndBarrier, @NonNull Barrier validitySectionStartBarrier) {
    // No copying or checks: the fields refer to the live views in the tree, so changes made
    // through them show on screen directly.
    this.rootView = rootView;
    this.signalDetailsAddToFav = signalDetailsAddToFav;
    this.signalDetailsAlerts = signalDetailsAlerts;
    this.signalDetailsBarrierLastPrice = signalDetailsBarrierLastPrice;
    this.signalDetailsChartBarrier = signalDetailsChartBarrier;
    this.signalDetailsContent = signalDetailsContent;
    this.signalDetailsCtaLayout = signalDetailsCtaLayout;
    this.signalDetailsDate = signalDetailsDate;
    this.signalDetailsDateTitle = signalDetailsDateTitle;
    this.signalDetailsDateValidityDivider = signalDetailsDateValidityDivider;
    this.signalDetailsDateValidityGuideline = signalDetailsDateValidityGuideline;
    this.signalDetailsDetailsRowBarrier = signalDetailsDetailsRowBarrier;
    this.signalDetailsEnableNotifications = signalDetailsEnableNotifications;
    this.signalDetailsEnableNotificationsTitle = signalDetailsEnableNotificationsTitle;
    this.signalDetailsFirstScenarioText = signalDetailsFirstScenarioText;
    this.signalDetailsFirstScenarioTitle = signalDetailsFirstScenarioTitle;
    this.signalDetailsInfoButton = signalDetailsInfoButton;
    this.signalDetailsInstrument = signalDetailsInstrument;
    this.signalDetailsInstrumentRow = signalDetailsInstrumentRow;
    this.signalDetailsInvalidSignal = signalDetailsInvalidSignal;
    this.signalDetailsKeyLevelsDivider = signalDetailsKeyLevelsDivider;
    this.signalDetailsKeyLevelsTitle = signalDetailsKeyLevelsTitle;
    this.signalDetailsLastPrice = signalDetailsLastPrice;
    this.signalDetailsLastTitle = signalDetailsLastTitle;
    this.signalDetailsLevel1 = signalDetailsLevel1;
    this.signalDetailsLevel2 = signalDetailsLevel2;
    this.signalDetailsLevel3 = signalDetailsLevel3;
    this.signalDetailsLevelResistanceTitle = signalDetailsLevelResistanceTitle;
    this.signalDetailsLevelSupportTitle = signalDetailsLevelSupportTitle;
    this.signalDetailsLevelTitle = signalDetailsLevelTitle;
    this.signalDetailsLevelsReachedWarning = signalDetailsLevelsReachedWarning;
    this.signalDetailsOrdersLeft = signalDetailsOrdersLeft;
    this.signalDetailsOrdersLeftInfo = signalDetailsOrdersLeftInfo;
    this.signalDetailsPivotPrice = signalDetailsPivotPrice;
    this.signalDetailsPivotTitle = signalDetailsPivotTitle;
    this.signalDetailsProvidedHint = signalDetailsProvidedHint;
    this.signalDetailsResistance1 = signalDetailsResistance1;
    this.signalDetailsResistance2 = signalDetailsResistance2;
    this.signalDetailsResistance3 = signalDetailsResistance3;
    this.signalDetailsResistanceBarrier = signalDetailsResistanceBarrier;
    this.signalDetailsRestrictionsUpgrade = signalDetailsRestrictionsUpgrade;
    this.signalDetailsScrollView = signalDetailsScrollView;
    this.signalDetailsSecondScenarioText = signalDetailsSecondScenarioText;
    this.signalDetailsSecondScenarioTitle = signalDetailsSecondScenarioTitle;
    this.signalDetailsSupport1 = signalDetailsSupport1;
    this.signalDetailsSupport2 = signalDetailsSupport2;
    this.signalDetailsSupport3 = signalDetailsSupport3;
    this.signalDetailsType = signalDetailsType;
    this.signalDetailsTypeDateDivider = signalDetailsTypeDateDivider;
    this.signalDetailsTypeDateGuideline = signalDetailsTypeDateGuideline;
    this.signalDetailsTypeTitle = signalDetailsTypeTitle;
    this.signalDetailsValidity = signalDetailsValidity;
    this.signalDetailsValidityTitle = signalDetailsValidityTitle;
    this.signalsDetailsBlur = signalsDetailsBlur;
    this.signalsDetailsLiveChart = signalsDetailsLiveChart;
    this.signalsDetailsRestrictionInfo = signalsDetailsRestrictionInfo;
    this.timeSectionEndBarrier = timeSectionEndBarrier;
    this.timeSectionStartBarrier = timeSectionStartBarrier;
    this.typeSectionEndBarrier = typeSectionEndBarrier;
    this.validitySectionStartBarrier = validitySectionStartBarrier;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows for
   * an override, so callers get FrameLayout methods without a cast. It returns the view that bind
   * received, not any parent it was later added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing. Because LayoutInflater
   * has no parent to build layout params from here, the root element's layout attributes are not
   * turned into LayoutParams. The view gets params only when some container adds it.
   */
  @NonNull
  public static SignalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the other overload
    // never runs on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater still uses parent, when one is
    // given, to build LayoutParams for the new root, but it returns the new root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.signals_details, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because it is dereferenced here without a check. addView with no index puts the new
    // view after all of parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if bind throws, root stays attached to parent
    // and the exception reaches the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one made by inflate. Each
   * lookup uses ViewBindings.findChildViewById, which searches below rootView and returns null
   * when no view carries the id. A view found under the right id but of an unexpected class fails
   * at its assignment with a ClassCastException, since the call's generic result is cast to the
   * type of the local variable.
   */
  @NonNull
  public static SignalsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // A labeled block is used instead of a loop. Each failed lookup runs break missingId, which
    // jumps past the block to the throw below while id still holds the id that failed. The success
    // path leaves the block only through its return, so falling out of the block always means a
    // view was missing. The String local named missingId further down does not clash with this
    // label, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is reassigned before every lookup, so it always names the lookup in progress and no
      // earlier value can leak into the error message.
      id = R.id.signal_details_add_to_fav;
      ImageView signalDetailsAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsAddToFav == null) {
        break missingId;
      }

      // Example: if signal_details_add_to_fav is found but signal_details_alerts is not, id holds
      // R.id.signal_details_alerts when the break runs. That is the name reported, and no later
      // lookup is attempted.
      id = R.id.signal_details_alerts;
      IconWithCounter signalDetailsAlerts = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsAlerts == null) {
        break missingId;
      }

      id = R.id.signal_details_barrier_last_price;
      Barrier signalDetailsBarrierLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsBarrierLastPrice == null) {
        break missingId;
      }

      id = R.id.signal_details_chart_barrier;
      Barrier signalDetailsChartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsChartBarrier == null) {
        break missingId;
      }

      id = R.id.signal_details_content;
      LinearLayout signalDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsContent == null) {
        break missingId;
      }

      id = R.id.signal_details_cta_layout;
      FrameLayout signalDetailsCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsCtaLayout == null) {
        break missingId;
      }

      id = R.id.signal_details_date;
      SuisseTextView signalDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsDate == null) {
        break missingId;
      }

      id = R.id.signal_details_date_title;
      SuisseTextView signalDetailsDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsDateTitle == null) {
        break missingId;
      }

      // Looked up as plain View, so only the id has to exist. The class of the view under that id
      // is not checked here, and the same holds for the other divider lookups.
      id = R.id.signal_details_date_validity_divider;
      View signalDetailsDateValidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsDateValidityDivider == null) {
        break missingId;
      }

      // Guidelines, Barriers and Groups are child views of a ConstraintLayout even though they
      // draw nothing, so findChildViewById finds them by id like any other view.
      id = R.id.signal_details_date_validity_guideline;
      Guideline signalDetailsDateValidityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsDateValidityGuideline == null) {
        break missingId;
      }

      id = R.id.signal_details_details_row_barrier;
      Barrier signalDetailsDetailsRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsDetailsRowBarrier == null) {
        break missingId;
      }

      id = R.id.signal_details_enable_notifications;
      SwitchCompat signalDetailsEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsEnableNotifications == null) {
        break missingId;
      }

      id = R.id.signal_details_enable_notifications_title;
      SuisseTextView signalDetailsEnableNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsEnableNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_first_scenario_text;
      SuisseTextView signalDetailsFirstScenarioText = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsFirstScenarioText == null) {
        break missingId;
      }

      id = R.id.signal_details_first_scenario_title;
      SuisseTextView signalDetailsFirstScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsFirstScenarioTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_info_button;
      ImageView signalDetailsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsInfoButton == null) {
        break missingId;
      }

      id = R.id.signal_details_instrument;
      SuisseTextView signalDetailsInstrument = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsInstrument == null) {
        break missingId;
      }

      id = R.id.signal_details_instrument_row;
      LinearLayout signalDetailsInstrumentRow = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsInstrumentRow == null) {
        break missingId;
      }

      // The two EmptyView lookups, this one and signals_details_restriction_info further down, are
      // independent. Each fails on its own id if absent.
      id = R.id.signal_details_invalid_signal;
      EmptyView signalDetailsInvalidSignal = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsInvalidSignal == null) {
        break missingId;
      }

      id = R.id.signal_details_key_levels_divider;
      View signalDetailsKeyLevelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsKeyLevelsDivider == null) {
        break missingId;
      }

      id = R.id.signal_details_key_levels_title;
      SuisseTextView signalDetailsKeyLevelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsKeyLevelsTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_last_price;
      SuisseTextView signalDetailsLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLastPrice == null) {
        break missingId;
      }

      id = R.id.signal_details_last_title;
      SuisseTextView signalDetailsLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLastTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_level_1;
      SuisseTextView signalDetailsLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevel1 == null) {
        break missingId;
      }

      id = R.id.signal_details_level_2;
      SuisseTextView signalDetailsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevel2 == null) {
        break missingId;
      }

      id = R.id.signal_details_level_3;
      SuisseTextView signalDetailsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevel3 == null) {
        break missingId;
      }

      id = R.id.signal_details_level_resistance_title;
      SuisseTextView signalDetailsLevelResistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevelResistanceTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_level_support_title;
      SuisseTextView signalDetailsLevelSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevelSupportTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_level_title;
      SuisseTextView signalDetailsLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevelTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_levels_reached_warning;
      SuisseTextView signalDetailsLevelsReachedWarning = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsLevelsReachedWarning == null) {
        break missingId;
      }

      // The Group must be present even if the views it references are found separately. Its own id
      // is checked here, not the ids it references.
      id = R.id.signal_details_orders_left;
      Group signalDetailsOrdersLeft = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsOrdersLeft == null) {
        break missingId;
      }

      id = R.id.signal_details_orders_left_info;
      SuisseTextView signalDetailsOrdersLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsOrdersLeftInfo == null) {
        break missingId;
      }

      id = R.id.signal_details_pivot_price;
      SuisseTextView signalDetailsPivotPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsPivotPrice == null) {
        break missingId;
      }

      id = R.id.signal_details_pivot_title;
      SuisseTextView signalDetailsPivotTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsPivotTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_provided_hint;
      SuisseTextView signalDetailsProvidedHint = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsProvidedHint == null) {
        break missingId;
      }

      id = R.id.signal_details_resistance_1;
      SuisseTextView signalDetailsResistance1 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsResistance1 == null) {
        break missingId;
      }

      id = R.id.signal_details_resistance_2;
      SuisseTextView signalDetailsResistance2 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsResistance2 == null) {
        break missingId;
      }

      id = R.id.signal_details_resistance_3;
      SuisseTextView signalDetailsResistance3 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsResistance3 == null) {
        break missingId;
      }

      id = R.id.signal_details_resistance_barrier;
      Barrier signalDetailsResistanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsResistanceBarrier == null) {
        break missingId;
      }

      id = R.id.signal_details_restrictions_upgrade;
      SuisseTextView signalDetailsRestrictionsUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsRestrictionsUpgrade == null) {
        break missingId;
      }

      // The scroll view is a required child like every other one. A layout variant without it
      // fails binding here, even if all later views exist.
      id = R.id.signal_details_scroll_view;
      ScrollView signalDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.signal_details_second_scenario_text;
      SuisseTextView signalDetailsSecondScenarioText = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsSecondScenarioText == null) {
        break missingId;
      }

      id = R.id.signal_details_second_scenario_title;
      SuisseTextView signalDetailsSecondScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsSecondScenarioTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_support_1;
      SuisseTextView signalDetailsSupport1 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsSupport1 == null) {
        break missingId;
      }

      id = R.id.signal_details_support_2;
      SuisseTextView signalDetailsSupport2 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsSupport2 == null) {
        break missingId;
      }

      id = R.id.signal_details_support_3;
      SuisseTextView signalDetailsSupport3 = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsSupport3 == null) {
        break missingId;
      }

      id = R.id.signal_details_type;
      SuisseTextView signalDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsType == null) {
        break missingId;
      }

      id = R.id.signal_details_type_date_divider;
      View signalDetailsTypeDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsTypeDateDivider == null) {
        break missingId;
      }

      id = R.id.signal_details_type_date_guideline;
      Guideline signalDetailsTypeDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsTypeDateGuideline == null) {
        break missingId;
      }

      id = R.id.signal_details_type_title;
      SuisseTextView signalDetailsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsTypeTitle == null) {
        break missingId;
      }

      id = R.id.signal_details_validity;
      SuisseTextView signalDetailsValidity = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsValidity == null) {
        break missingId;
      }

      id = R.id.signal_details_validity_title;
      SuisseTextView signalDetailsValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalDetailsValidityTitle == null) {
        break missingId;
      }

      // From here the ids switch to the signals_details prefix, and after that to ids with no
      // prefix at all. The lookups stay in the alphabetical order of the id names, as in every
      // earlier step.
      id = R.id.signals_details_blur;
      RealtimeBlurView signalsDetailsBlur = ViewBindings.findChildViewById(rootView, id);
      if (signalsDetailsBlur == null) {
        break missingId;
      }

      id = R.id.signals_details_live_chart;
      FrameLayout signalsDetailsLiveChart = ViewBindings.findChildViewById(rootView, id);
      if (signalsDetailsLiveChart == null) {
        break missingId;
      }

      id = R.id.signals_details_restriction_info;
      EmptyView signalsDetailsRestrictionInfo = ViewBindings.findChildViewById(rootView, id);
      if (signalsDetailsRestrictionInfo == null) {
        break missingId;
      }

      id = R.id.time_section_end_barrier;
      Barrier timeSectionEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeSectionEndBarrier == null) {
        break missingId;
      }

      id = R.id.time_section_start_barrier;
      Barrier timeSectionStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeSectionStartBarrier == null) {
        break missingId;
      }

      id = R.id.type_section_end_barrier;
      Barrier typeSectionEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeSectionEndBarrier == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every local declared in this block is non-null and the
      // constructor can be called.
      id = R.id.validity_section_start_barrier;
      Barrier validitySectionStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (validitySectionStartBarrier == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be. The argument order mirrors the constructor's
      // parameter list one to one.
      return new SignalsDetailsBinding((FrameLayout) rootView, signalDetailsAddToFav,
          signalDetailsAlerts, signalDetailsBarrierLastPrice, signalDetailsChartBarrier,
          signalDetailsContent, signalDetailsCtaLayout, signalDetailsDate, signalDetailsDateTitle,
          signalDetailsDateValidityDivider, signalDetailsDateValidityGuideline,
          signalDetailsDetailsRowBarrier, signalDetailsEnableNotifications,
          signalDetailsEnableNotificationsTitle, signalDetailsFirstScenarioText,
          signalDetailsFirstScenarioTitle, signalDetailsInfoButton, signalDetailsInstrument,
          signalDetailsInstrumentRow, signalDetailsInvalidSignal, signalDetailsKeyLevelsDivider,
          signalDetailsKeyLevelsTitle, signalDetailsLastPrice, signalDetailsLastTitle,
          signalDetailsLevel1, signalDetailsLevel2, signalDetailsLevel3,
          signalDetailsLevelResistanceTitle, signalDetailsLevelSupportTitle,
          signalDetailsLevelTitle, signalDetailsLevelsReachedWarning, signalDetailsOrdersLeft,
          signalDetailsOrdersLeftInfo, signalDetailsPivotPrice, signalDetailsPivotTitle,
          signalDetailsProvidedHint, signalDetailsResistance1, signalDetailsResistance2,
          signalDetailsResistance3, signalDetailsResistanceBarrier, signalDetailsRestrictionsUpgrade,
          signalDetailsScrollView, signalDetailsSecondScenarioText, signalDetailsSecondScenarioTitle,
          signalDetailsSupport1, signalDetailsSupport2, signalDetailsSupport3, signalDetailsType,
          signalDetailsTypeDateDivider, signalDetailsTypeDateGuideline, signalDetailsTypeTitle,
          signalDetailsValidity, signalDetailsValidityTitle, signalsDetailsBlur,
          signalsDetailsLiveChart, signalsDetailsRestrictionInfo, timeSectionEndBarrier,
          timeSectionStartBarrier, typeSectionEndBarrier, validitySectionStartBarrier);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName returns
    // the full package:type/entry form of the name, which for the example above ends in
    // id/signal_details_alerts.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads need a throws
    // clause. Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
