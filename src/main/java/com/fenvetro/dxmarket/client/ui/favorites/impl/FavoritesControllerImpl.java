/*
 * Connects a favorites model to a view holder. attach makes this controller the holder's tap
 * target and subscribes to the model's favorite state on the main thread, pushing each value to
 * the holder, while taps come back through toggleFavoriteState to the model. detach must follow an
 * attach, since it dereferences the held view holder.
 */
package com.fenvetro.dxmarket.client.ui.favorites.impl;

import com.fenvetro.dxmarket.client.ui.favorites.FavoritesController;
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel;
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesViewHolder;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class FavoritesControllerImpl implements FavoritesController {

    private FavoritesModel favoritesModel;
    private FavoritesViewHolder viewHolder;

    private CompositeDisposable disposables = new CompositeDisposable();

    public FavoritesControllerImpl(FavoritesModel favoritesModel) {
        this.favoritesModel = favoritesModel;
    }

    @Override
    public void attach(FavoritesViewHolder viewHolder) {
        // A second attach without detach is only logged; it still adds another subscription, so
        // the earlier one stays active until the next detach.
        if(isAttached()) {
            LandabexLogger.log(new ControllerLifecycleDebugLog(getClass().getSimpleName(), "Controller is not detached, but attach was called"));
        }
        this.viewHolder = viewHolder;
        viewHolder.setController(this);

        disposables.add(favoritesModel.getData().getFavoriteStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHolder::setFavorite, RxUtils.onError(this)));
    }

    @Override
    public void detach() {
        // clear disposes the subscriptions but leaves the container usable for the next attach.
        disposables.clear();
        viewHolder.setController(null);
        viewHolder = null;
    }

    @Override
    public boolean isAttached() {
        return viewHolder != null;
    }

    @Override
    public void toggleFavoriteState() {
        favoritesModel.toggleFavoriteState();
    }
}
