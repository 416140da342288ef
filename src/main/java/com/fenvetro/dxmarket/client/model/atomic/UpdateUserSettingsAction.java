/*
 * Sends one or more user-setting updates in a single request: every constructor leaves a list of
 * UserSettingWrapperTO entries, either built from one setting and payload or taken from the
 * caller, and constructActionRequest adds the entries in list order to the change request the live
 * object creates. constructLiveObject passes the id before the registry, unlike the other actions.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.dxmarket.api.settings.UserSettingWrapperTO;
import com.fenvetro.dxmarket.api.settings.UserSettingsEnum;
import com.fenvetro.dxmarket.client.model.lo.UpdateUserSettingsLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

public class UpdateUserSettingsAction extends AbstractAtomicRequestPerformer {

    /**
     * This is either a one-element list built here or the caller's list held by reference, so
     * edits the caller makes to that list before the request is built are included.
     */
    private final List settings;

    public UpdateUserSettingsAction(AtomicRequestContext context,
                                    LiveObjectListener liveObjectListener,
                                    UserSettingsEnum setting)
    {
        // Settings that need no data get ErrorTO.EMPTY as their payload.
        this(context, liveObjectListener, setting, ErrorTO.EMPTY);
    }

    public UpdateUserSettingsAction(AtomicRequestContext context,
                                    LiveObjectListener liveObjectListener,
                                    UserSettingsEnum setting,
                                    TransferObject payload)
    {
        super(context, liveObjectListener);

        UserSettingWrapperTO wrapperTO = new UserSettingWrapperTO();
        wrapperTO.setUserSettingsEnum(setting);
        wrapperTO.setData(payload);

        settings = new ArrayList(1);
        settings.addElement(wrapperTO);
    }

    public UpdateUserSettingsAction(AtomicRequestContext context,
                                    LiveObjectListener liveObjectListener,
                                    List settingsList)
    {
        super(context, liveObjectListener);

        // Each element must be a UserSettingWrapperTO, or the cast in constructActionRequest
        // throws ClassCastException; an empty list produces a request with no settings.
        this.settings = settingsList;
    }


    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The request comes from the generic newChangeRequest and is cast to
        // UpdateUserSettingsRequestTO, so a live object that creates any other request type makes
        // this throw.
        UpdateUserSettingsRequestTO changeRequest = (UpdateUserSettingsRequestTO) liveObject.newChangeRequest();

        for (int i = 0; i < settings.size(); i++) {
            changeRequest.addSetting((UserSettingWrapperTO) settings.getElement(i));
        }

        return changeRequest;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return UpdateUserSettingsLO.getInstance(liveObjectId, registry);
    }

}
