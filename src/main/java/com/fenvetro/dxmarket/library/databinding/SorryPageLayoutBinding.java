/*
 * Binds the sorry page layout: a progress bar, a guideline, three text views and two buttons under
 * a ConstraintLayout root. inflate creates the tree, optionally attaches it to a parent, and calls
 * bind. bind finds the seven views in a fixed order, and the first absent one stops the search and
 * is named in a NullPointerException. Once bound, every field is non-null and final, so code
 * filling in the error code, hint or summary, or wiring the logout and reconnection buttons, can
 * use the fields directly.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SorryPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar genericFragmentProgress;

  /**
   * Despite its name, this field holds a Guideline. Treat it with Guideline methods, not Barrier
   * ones.
   */
  @NonNull
  public final Guideline sorryPageBarrier;

  @NonNull
  public final SuisseTextView sorryPageErrorCode;

  @NonNull
  public final SuisseTextView sorryPageLoadingHint;

  /**
   * The logout and reconnection controls are AppCompatButton instances. Click listeners set on
   * these fields act on the bound buttons.
   */
  @NonNull
  public final AppCompatButton sorryPageLogout;

  @NonNull
  public final AppCompatButton sorryPageReconnectionBtn;

  @NonNull
  public final SuisseTextView sorryPageSummaryContent;

  /**
   * Private, so only bind can create an instance, after all seven lookups have returned views.
   */
  private SorryPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar genericFragmentProgress, @NonNull Guideline sorryPageBarrier,
      @NonNull SuisseTextView sorryPageErrorCode, @NonNull SuisseTextView sorryPageLoadingHint,
      @NonNull AppCompatButton sorryPageLogout, @NonNull AppCompatButton sorryPageReconnectionBtn,
      @NonNull SuisseTextView sorryPageSummaryContent) {
    this.rootView = rootView;
    this.genericFragmentProgress = genericFragmentProgress;
    this.sorryPageBarrier = sorryPageBarrier;
    this.sorryPageErrorCode = sorryPageErrorCode;
    this.sorryPageLoadingHint = sorryPageLoadingHint;
    this.sorryPageLogout = sorryPageLogout;
    this.sorryPageReconnectionBtn = sorryPageReconnectionBtn;
    this.sorryPageSummaryContent = sorryPageSummaryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SorryPageLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both generic_fragment_progress and
      // sorry_page_logout are absent, only the progress id appears in the message.
      id = R.id.generic_fragment_progress;
      ProgressBar genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }

      id = R.id.sorry_page_barrier;
      Guideline sorryPageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageBarrier == null) {
        break missingId;
      }

      id = R.id.sorry_page_error_code;
      SuisseTextView sorryPageErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageErrorCode == null) {
        break missingId;
      }

      id = R.id.sorry_page_loading_hint;
      SuisseTextView sorryPageLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageLoadingHint == null) {
        break missingId;
      }

      id = R.id.sorry_page_logout;
      AppCompatButton sorryPageLogout = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageLogout == null) {
        break missingId;
      }

      id = R.id.sorry_page_reconnection_btn;
      AppCompatButton sorryPageReconnectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageReconnectionBtn == null) {
        break missingId;
      }

      id = R.id.sorry_page_summary_content;
      SuisseTextView sorryPageSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (sorryPageSummaryContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a layout missing a child reports that child
      // before a wrong root type can raise a ClassCastException.
      return new SorryPageLayoutBinding((ConstraintLayout) rootView, genericFragmentProgress,
          sorryPageBarrier, sorryPageErrorCode, sorryPageLoadingHint, sorryPageLogout,
          sorryPageReconnectionBtn, sorryPageSummaryContent);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SorryPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SorryPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.sorry_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
