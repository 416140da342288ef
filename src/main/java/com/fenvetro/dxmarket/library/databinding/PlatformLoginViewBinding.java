/*
 * Binds the platform_login_view layout and resolves ten descendants: three EditText fields, an
 * AutoCompleteTextView, a RadioGroup, two RadioButtons, a RecyclerView, an AppCompatButton and a
 * Guideline. Control runs from inflate to bind to the private constructor. Bind fills every field
 * or throws, so a caller can read all fields as soon as the call returns. The root has to be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PlatformLoginViewBinding implements ViewBinding {
  /**
   * getRoot returns this view; the ten public fields all sit below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText platformLoginAccountId;

  @NonNull
  public final EditText platformLoginAccountPassword;

  @NonNull
  public final RadioGroup platformLoginAccountType;

  @NonNull
  public final RecyclerView platformLoginAccounts;

  @NonNull
  public final AppCompatButton platformLoginButton;

  @NonNull
  public final RadioButton platformLoginDemoAccount;

  /**
   * A Guideline only positions other children and draws nothing, yet bind still requires it and
   * throws when it is absent.
   */
  @NonNull
  public final Guideline platformLoginGuideline;

  @NonNull
  public final RadioButton platformLoginRealAccount;

  @NonNull
  public final AutoCompleteTextView platformLoginServer;

  @NonNull
  public final EditText platformLoginWatchlistId;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields.
   */
  private PlatformLoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText platformLoginAccountId, @NonNull EditText platformLoginAccountPassword,
      @NonNull RadioGroup platformLoginAccountType,
      @NonNull RecyclerView platformLoginAccounts, @NonNull AppCompatButton platformLoginButton,
      @NonNull RadioButton platformLoginDemoAccount, @NonNull Guideline platformLoginGuideline,
      @NonNull RadioButton platformLoginRealAccount,
      @NonNull AutoCompleteTextView platformLoginServer,
      @NonNull EditText platformLoginWatchlistId) {
    this.rootView = rootView;
    this.platformLoginAccountId = platformLoginAccountId;
    this.platformLoginAccountPassword = platformLoginAccountPassword;
    this.platformLoginAccountType = platformLoginAccountType;
    this.platformLoginAccounts = platformLoginAccounts;
    this.platformLoginButton = platformLoginButton;
    this.platformLoginDemoAccount = platformLoginDemoAccount;
    this.platformLoginGuideline = platformLoginGuideline;
    this.platformLoginRealAccount = platformLoginRealAccount;
    this.platformLoginServer = platformLoginServer;
    this.platformLoginWatchlistId = platformLoginWatchlistId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view stays detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static PlatformLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params in the XML are resolved against it. The false
    // flag stops the inflater from adding the view; the next step does that.
    View root = inflater.inflate(R.layout.platform_login_view, parent, false);
    // A true flag with a null parent fails on addView, so callers asking for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformLoginViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup assigns id before searching, so after a break id is the one that failed. If
    // platform_login_guideline is missing, six lookups have already passed, id equals
    // R.id.platform_login_guideline at the break, and the exception names it.
    missingId: {
      id = R.id.platform_login_account_id;
      EditText platformLoginAccountId = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginAccountId == null) {
        break missingId;
      }

      id = R.id.platform_login_account_password;
      EditText platformLoginAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginAccountPassword == null) {
        break missingId;
      }

      id = R.id.platform_login_account_type;
      RadioGroup platformLoginAccountType = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginAccountType == null) {
        break missingId;
      }

      id = R.id.platform_login_accounts;
      RecyclerView platformLoginAccounts = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginAccounts == null) {
        break missingId;
      }

      id = R.id.platform_login_button;
      AppCompatButton platformLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginButton == null) {
        break missingId;
      }

      id = R.id.platform_login_demo_account;
      RadioButton platformLoginDemoAccount = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginDemoAccount == null) {
        break missingId;
      }

      id = R.id.platform_login_guideline;
      Guideline platformLoginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginGuideline == null) {
        break missingId;
      }

      id = R.id.platform_login_real_account;
      RadioButton platformLoginRealAccount = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginRealAccount == null) {
        break missingId;
      }

      id = R.id.platform_login_server;
      AutoCompleteTextView platformLoginServer = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginServer == null) {
        break missingId;
      }

      id = R.id.platform_login_watchlist_id;
      EditText platformLoginWatchlistId = ViewBindings.findChildViewById(rootView, id);
      if (platformLoginWatchlistId == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the bound root is not a ConstraintLayout, even
      // if all ten children were found.
      return new PlatformLoginViewBinding((ConstraintLayout) rootView, platformLoginAccountId,
          platformLoginAccountPassword, platformLoginAccountType, platformLoginAccounts,
          platformLoginButton, platformLoginDemoAccount, platformLoginGuideline,
          platformLoginRealAccount, platformLoginServer, platformLoginWatchlistId);
    }
    // The message joins the fixed prefix with the resource name of the failed id, such as one
    // ending in id/platform_login_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
