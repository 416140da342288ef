/*
 * Onboarding toolbar configuration that shows a custom view with a progress bar and a back button
 * instead of a title or up arrow. Progress and visibility live in fields, so the setters work
 * before or after provideCustomView. Each setter saves its value and pushes it to the bar only
 * once the view exists, and provideCustomView applies the saved values.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.fenvetro.dxmarket.library.R;

public class OnboardingProgressToolbarConfiguration extends DefaultOnboardingConfiguration {
  private final OnBtnClickListener onBtnClickListener;
  private ProgressBar progressBar;
  private int currentProgress = 0;
  private boolean progressBarVisibility = false;

  public OnboardingProgressToolbarConfiguration(OnBtnClickListener onBtnClickListener) {
    this.onBtnClickListener = onBtnClickListener;
  }

  @Override
  public boolean toolbarVisible() {
    return true;
  }

  @Override
  public CharSequence title() {
    return "";
  }

  @Override
  public boolean needShowUp() {
    return false;
  }

  @Override
  public View provideCustomView(Context context) {
    View view = View.inflate(context, R.layout.onboarding_toolbar_with_progress, null);
    // Keeping the bar lets later setters update it. Each call replaces it with the new view's bar.
    progressBar = view.findViewById(R.id.onboarding_progress);
    setProgressInner();
    setProgressBarVisibilityInner();
    view.findViewById(R.id.btn_back).setOnClickListener(v -> onBtnClickListener.onBackBntClick());
    return view;
  }

  public void setProgress(int progress) {
    this.currentProgress = progress;
    setProgressInner();
  }

  private void setProgressInner() {
    if (progressBar != null) {
      progressBar.setProgress(this.currentProgress);
    }
  }

  public void setProgressBarVisibility(boolean visibilityState) {
    this.progressBarVisibility = visibilityState;
    setProgressBarVisibilityInner();
  }

  private void setProgressBarVisibilityInner() {
    if (progressBar != null) {
      // INVISIBLE keeps the bar's space in the toolbar while it is hidden.
      progressBar.setVisibility(progressBarVisibility ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public interface OnBtnClickListener {
    void onBackBntClick();
  }
}
