/*
 * Gives the splash screen the controller-host services its base class needs: data holders come
 * from a shared cache, and UI events get a processor that handles none of them itself.
 */
package com.fenvetro.dxmarket.client.splash;

import com.fenvetro.dxmarket.client.SplashscreenActivity;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.ParentDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHostHelper;
import com.fenvetro.dxmarket.client.ui.generic.activity.DefaultActivityProvider;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class SplashScreenActivityHelper extends ControllerHostHelper {

    private final ParentDataHoldersCache holders;

    public SplashScreenActivityHelper(SplashscreenActivity activity, ParentDataHoldersCache holders) {
        super(new DefaultActivityProvider(activity));
        this.holders = holders;
    }

    @Override
    public <H extends DataHolder> Object getDataHolder(Class<H> holderClass, Object id) {
        return holders.getHolder(holderClass);
    }

    @Override
    public UIEventProcessor getProcessor() {
        // A new processor is built on every call; processDefault returning false marks each event
        // as not handled here.
        return new UIEventProcessor() {
            @Override
            public boolean processDefault(UIEvent event) {
                return false;
            }
        };
    }

}
