/*
 * Binds the create_rename_watchlist_layout, a ConstraintLayout root with a call-to-action button,
 * a handle view, a text field and its TextInputLayout wrapper, a progress bar and a title. The
 * inflate overloads feed into bind, which checks all six children by id in a fixed order and only
 * then calls the private constructor, so every public field of a returned binding is non-null.
 * Callers change the screen through these fields; the binding holds no other state.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateRenameWatchlistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton createRenameWatchlistCta;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View createRenameWatchlistHandle;

  @NonNull
  public final EditText createRenameWatchlistName;

  @NonNull
  public final TextInputLayout createRenameWatchlistNameLayout;

  @NonNull
  public final ProgressBar createRenameWatchlistProgress;

  @NonNull
  public final SuisseTextView createRenameWatchlistTitle;

  private CreateRenameWatchlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton createRenameWatchlistCta,
      @NonNull View createRenameWatchlistHandle, @NonNull EditText createRenameWatchlistName,
      @NonNull TextInputLayout createRenameWatchlistNameLayout,
      @NonNull ProgressBar createRenameWatchlistProgress,
      @NonNull SuisseTextView createRenameWatchlistTitle) {
    this.rootView = rootView;
    this.createRenameWatchlistCta = createRenameWatchlistCta;
    this.createRenameWatchlistHandle = createRenameWatchlistHandle;
    this.createRenameWatchlistName = createRenameWatchlistName;
    this.createRenameWatchlistNameLayout = createRenameWatchlistNameLayout;
    this.createRenameWatchlistProgress = createRenameWatchlistProgress;
    this.createRenameWatchlistTitle = createRenameWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRenameWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRenameWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done by addView, so
    // bind always receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.create_rename_watchlist_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRenameWatchlistLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Six lookups run in declaration order. For example, if both create_rename_watchlist_name and
    // create_rename_watchlist_progress are absent, id still holds create_rename_watchlist_name
    // when the break fires, and that is the name reported.
    missingId: {
      id = R.id.create_rename_watchlist_cta;
      AppCompatButton createRenameWatchlistCta = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistCta == null) {
        break missingId;
      }

      id = R.id.create_rename_watchlist_handle;
      View createRenameWatchlistHandle = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistHandle == null) {
        break missingId;
      }

      id = R.id.create_rename_watchlist_name;
      EditText createRenameWatchlistName = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistName == null) {
        break missingId;
      }

      id = R.id.create_rename_watchlist_name_layout;
      // The generic lookup takes its type from the assignment. A view with this id but of another
      // type would fail with ClassCastException rather than the missing-view error.
      TextInputLayout createRenameWatchlistNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistNameLayout == null) {
        break missingId;
      }

      id = R.id.create_rename_watchlist_progress;
      ProgressBar createRenameWatchlistProgress = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistProgress == null) {
        break missingId;
      }

      id = R.id.create_rename_watchlist_title;
      SuisseTextView createRenameWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected after all children are
      // found.
      return new CreateRenameWatchlistLayoutBinding((ConstraintLayout) rootView,
          createRenameWatchlistCta, createRenameWatchlistHandle, createRenameWatchlistName,
          createRenameWatchlistNameLayout, createRenameWatchlistProgress,
          createRenameWatchlistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
