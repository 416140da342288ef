/*
 * Base class for the create and modify editor models. It holds the Android context, the presenter
 * and the session Actions. It answers notification queries through NotificationManagerCompat and
 * forwards settings requests to the presenter. Subclasses supply the data model, the create/modify
 * flag and save.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.fenvetro.dxmarket.client.session.api.Actions;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication;

public abstract class AbstractAlertEditorScreenModel implements AlertEditorScreenModel {
    private final Actions actions;
    private final Context context;
    private final AlertEditorScreenPresenter presenter;
    /**
     * Null until setIndication is called; CreateAlertScreenModel.save dereferences it, so the
     * screen must set it before saving.
     */
    private Indication indication;

    public AbstractAlertEditorScreenModel(Context context, AlertEditorScreenPresenter presenter, Actions actions) {
        this.context = context;
        this.presenter = presenter;
        this.actions = actions;
    }

    public Actions getActions() {
        return actions;
    }

    public Indication getIndication() {
        return indication;
    }

    @Override
    public boolean isNotificationEnabled() {
        // Reports whether the app's notifications are enabled at the system level, read fresh on
        // each call.
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        return nm.areNotificationsEnabled();
    }

    @Override
    public void openNotificationSettings() {
        presenter.openNotificationSettings();
    }

    @Override
    public void setIndication(Indication indication) {
        this.indication = indication;
    }

    @Override
    public abstract Data getData();

    @Override
    public abstract boolean isCreateAlert();

    @Override
    public abstract void save();
}
