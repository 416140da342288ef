/*
 * Binds the web_view_layout resource to a root FrameLayout and four required children: a
 * fullscreen container, a holder FrameLayout, a ProgressBar and a TryAgainView. The inflate
 * overloads inflate the layout and delegate to bind. bind checks every child before building the
 * binding and throws on the first one missing.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView;
import com.fenvetro.dxmarket.library.R;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webviewCustomFullscreenView;

  @NonNull
  public final FrameLayout webviewHolder;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final TryAgainView webviewTryAgainView;

  private WebViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webviewCustomFullscreenView, @NonNull FrameLayout webviewHolder,
      @NonNull ProgressBar webviewProgressBar, @NonNull TryAgainView webviewTryAgainView) {
    this.rootView = rootView;
    this.webviewCustomFullscreenView = webviewCustomFullscreenView;
    this.webviewHolder = webviewHolder;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewTryAgainView = webviewTryAgainView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while this method decides on attaching. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webview_custom_fullscreen_view;
      // findChildViewById returns null when no descendant has the id. The generic result is cast
      // on assignment, so a view with the id but another type throws ClassCastException instead of
      // taking the break.
      FrameLayout webviewCustomFullscreenView = ViewBindings.findChildViewById(rootView, id);
      if (webviewCustomFullscreenView == null) {
        break missingId;
      }

      id = R.id.webview_holder;
      FrameLayout webviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (webviewHolder == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_try_again_view;
      TryAgainView webviewTryAgainView = ViewBindings.findChildViewById(rootView, id);
      if (webviewTryAgainView == null) {
        break missingId;
      }

      // The root cast comes last here, so a root that is not a FrameLayout is reported only after
      // all four children were found.
      return new WebViewLayoutBinding((FrameLayout) rootView, webviewCustomFullscreenView,
          webviewHolder, webviewProgressBar, webviewTryAgainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, never as
    // a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
