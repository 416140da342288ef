/*
 * Base for toolbar configurations that owns one set of RxJava subscriptions. Subclasses register
 * observables through addRxSubscription, and their values and errors are delivered on the Android
 * main thread. detach clears every registered subscription, so no callback runs after the toolbar
 * is detached. attach does nothing here, and provideCustomView returns null unless a subclass
 * overrides it.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.updates.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class BaseToolbarConfiguration implements ToolbarConfiguration {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
        // clear disposes the current subscriptions but leaves the container usable, so
        // subscriptions added after a later attach still work.
        disposables.clear();
    }

    @Override
    public abstract CharSequence title();

    @Override
    public abstract boolean needShowUp();

    @ColorRes
    @Override
    public abstract int statusBarColor(Context context);

    @Override
    public abstract boolean toolbarVisible();

    @Override
    public @Nullable View provideCustomView(@NonNull Context context) {
        return null;
    }

    public <T> void addRxSubscription(Observable<T> observable, Consumer<T> andThen) {
        // Errors go to the handler RxUtils builds for this configuration.
        addRxSubscription(observable, andThen, RxUtils.onError(this));
    }

    public <T> void addRxSubscription(Observable<T> observable, Consumer<T> andThen, io.reactivex.functions.Consumer<Throwable> onError) {
        // observeOn moves only the downstream callbacks to the main thread; where the source emits
        // is left unchanged.
        disposables.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(andThen, onError));
    }
}
