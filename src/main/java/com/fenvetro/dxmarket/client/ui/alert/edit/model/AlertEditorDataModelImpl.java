/*
 * Holds the editable state of a price alert and keeps its absolute price and its percent offset
 * from the live quote in step. Each quote emitted by observeQuotes passes through setQuote, which
 * recomputes whichever value was not edited last. Both values are also pushed to subjects the
 * screen observes. getAlertTemplateTO turns the state into a market alert template. Methods that
 * read quote work only after at least one quote has flowed through a subscribed observeQuotes
 * stream.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.alert.AlertNotificationTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;
import com.fenvetro.dxmarket.api.alert.AlertTypeEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparisonExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.MarketOperandTO;
import com.fenvetro.dxmarket.api.alert.expression.ValueOperandTO;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.alert.AlertErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.alert.AlertUtils;
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel;
import com.fenvetro.dxmarket.client.ui.alert.edit.PriceEditMode;
import com.fenvetro.dxmarket.client.util.QuotePriceType;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AlertEditorDataModelImpl implements AlertEditorScreenModel.Data {

    /**
     * Alert id used when no existing alert is being edited.
     */
    public static final long INDEFINITE_ID = 0L;
    private final long alertId;

    private Quote quote;

    private QuotePriceType quotePriceType;
    private PriceEditMode priceEditMode = PriceEditMode.PRICE;

    /**
     * Price in LongDecimal's long encoding; 0 means not yet set, and setQuote then replaces it
     * with the current quote price.
     */
    private long alertPrice;
    /**
     * NaN means not yet computed; setQuote computes it when the first quote arrives.
     */
    private double percent = Double.NaN;
    private long expirationTime;
    private String note;
    private boolean isRecurrent;
    private final Observable<Quote> quoteObservable;
    private final Observable<String> priceErrorObservable;
    private final int recurrentCooldown;

    /**
     * Lets setQuotePriceType re-emit the current quote into observeQuotes, so the values are
     * recomputed against the newly chosen bid or ask.
     */
    private final Subject<Quote> quoteSubject = PublishSubject.create();
    private final Subject<Long> priceSubject = PublishSubject.create();
    /**
     * Only setPrice emits here, and it feeds just the error stream, not observePrice.
     */
    private final Subject<Long> priceInvalidateSubject = PublishSubject.create();
    private final Subject<Double> percentSubject = PublishSubject.create();

    /**
     * New-alert path: delegates with a null alert.
     */
    public AlertEditorDataModelImpl(RxTransportApi model, Instrument instrument, AlertErrorStringProvider alertErrorStringProvider, ApplicationPreferences preferences) {
        this(model, instrument, null, alertErrorStringProvider, preferences);
    }

    @SuppressLint("NewApi")
    public AlertEditorDataModelImpl(RxTransportApi model, Instrument instrument, Alert alert, AlertErrorStringProvider alertErrorStringProvider, ApplicationPreferences preferences) {
        AvaAlert productAlert = AlertUtils.fromAlert(alert);
        // With no alert, the defaults apply: ASK, price 0, no expiration and an empty note, while
        // isRecurrent keeps its false default.
        if (productAlert == null) {
            alertId = INDEFINITE_ID;
            quotePriceType = QuotePriceType.ASK;
            alertPrice = 0;
            expirationTime = 0;
            note = "";
        } else {
            alertId = productAlert.getAlert().getAlertId();
            quotePriceType = productAlert.getQuotePriceType();
            alertPrice = LongDecimal.compose(productAlert.getPriceDouble());
            expirationTime = productAlert.getExpirationTimestamp();
            note = productAlert.getAlert().getNote();
            isRecurrent = productAlert.getAlert().isRecurrent();
        }
        // Empty quote lists are dropped and only the first quote is used. Because setQuote runs in
        // doOnNext, the editor's state follows the quotes only while something subscribes.
        this.quoteObservable = model.getAlertQuotes(instrument)
                .filter(quotes -> AlertEditorDataModelImpl.hasQuotes(quotes))
                .map(quotes -> AlertEditorDataModelImpl.firstQuote(quotes))
                .mergeWith(quoteSubject)
                .doOnNext(quote -> AlertEditorDataModelImpl.this.setQuote(quote));

        // Each price emission maps to an error text, or to an empty string when the price is
        // valid.
        this.priceErrorObservable = priceSubject.mergeWith(priceInvalidateSubject)
                .map(price -> AlertEditorDataModelImpl.priceErrorMessage(alertErrorStringProvider, price));

        // The cooldown, in minutes per the preference name, is read once at construction.
        recurrentCooldown = preferences.getRecurringAlertCoolDownMinutes();
    }

    private static Quote firstQuote(List<Quote> quotes) {
        return quotes.get(0);
    }

    private static boolean hasQuotes(List<Quote> quotes) {
        return quotes.size() > 0;
    }

    /**
     * An empty string means no error. For example, a price of 0 or below yields the
     * must-be-more-than-zero message, and any positive price yields "".
     */
    private static String priceErrorMessage(AlertErrorStringProvider alertErrorStringProvider, Long p) {
        if (LongDecimal.compare(p, LongDecimal.ZERO) <= 0) {
            return alertErrorStringProvider.priceMustBeMoreThenZero();
        } else {
            return "";
        }
    }

    @Override
    public long getAlertId() {
        return alertId;
    }

    @Override
    public QuotePriceType getQuotePriceType() {
        return quotePriceType;
    }

    @Override
    public Observable<LongDecimal> observePrice() {
        // Wraps each raw long in a new LongDecimal for the view.
        return priceSubject.map(price -> new LongDecimal(price));
    }

    @Override
    public Observable<Double> observePercent() {
        return percentSubject;
    }

    @Override
    public Observable<String> observePriceError() {
        return priceErrorObservable;
    }

    @Override
    public Observable<Quote> observeQuotes() {
        return quoteObservable;
    }

    @Override
    public void setQuotePriceType(QuotePriceType quotePriceType) {
        this.quotePriceType = quotePriceType;
        // With no quote yet, nothing is recalculated until the first quote arrives.
        if (quote != null) {
            quoteSubject.onNext(quote);
        }
    }

    @Override
    public void setPrice(double price) {
        // Switching to PRICE mode means later quotes recompute the percent and leave this price
        // fixed. The price is published before calcPercent runs, and calcPercent needs a quote.
        priceEditMode = PriceEditMode.PRICE;
        this.alertPrice = LongDecimal.compose(price);
        priceInvalidateSubject.onNext(alertPrice);
        priceSubject.onNext(alertPrice);
        calcPercent();
        percentSubject.onNext(percent);
    }

    @Override
    public void setPercent(double percent) {
        // Switching to PERCENT mode means later quotes move the price. The typed percent is not
        // echoed on percentSubject; only the derived price is emitted.
        priceEditMode = PriceEditMode.PERCENT;
        this.percent = percent;
        calcPrice();
        priceSubject.onNext(alertPrice);
    }

    @Override
    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public AlertTemplateTO getAlertTemplateTO() {
        // Requires quote to be set, since the condition's symbol and comparison come from it.
        AlertTemplateTO alertTemplateTO = new AlertTemplateTO();
        alertTemplateTO.setAlertType(AlertTypeEnum.MARKET);

        ListTO<AlertNotificationTypeEnum> notificationTypes = new ListTO<>(1);
        // The alert is requested for both platform and push delivery.
        notificationTypes.add(AlertNotificationTypeEnum.PLATFORM);
        notificationTypes.add(AlertNotificationTypeEnum.PUSH);

        alertTemplateTO.setNotificationTypes(notificationTypes);
        alertTemplateTO.setExpirationTimestamp(expirationTime);
        ListTO<ComparisonExpressionTO> conditions = new ListTO<>();

        MarketOperandTO left = new MarketOperandTO();
        left.setSymbol(quote.getInstrument().getSymbol());
        left.setRecordField(quotePriceType.marketFieldEnum());
        ComparisonExpressionTO comparison = getComparisonExpressionTO(left);
        conditions.add(comparison);

        alertTemplateTO.setConditions(conditions);
        // TextUtils.isEmpty treats both null and "" as empty, so the description is left unset in
        // either case.
        if (!TextUtils.isEmpty(note)) {
            alertTemplateTO.setDescriptionOfAlert(note);
        }
        alertTemplateTO.setRecurrent(isRecurrent);
        return alertTemplateTO;
    }

    @NonNull
    private ComparisonExpressionTO getComparisonExpressionTO(MarketOperandTO left) {
        ValueOperandTO right = new ValueOperandTO();
        right.setValue(alertPrice);
        long quotePrice = getQuotePrice();
        ComparatorOperatorEnum coe = LongDecimal.compare(alertPrice, quotePrice) <= 0 ? ComparatorOperatorEnum.LESS_EQ : ComparatorOperatorEnum.MORE_EQ;

        ComparisonExpressionTO comparison = new ComparisonExpressionTO();
        comparison.setLeftPart(left);
        comparison.setOperator(coe);
        comparison.setRightPart(right);
        return comparison;
    }

    private long getQuotePrice() {
        // Only BID selects the bid; ASK and any other type use the ask.
        return quotePriceType == QuotePriceType.BID ? quote.getBid() : quote.getAsk();
    }

    /**
     * Computes the percent change from the quote to the target. For example, a price of 1.10
     * against a quote of 1.00 gives about 10.000000000000009, which rounds to 10.0.
     */
    private void calcPercent() {
        double p = LongDecimal.toDouble(alertPrice);
        double qp = LongDecimal.toDouble(getQuotePrice());
        double v = 100.0 * (p - qp) / qp;    //(P2-P1)*100/P1
        // NaN arises, for example, when both the price and the quote are zero, and infinity when
        // only the quote is zero; the percent is then shown as 100. Otherwise the value is rounded
        // to 2 decimals with half-even rounding, so 1.125 becomes 1.12.
        percent = Double.isNaN(v) || Double.isInfinite(v) ? 100.0 : new BigDecimal(v).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * Inverse of calcPercent: the quote scaled by (1 + percent/100), encoded at the instrument's
     * precision. For example, a quote of 1.0000 and 2.5 percent give 1.025.
     */
    private void calcPrice() {
        double qp = LongDecimal.toDouble(getQuotePrice());
        double price = qp * (1 + percent / 100.0);
        Instrument instrument = quote.getInstrument();
        this.alertPrice = LongDecimal.compose(price, instrument.getPrecision(), instrument.getPrecision());
    }

    @Override
    public void incrementPrice() {
        // Moves the price by one unit of the instrument's last decimal, then derives the percent
        // from the new price.
        priceEditMode = PriceEditMode.PRICE;
        stepPrice(true);
        priceSubject.onNext(alertPrice);
        calcPercent();
        percentSubject.onNext(percent);
    }

    @Override
    public void decrementPrice() {
        priceEditMode = PriceEditMode.PRICE;
        stepPrice(false);
        priceSubject.onNext(alertPrice);
        calcPercent();
        percentSubject.onNext(percent);
    }

    @Override
    public void incrementPercent() {
        // Steps the percent, publishes it, then derives and publishes the price.
        priceEditMode = PriceEditMode.PERCENT;
        stepPercent(true);
        percentSubject.onNext(percent);
        calcPrice();
        priceSubject.onNext(alertPrice);
    }

    @Override
    public void decrementPercent() {
        priceEditMode = PriceEditMode.PERCENT;
        stepPercent(false);
        percentSubject.onNext(percent);
        calcPrice();
        priceSubject.onNext(alertPrice);
    }

    @Override
    public boolean isValid() {
        // Uses non-short-circuit &, so all three checks run. A valid price is positive, below
        // MAX_VALUE and not POSITIVE_INFINITY.
        return LongDecimal.compare(alertPrice, LongDecimal.ZERO) > 0 & alertPrice < LongDecimal.MAX_VALUE & alertPrice != LongDecimal.POSITIVE_INFINITY;
    }

    /**
     * Trace for a new alert with ask 1.2000: the price becomes 1.2000, the percent becomes 0.0,
     * and PRICE mode then recomputes the same percent.
     */
    private void setQuote(Quote quote) {
        this.quote = quote;
        if (alertPrice == 0) {
            alertPrice = getQuotePrice();
            priceSubject.onNext(alertPrice);
        }
        if (Double.isNaN(percent)) {
            calcPercent();
            priceSubject.onNext(alertPrice);
            percentSubject.onNext(percent);
        }

        // PRICE mode keeps the price and lets the percent follow the quote. PERCENT mode keeps the
        // percent and moves the price with the quote.
        switch (priceEditMode) {
            case PRICE -> {
                calcPercent();
                percentSubject.onNext(percent);
            }
            case PERCENT -> {
                calcPrice();
                priceSubject.onNext(alertPrice);
            }
        }
    }

    private void stepPercent(boolean increase) {
        // The step is 0.01 percentage points.
        percent += increase ? 0.01 : -0.01;
    }

    private void stepPrice(boolean increase) {
        Instrument instrument = quote.getInstrument();
        double price = LongDecimal.toDouble(alertPrice);
        // The step is 10^-precision; for example, precision 4 gives 0.0001, so 1.2345 becomes
        // 1.2346.
        price += Math.pow(10, -instrument.getPrecision()) * (increase ? 1 : -1);
        this.alertPrice = LongDecimal.compose(price, instrument.getPrecision(), instrument.getPrecision());
    }

    @Override
    public Quote getQuote() {
        return quote;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public boolean isRecurrent() {
        return isRecurrent;
    }

    @Override
    public void setRecurrent(boolean isRecurrent) {
        this.isRecurrent = isRecurrent;
    }

    @Override
    public int getRecurrentCooldown() {
        return recurrentCooldown;
    }
}
