/*
 * Holds typed references to the views of the delete_watchlist_confirmation layout: two text views,
 * a handle view, a progress bar and a confirmation button under a ConstraintLayout root. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up all five children by id and constructs an instance only when
 * each one is found, so every public field is non-null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/** Binding wrapper for R.layout.delete_watchlist_confirmation. */
public final class DeleteWatchlistConfirmationBinding implements ViewBinding {
    @NonNull
    public final SuisseTextView deleteWatchlistConfirmationMessage;
    @NonNull
    public final SuisseTextView deleteWatchlistTitle;

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View deleteWatchlistHandle;
    @NonNull
    public final ProgressBar deleteWatchlistProgress;
    @NonNull
    public final AppCompatButton delteWatchlistConfirmationButton;

    private DeleteWatchlistConfirmationBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SuisseTextView deleteWatchlistConfirmationMessage, @NonNull View deleteWatchlistHandle,
                                @NonNull ProgressBar deleteWatchlistProgress, @NonNull SuisseTextView deleteWatchlistTitle,
                                @NonNull AppCompatButton delteWatchlistConfirmationButton) {
          this.rootView = rootView;
          this.deleteWatchlistConfirmationMessage = deleteWatchlistConfirmationMessage;
          this.deleteWatchlistHandle = deleteWatchlistHandle;
          this.deleteWatchlistProgress = deleteWatchlistProgress;
          this.deleteWatchlistTitle = deleteWatchlistTitle;
          this.delteWatchlistConfirmationButton = delteWatchlistConfirmationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteWatchlistConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the root gets no layout params from a container and is not
          // attached to anything.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteWatchlistConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
          // The inflater never attaches the root. A given parent only supplies layout params, and
          // addView below does the attaching, so parent must be non-null when attachToParent is
          // true.
          View root = inflater.inflate(R.layout.delete_watchlist_confirmation, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static DeleteWatchlistConfirmationBinding bind(@NonNull View rootView) {
          // Each lookup records its id so a missing view can be named in the exception.
          int id;
          // Lookups run in a fixed order, and the first failure breaks out with id still holding
          // the failing id. For example, if the message and the title are both absent, the message
          // id is the one reported.
          missingId: {
              id = R.id.delete_watchlist_confirmation_message;
              SuisseTextView deleteWatchlistConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
              if (deleteWatchlistConfirmationMessage == null) {
                  break missingId;
              }

              id = R.id.delete_watchlist_handle;
              View deleteWatchlistHandle = ViewBindings.findChildViewById(rootView, id);
              if (deleteWatchlistHandle == null) {
                  break missingId;
              }

              id = R.id.delete_watchlist_progress;
              ProgressBar deleteWatchlistProgress = ViewBindings.findChildViewById(rootView, id);
              if (deleteWatchlistProgress == null) {
                  break missingId;
              }

              id = R.id.delete_watchlist_title;
              SuisseTextView deleteWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
              if (deleteWatchlistTitle == null) {
                  break missingId;
              }

              id = R.id.delte_watchlist_confirmation_button;
              AppCompatButton delteWatchlistConfirmationButton = ViewBindings.findChildViewById(rootView, id);
              if (delteWatchlistConfirmationButton == null) {
                  break missingId;
              }

              // The cast runs only after all lookups succeed, so a root that is not a
              // ConstraintLayout fails here with ClassCastException rather than with the
              // missing-view exception.
              return new DeleteWatchlistConfirmationBinding((ConstraintLayout) rootView,
                      deleteWatchlistConfirmationMessage, deleteWatchlistHandle, deleteWatchlistProgress,
                      deleteWatchlistTitle, delteWatchlistConfirmationButton);
          }
          // getResourceName turns the numeric id into a readable name, for example one ending in
          // delete_watchlist_progress when only the progress bar is missing.
          String missingViewName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
