/*
 * Builds the reactive streams behind the position details screen from a stream of position lists
 * and an account stream. Screen data pairs the latest matching position with the latest account.
 * Lists that lack the position emit nothing, so the screen keeps its last value. The open stream
 * maps each list to whether the position is still present. The insurance chain caches each screen
 * value for getCurrent, extracts the insurance, skips repeats, and re-emits non-empty insurance
 * every second, combined with the converted account.
 */
package com.fenvetro.dxmarket.client.ui.position.details.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.ui.account.margin.LevelConverter;
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import v1.LatestCombiner;

public class PositionDetailsDataModelImpl implements PositionDetailsDataModel {
    private final Observable<EditOrderScreenData> dataObservable;
    private final Observable<InsuranceWithId> insuranceObservable;
    private final Observable<Boolean> positionOpenObservable;
    private final TransportApi.AccountProcessor accountProcessor;
    private final String currency;
    private EditOrderScreenData positionDetails;

    public PositionDetailsDataModelImpl(Position position, Observable<List<Position>> positionsObservable, Observable<AccountTO> accountObservable,
                                        @NonNull TransportApi.AccountProcessor accountProcessor, @NonNull String currency) {

        // combineLatest waits until both the position and the account have emitted once, then
        // emits on each new item from either.
        dataObservable = Observable.combineLatest(currentPositionObservable(position, positionsObservable), accountObservable, new LatestCombiner(0));
        // Emits true while the list still contains the position and false once it is gone.
        positionOpenObservable = positionsObservable.map(positions -> isPositionPresent(position, positions));

        // The doOnNext sits on the insurance chain, not on dataObservable, so the getCurrent cache
        // only updates while the insurance stream is subscribed.
        Observable<InsuranceTO> insurance = dataObservable.doOnNext(this::storePositionDetails)
                .map(PositionDetailsDataModelImpl::extractInsurance)
                .distinctUntilChanged()
                .switchMap(PositionDetailsDataModelImpl::insuranceToObservable);
        // The insurance values are paired with the latest account, mapped through LevelConverter,
        // so that neither emits on screen until both have a value.
        insuranceObservable = Observable.combineLatest(accountObservable.map(new LevelConverter(22)), insurance, new LatestCombiner(1));
        this.accountProcessor = accountProcessor;
        this.currency = currency;
    }

    @NonNull
    private Observable<Position> currentPositionObservable(Position position, Observable<List<Position>> positions) {
        // flatMap with an empty source drops lists that lack the position instead of emitting
        // null.
        return positions.flatMap(list -> currentPositionSource(position, list));
    }

    @Nullable
    private Position findPosition(List<Position> positions, Position position) {
        for (Position pos : positions) {
            // A position matches on account id, instrument symbol and code together, and the first
            // match in list order is returned.
            if (pos.getAccountId() == position.getAccountId() &&
                    pos.getInstrument().getSymbol().equals(position.getInstrument().getSymbol()) &&
                    pos.getCode().equals(position.getCode())) {
                return pos;
            }
        }

        return null;
    }

    @NonNull
    private ObservableSource currentPositionSource(Position position, List positions) throws Exception {
        Position found = findPosition(positions, position);
        // The empty observable completes without items, so flatMap simply contributes nothing for
        // this list.
        if (found == null) {
            return Observable.empty();
        } else {
            return Observable.just(found);
        }
    }

    private Boolean isPositionPresent(Position position, List positions) throws Exception {
        return findPosition(positions, position) != null;
    }

    private void storePositionDetails(EditOrderScreenData editOrderScreenData) throws Exception {
        positionDetails = editOrderScreenData;
    }

    private static InsuranceTO extractInsurance(@NonNull EditOrderScreenData editOrderScreenData) throws Exception {
        return editOrderScreenData.getPosition().getInsurance();
    }

    /**
     * The interval tick is ignored, so each tick re-emits the same insurance object.
     */
    private static InsuranceTO returnInsurance(@NonNull InsuranceTO insuranceTO, Long tick) throws Exception {
        return insuranceTO;
    }

    // A non-empty insurance is re-emitted once per second.
    private static ObservableSource insuranceToObservable(InsuranceTO insurance) throws Exception {
        // Because distinctUntilChanged runs upstream, switchMap restarts this only when the
        // insurance really changes, disposing the previous timer. Non-empty insurance emits at
        // once and then every second, while EMPTY emits once.
        if (!insurance.equals(InsuranceTO.EMPTY)) {
            return Observable.interval(0, 1, TimeUnit.SECONDS).map(tick -> returnInsurance(insurance, tick));
        } else {
            return Observable.just(insurance);
        }
    }

    @Override
    public TransportApi.AccountProcessor getAccountProcessor() {
        return accountProcessor;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    @NonNull
    public Optional<EditOrderScreenData> getCurrent() {
        // Empty until the insurance chain has seen its first screen value.
        return Optional.ofNullable(positionDetails);
    }

    @Override
    @NonNull
    public Observable<InsuranceWithId> getInsuranceObservable() {
        return insuranceObservable;
    }

    @Override
    public Observable<EditOrderScreenData> getPositionDetailsObservable() {
        return dataObservable;
    }

    @Override
    public Observable<Boolean> getPositionOpenObservable() {
        // distinctUntilChanged is applied on each call, so subscribers see only changes. For
        // example, true, true, false arrives as true, false.
        return positionOpenObservable.distinctUntilChanged();
    }
}
