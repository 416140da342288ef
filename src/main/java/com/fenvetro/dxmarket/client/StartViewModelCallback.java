package com.fenvetro.dxmarket.client;

import kotlin.jvm.functions.Function0;

/**
 * Asks the application, on each call, whether marketing events may be sent in its environment.
 */
class StartViewModelCallback implements Function0<Boolean> {

    private final DXMarketApplication app;

    /**
     * @param flags unused; callers pass 0
     */
    StartViewModelCallback(DXMarketApplication app, int flags) {
        this.app = app;
    }

    @Override
    public Boolean invoke() {
        return app.shouldSendMarketingEvents();
    }
}
