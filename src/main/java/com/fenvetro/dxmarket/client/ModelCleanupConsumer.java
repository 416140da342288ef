package com.fenvetro.dxmarket.client;

import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel;

import java.util.function.Consumer;

/**
 * Removes a shared model found on the application (see DXMarketApplication.cleanModelIfExist).
 */
class ModelCleanupConsumer<A extends AppLevelDataModel> implements Consumer<A> {

    private final DXMarketApplication app;
    private final Class<A> modelClass;

    /**
     * @param flags unused; callers pass 0
     */
    ModelCleanupConsumer(DXMarketApplication app, Class<A> modelClass, int flags) {
        this.app = app;
        this.modelClass = modelClass;
    }

    @Override
    public void accept(A model) {
        DXMarketApplication.cleanSharedModel(app, modelClass, model);
    }
}
