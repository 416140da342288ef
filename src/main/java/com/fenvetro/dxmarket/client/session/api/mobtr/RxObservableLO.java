/*
 * Adapts live object listener callbacks into RxJava Observables. Each subscription creates its own
 * LiveObjectSubscriberImpl, attaches a listener that pushes the live object's current value into
 * the emitter, and registers unsubscribe as the cancellable so disposing detaches the listener.
 * create returns one cached Observable per live object from a static concurrent map.
 * createWithUpdate builds a new, uncached Observable on every call, and it also emits when the
 * up-to-date state changes.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.fenvetro.dxmarket.client.session.lo.EmptyLiveObjectListener;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriberImpl;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class RxObservableLO {

    /**
     * Shared by all callers; the Observables are cold, so caching reuses the Observable object
     * while every subscriber still gets its own live object listener.
     */
    private static final Map<LiveObject, Observable<?>> LIVE_OBJECTS_MAP = new ConcurrentHashMap<>();

    /**
     * Emits only on data changes; the unchecked cast means a wrong T surfaces as a
     * ClassCastException at the consumer, not here.
     */
    private static <T> LiveObjectListener createDataListener(Consumer<T> dataConsumer) {
        return new EmptyLiveObjectListener() {

            @Override
            @SuppressWarnings("unchecked")
            public void dataChanged(LiveObject liveObject) {
                dataConsumer.accept((T) liveObject.getCurrent());
            }

        };
    }

    /**
     * Runs once per subscriber. The subscriber may call dataChanged immediately if the live object
     * is already up to date, so the first value can arrive during subscribe.
     */
    private static <T> void subscribeWithFunction(LiveObject liveObject,
                                                  Function<Consumer<T>,
                                                          LiveObjectListener> listenerFactory,
                                                  ObservableEmitter<T> emitter) {
        LiveObjectSubscriberImpl liveObjectSubscriber = new LiveObjectSubscriberImpl(liveObject);
        LiveObjectListener dataListener = listenerFactory.apply(emitter::onNext);
        liveObjectSubscriber.subscribe(dataListener);
        // Without this, disposing the subscription would leave the listener attached to the live
        // object, still pushing into a finished emitter.
        emitter.setCancellable(liveObjectSubscriber::unsubscribe);
    }

    /**
     * Emits the current value on all three callbacks, so subscribers are also told when the object
     * becomes or stops being up to date, even if the data itself did not change.
     */
    @SuppressWarnings("unchecked")
    private static <T> LiveObjectListener createUpdateListener(Consumer<T> updateConsumer) {
        return new EmptyLiveObjectListener() {
            @Override
            public void becomeNotUpToDate(LiveObject liveObject) {
                updateConsumer.accept((T) liveObject.getCurrent());
            }

            @Override
            public void becomeUpToDate(LiveObject liveObject) {
                updateConsumer.accept((T) liveObject.getCurrent());
            }

            @Override
            public void dataChanged(LiveObject liveObject) {
                updateConsumer.accept((T) liveObject.getCurrent());
            }
        };
    }


    @NotNull
    public static <T> Observable<T> create(LiveObject liveObject) {
        return createObservable(liveObject, RxObservableLO::createDataListener);
    }

    @NotNull
    public static <T> Observable<T> createWithUpdate(LiveObject liveObject) {
        return Observable.<T>create(emitter -> subscribeWithFunction(
                liveObject, RxObservableLO::createUpdateListener, emitter));
    }

    @NotNull
    @SuppressWarnings("unchecked")
    private static <T> Observable<T> createObservable(
            LiveObject liveObject, Function<Consumer<T>, LiveObjectListener> listenerFactory) {
        // A lock-free read serves the common case; the second read under the lock stops two racing
        // threads from storing different Observables for the same live object.
        Observable<T> observable = (Observable<T>) LIVE_OBJECTS_MAP.get(liveObject);
        if (observable == null) {
            synchronized (LIVE_OBJECTS_MAP) {
                observable = (Observable<T>) LIVE_OBJECTS_MAP.get(liveObject);
                if (observable == null) {
                    observable = Observable.create(emitter -> {subscribeWithFunction(
                            liveObject,
                            listenerFactory,
                            emitter
                    );
                    });
                    LIVE_OBJECTS_MAP.put(liveObject, observable);
                }
            }
        }
        return observable;
    }

}
