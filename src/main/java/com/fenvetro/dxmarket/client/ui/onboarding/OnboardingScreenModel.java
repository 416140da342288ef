package com.fenvetro.dxmarket.client.ui.onboarding;

/**
 * Screen model for onboarding screens
 */

public interface OnboardingScreenModel {
    /**
     * By default a screen reports going back as not handled. Screens override this to consume it.
     */
    default boolean onGoBack() {
        return false;
    }
}
