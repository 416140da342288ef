/*
 * Binds the logs screen layout, a ConstraintLayout root holding a RecyclerView list and an
 * AppCompat SearchView. inflate creates the tree and passes its root to bind. bind checks the list
 * first and the search view second, and throws naming the first absent ID. The returned holder
 * keeps nothing but these three references.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class LogsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView logsList;

  @NonNull
  public final SearchView logsSearchView;

  private LogsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView logsList,
      @NonNull SearchView logsSearchView) {
    this.rootView = rootView;
    this.logsList = logsList;
    this.logsSearchView = logsSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind expects, whatever
    // the parent is.
    View root = inflater.inflate(R.layout.logs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.logs_list;
      RecyclerView logsList = ViewBindings.findChildViewById(rootView, id);
      if (logsList == null) {
        break missingId;
      }

      id = R.id.logs_search_view;
      // The expected type is the AppCompat SearchView. A view of another class under this ID would
      // throw ClassCastException when the generic result is assigned here.
      SearchView logsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (logsSearchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LogsActivityBinding((ConstraintLayout) rootView, logsList, logsSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
