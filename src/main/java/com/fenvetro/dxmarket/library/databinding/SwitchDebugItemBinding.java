/*
 * Gives typed access to the switch_debug_item layout: a ConstraintLayout root with a title, a
 * summary and a SwitchCompat. The inflate overloads create it, optionally add it to a parent, and
 * hand the root to bind. bind checks the summary, then the switch, then the title. It builds the
 * binding only if all three exist and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SwitchDebugItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView switchDebugItemSummary;

  @NonNull
  public final SwitchCompat switchDebugItemSwitch;

  @NonNull
  public final SuisseTextView switchDebugItemTitle;

  private SwitchDebugItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView switchDebugItemSummary, @NonNull SwitchCompat switchDebugItemSwitch,
      @NonNull SuisseTextView switchDebugItemTitle) {
    this.rootView = rootView;
    this.switchDebugItemSummary = switchDebugItemSummary;
    this.switchDebugItemSwitch = switchDebugItemSwitch;
    this.switchDebugItemTitle = switchDebugItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding explicitly, means bind sees the item root even when
    // the caller asks for attachment.
    View root = inflater.inflate(R.layout.switch_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchDebugItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookup order is summary, switch, title rather than the field order, so a layout lacking
    // both summary and title reports switch_debug_item_summary.
    missingId: {
      id = R.id.switch_debug_item_summary;
      SuisseTextView switchDebugItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugItemSummary == null) {
        break missingId;
      }

      // A view with this ID that is not a SwitchCompat fails with ClassCastException on assignment
      // instead of breaking out.
      id = R.id.switch_debug_item_switch;
      SwitchCompat switchDebugItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugItemSwitch == null) {
        break missingId;
      }

      id = R.id.switch_debug_item_title;
      SuisseTextView switchDebugItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugItemTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root must be a ConstraintLayout or this
      // cast throws.
      return new SwitchDebugItemBinding((ConstraintLayout) rootView, switchDebugItemSummary,
          switchDebugItemSwitch, switchDebugItemTitle);
    }
    // id holds whichever of the three IDs broke out, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
