/*
 * Defines the contract between an alert editing screen and its model. The outer interface covers
 * screen-level actions: save, delete, finish, progress indication and the notification permission
 * check. The nested Data interface holds the editable alert fields and the reactive streams for
 * price, percent, quotes and price errors.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit;

import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication;
import com.fenvetro.dxmarket.client.util.QuotePriceType;
import com.fenvetro.mobtr.api.LongDecimal;

import io.reactivex.Observable;

public interface AlertEditorScreenModel {

    Data getData();

    boolean isCreateAlert();

    void save();

    /**
     * Defaults to a no-op; only models that can remove an existing alert override it.
     */
    default void delete(){}

    /**
     * Also a no-op by default; both save implementations call it after sending their request.
     */
    default void onFinish(){}

    void setIndication(Indication indication);

    boolean isNotificationEnabled();
    void openNotificationSettings();


    interface Data {

        long getAlertId();

        QuotePriceType getQuotePriceType();

        Observable<LongDecimal> observePrice();

        Observable<Double> observePercent();

        Observable<Quote> observeQuotes();

        void setQuotePriceType(QuotePriceType quotePriceType);

        void setPrice(double price);

        void setPercent(double percent);

        void incrementPrice();

        void decrementPrice();

        void incrementPercent();

        void decrementPercent();

        long getExpirationTime();

        void setExpirationTime(long expirationTime);

        AlertTemplateTO getAlertTemplateTO();

        boolean isValid();

        Quote getQuote();

        String getNote();

        void setNote(String note);

        Observable<String> observePriceError();

        boolean isRecurrent();

        void setRecurrent(boolean value);

        int getRecurrentCooldown();
    }
}
