/*
 * Joins two portfolio data sources into one indexed list and republishes it whenever either source
 * stream emits. The static combine builds a CombinedPortfolioObservable. Each subscription to it
 * passes both streams through their own Locker gate into one shared CombinedPortfolio, then relays
 * that same object through a BehaviorSubject to the subscriber. Locking a side closes its gate and
 * swaps that side for an empty source straight away. Unlocking only reopens the gate, so the side
 * stays empty until its stream emits again.
 */
package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.portfolio.EmptyDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class CombinedPortfolio implements PortfolioDataSource {
    /**
     * Both sides start as EmptyDataSource, so getSize and getItem have something to call before
     * either stream has emitted.
     */
    private PortfolioDataSource first = new EmptyDataSource();
    private PortfolioDataSource second = new EmptyDataSource();

    public static CombinedPortfolioObservable combine(Observable<PortfolioDataSource> first, Observable<PortfolioDataSource> second) {
        return new CombinedPortfolioObservable(first, second);
    }

    @Override
    public PortfolioItem getItem(int index) {
        // Indices below first's size read from first, and higher ones are shifted past it. For
        // example, with sizes 3 and 2, index 4 reads second.getItem(1). An index outside the total
        // range is passed to second unchanged.
        if (index < first.getSize() && first.getSize() != 0) {
            return first.getItem(index);
        } else {
            return second.getItem(index - first.getSize());
        }
    }

    @Override
    public int getSize() {
        return first.getSize() + second.getSize();
    }

    /**
     * Swaps the side in place and returns this same instance, so every emission is the one shared
     * object, not a snapshot.
     */
    public PortfolioDataSource updateFirst(PortfolioDataSource first) {
        this.first = first;
        return this;
    }

    public PortfolioDataSource updateSecond(PortfolioDataSource second) {
        this.second = second;
        return this;
    }

    public static class CombinedPortfolioObservable {

        // Lets items through only while not locked.
        public static class Locker<T> implements Predicate<T> {
            /**
             * AtomicBoolean makes a lock set on one thread visible to the filter running on a
             * stream's thread.
             */
            AtomicBoolean locked = new AtomicBoolean(false);

            private Locker() {
            }

            @Override
            public boolean test(@NotNull T t) {
                // Returning false drops the item in filter, so a locked side ignores its stream.
                return !locked.get();
            }

            public void lock() {
                locked.set(true);
            }

            public void unlock() {
                locked.set(false);
            }

        }

        /**
         * Holds the latest combined portfolio; both side subscriptions push into it and the
         * downstream subscriber reads from it.
         */
        private final BehaviorSubject<PortfolioDataSource> behaviorSubject = BehaviorSubject.create();
        CombinedPortfolio combinedPortfolio = new CombinedPortfolio();
        private final Locker<PortfolioDataSource> firstLocker = new Locker<>();
        private final Locker<PortfolioDataSource> secondLocker = new Locker<>();
        private final Observable<PortfolioDataSource> combinedObservable;
        private final CompositeDisposable compositeDisposable = new CompositeDisposable();

        public CombinedPortfolioObservable(Observable<PortfolioDataSource> first, Observable<PortfolioDataSource> second) {
            // Work starts only on subscription: both sources are subscribed here, and each later
            // subscriber repeats this against the same shared portfolio, subject and disposable
            // set.
            combinedObservable = Observable.create(emitter -> {
                compositeDisposable.add(
                        first.filter(firstLocker)
                                .map(combinedPortfolio::updateFirst)
                                .subscribe(behaviorSubject::onNext, RxUtils.onError(this))
                );

                compositeDisposable.add(
                        second.filter(secondLocker)
                                .map(combinedPortfolio::updateSecond)
                                .subscribe(behaviorSubject::onNext, RxUtils.onError(this))
                );

                // Disposing this relay subscription also disposes both source subscriptions
                // through doOnDispose.
                Disposable disposable = behaviorSubject
                        .doOnDispose(compositeDisposable::dispose)
                        .subscribe(emitter::onNext, RxUtils.onError(this));

                // When the downstream disposes, the relay subscription is disposed, which in turn
                // tears down the source subscriptions.
                emitter.setCancellable(disposable::dispose);
            });
        }

        public Observable<PortfolioDataSource> asObservable() {
            return combinedObservable;
        }

        /**
         * The gate closes before the empty source is pushed, so first-stream values that arrive
         * later are filtered out and do not replace the empty side.
         */
        public void lockFirst() {
            firstLocker.lock();
            behaviorSubject.onNext(combinedPortfolio.updateFirst(new EmptyDataSource()));
        }

        public void lockSecond() {
            secondLocker.lock();
            behaviorSubject.onNext(combinedPortfolio.updateSecond(new EmptyDataSource()));
        }

        /**
         * The cleared side is not restored here; it refills on the first stream's next emission.
         */
        public void unlockFirst() {
            firstLocker.unlock();
        }

        public void unlockSecond() {
            secondLocker.unlock();
        }
    }


}
