/*
 * Binds a ConstraintLayout-rooted layout with a continue button, a content text, a title text and
 * a close image, giving callers typed fields for wiring clicks and text. bind checks the four ids
 * in that order and throws a NullPointerException naming the first missing one. Both inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class TradingCentralDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The continue control is an AppCompatButton, while the close control is a plain ImageView. Both
   * can take click listeners, but only the button shows text.
   */
  @NonNull
  public final AppCompatButton tradingCentralDisclaimerBtnContinue;

  @NonNull
  public final SuisseTextView tradingCentralDisclaimerContent;

  @NonNull
  public final SuisseTextView tradingCentralDisclaimerDialogTitle;

  @NonNull
  public final ImageView tradingCentralDisclaimerSignalsDialogBtnClose;

  /**
   * Reachable only from bind, after each argument has been checked non-null.
   */
  private TradingCentralDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tradingCentralDisclaimerBtnContinue,
      @NonNull SuisseTextView tradingCentralDisclaimerContent,
      @NonNull SuisseTextView tradingCentralDisclaimerDialogTitle,
      @NonNull ImageView tradingCentralDisclaimerSignalsDialogBtnClose) {
    this.rootView = rootView;
    this.tradingCentralDisclaimerBtnContinue = tradingCentralDisclaimerBtnContinue;
    this.tradingCentralDisclaimerContent = tradingCentralDisclaimerContent;
    this.tradingCentralDisclaimerDialogTitle = tradingCentralDisclaimerDialogTitle;
    this.tradingCentralDisclaimerSignalsDialogBtnClose = tradingCentralDisclaimerSignalsDialogBtnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not set from a container and must
   * come from wherever the root is added.
   */
  @NonNull
  public static TradingCentralDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingCentralDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trading_central_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, the exception is thrown after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static TradingCentralDisclaimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break from this block lands at the error path with id naming the failed lookup. For
    // example, a missing close image leaves id as
    // R.id.trading_central_disclaimer_signals_dialog_btn_close.
    missingId: {
      id = R.id.trading_central_disclaimer_btn_continue;
      AppCompatButton tradingCentralDisclaimerBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tradingCentralDisclaimerBtnContinue == null) {
        break missingId;
      }

      id = R.id.trading_central_disclaimer_content;
      SuisseTextView tradingCentralDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tradingCentralDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.trading_central_disclaimer_dialog_title;
      SuisseTextView tradingCentralDisclaimerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradingCentralDisclaimerDialogTitle == null) {
        break missingId;
      }

      id = R.id.trading_central_disclaimer_signals_dialog_btn_close;
      ImageView tradingCentralDisclaimerSignalsDialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tradingCentralDisclaimerSignalsDialogBtnClose == null) {
        break missingId;
      }

      return new TradingCentralDisclaimerBinding((ConstraintLayout) rootView,
          tradingCentralDisclaimerBtnContinue, tradingCentralDisclaimerContent, tradingCentralDisclaimerDialogTitle, tradingCentralDisclaimerSignalsDialogBtnClose);
    }
    // getResourceName resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
