/*
 * Activity that shows one ViewController in the fullscreen_activity layout. onCreate builds the
 * stack manager around this activity and a data-holder cache that looks in app-level shared models
 * first. onPostCreate then asks the subclass for its controller, makes the activity listen to it
 * and sets it as the stack root, so viewController() runs after both objects exist.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.ParentDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.ControllerActivityStackManager;
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.DefaultControllerStackManager;
import com.fenvetro.dxmarket.library.R;

public abstract class SingleControllerActivity extends ControllerActivity<ControllerHostHelper> {

    protected ControllerActivityStackManager stackManager;
    protected ParentDataHoldersCache holders;

    public abstract ViewController viewController();

    @Override
    public int getActivityLayoutId() {
        return R.layout.fullscreen_activity;
    }

    @Override
    public ControllerActivityStackManager getControllerStackManager() {
        // Null until onCreate has run.
        return stackManager;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stackManager = new DefaultControllerStackManager(new ActivityControllerHost(this));
        holders = new ParentDataHoldersCache(getApp()) {
            @NonNull
            @Override
            public DataHolder retrieve(Class<? extends DataHolder> dataHolderType) {
                // App-level shared models take precedence: a model registered for this type that
                // is also a DataHolder is returned as it is; in every other case, including when
                // no model is found, the lookup goes to ParentDataHoldersCache.
                AppLevelDataModel appLevelModel = getApp().getSharedDataModels().get(dataHolderType);
                if (appLevelModel instanceof DataHolder) {
                    return (DataHolder) appLevelModel;
                }
                return super.retrieve(dataHolderType);
            }
        };
    }

    @Override
    public void onPostCreate(final @Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ViewController controller = viewController();
        getActivityHelper().listenTo(controller);
        getControllerStackManager().setRoot(controller);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only on devices that report SDK O_MR1 exactly, the orientation is locked to portrait
        // each time the activity stops; other versions are left unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
