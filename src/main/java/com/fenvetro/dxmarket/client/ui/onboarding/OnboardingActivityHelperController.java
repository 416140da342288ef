/*
 * Adapts an onboarding activity to the shared controller-host helper. The base helper is built
 * around the given activity, and getProcessor returns one processor, created with the controller,
 * which answers each back-press event by calling the host activity's onBackPressed.
 */
package com.fenvetro.dxmarket.client.ui.onboarding;

import com.fenvetro.dxmarket.client.ui.generic.activity.AbstractControllerHostHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.BackPressedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * Special controller attached to activity to provide OnboardingActivity screen behaviour
 */
public class OnboardingActivityHelperController extends AbstractControllerHostHelper {

    private final OnboardingHelperProcessor processor = new OnboardingHelperProcessor();

    public OnboardingActivityHelperController(OnboardingActivity activity) {
        super(activity);
    }

    @Override
    public UIEventProcessor getProcessor() {
        return processor;
    }

    public class OnboardingHelperProcessor extends AbstractHelperProcessor {
        @Override
        public boolean process(BackPressedEvent event) {
            // mActivity is the host-activity field of the base helper. The method returns true for
            // every back press, whatever the activity does with it.
            mActivity.onBackPressed();
            return true;
        }

    }
}
