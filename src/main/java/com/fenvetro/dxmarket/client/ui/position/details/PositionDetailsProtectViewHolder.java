/*
 * accept first resolves the account currency sign, then either hides the protect section or fills
 * it in. When the section is shown, it always sets the expiration date and cost. It then splits on
 * whether the insurance status is OPEN: open shows the remaining time and the active icon, and any
 * other status shows the paid rows and the expired icon. A PROCESSING status shows a fixed label
 * instead of an amount. Otherwise the paid amount decides its color and whether a comment appears.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.insurance.InsuranceClientStatuses;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.PeriodFormatter;
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fullstory.FS;

/**
 * Displays info about protect if it {@link InsuranceClientStatuses#wasOpened(InsuranceTO) wasOpened}, hides it otherwise
 */
public class PositionDetailsProtectViewHolder extends GenericViewHolder<InsuranceWithId> {

    /**
     * This is the inner details container found inside the passed root; the container, not the
     * root, is hidden or shown.
     */
    private final View protectDetailsView;

    private final ImageView protectIcon;

    private final TextView expirationTimeLabel;
    private final TextView expirationTime;

    private final TextView remainingTimeLabel;
    private final TextView remainingTime;

    private final View paidLabel;
    private final View paidDetails;
    private final TextView paidView;
    private final TextView paidComment;

    private final TextView cost;

    /**
     * numberPrinter prints the cost, with the dash string as its default value. paidPrinter prints
     * the paid amount, using the formatter from getNumberFormatterWithoutSign.
     */
    private final NumberPrinter numberPrinter;
    private final NumberPrinter paidPrinter;
    private final TransportApi.AccountProcessor accountProcessor;

    public PositionDetailsProtectViewHolder(ControllerActivity<?> controllerActivity,
                                            View protectDetailsView,
                                            @NonNull TransportApi.AccountProcessor accountProcessor) {
        super(controllerActivity, protectDetailsView, UIEventListener.EMPTY);

        this.protectDetailsView = protectDetailsView.findViewById(R.id.position_info_protect_details);
        this.protectIcon = protectDetailsView.findViewById(R.id.position_info_protect_details_icon);

        this.expirationTimeLabel = protectDetailsView.findViewById(R.id.position_info_protect_details_expiration_label);
        this.expirationTime = protectDetailsView.findViewById(R.id.position_info_protect_details_expiration);

        this.remainingTimeLabel = protectDetailsView.findViewById(R.id.position_info_protect_details_remaining_label);
        this.remainingTime = protectDetailsView.findViewById(R.id.position_info_protect_details_remaining);

        this.paidLabel = protectDetailsView.findViewById(R.id.position_info_protect_details_paid_label);
        this.paidDetails = protectDetailsView.findViewById(R.id.position_info_protect_details_paid_details);

        this.paidView = protectDetailsView.findViewById(R.id.position_info_protect_details_paid);
        this.paidComment = protectDetailsView.findViewById(R.id.position_info_protect_details_paid_comment);

        this.cost = protectDetailsView.findViewById(R.id.position_info_protect_details_cost);

        this.numberPrinter = new NumberPrinterImpl();
        this.numberPrinter.setDefaultValue(controllerActivity.getString(R.string.dash));
        this.paidPrinter = new NumberIndicatorPrinter(controllerActivity);
        paidPrinter.setFormatter(CommonFormatters.getNumberFormatterWithoutSign());
        this.accountProcessor = accountProcessor;
    }

    @Override
    public void accept(InsuranceWithId insuranceWithId) {
        // The sign is resolved before the visibility check, so the account lookup runs even when
        // the section ends up hidden.
        String currencySign = accountProcessor.getAccountCurrencySign(insuranceWithId.getAccountId());
        InsuranceTO insurance = insuranceWithId.getInsurance();

        // The early return leaves the inner views holding whatever an earlier bind wrote.
        if (!InsuranceClientStatuses.wasOpened(insurance)) {
            this.protectDetailsView.setVisibility(View.GONE);
            return;
        }

        protectDetailsView.setVisibility(View.VISIBLE);

        // Expiration is handled as epoch milliseconds: it is formatted with SIMPLE_DATE_FORMAT
        // here and subtracted from System.currentTimeMillis in the open branch.
        String expiration = CommonFormatters.SIMPLE_DATE_FORMAT.format(insurance.getExpiration());
        expirationTime.setText(expiration);
        // Cost is decoded from its LongDecimal long into a double plus a precision, so the printer
        // keeps the value's own decimals.
        double costValue = LongDecimal.toDouble(insurance.getCost());
        int costPrecision = LongDecimal.getPrecision(insurance.getCost());
        this.cost.setText(numberPrinter.print(costValue, costPrecision, currencySign));

        // Only OPEN counts as open; every other status, including PROCESSING, takes the expired
        // branch below.
        final boolean isOpen = insurance.getStatus().equals(InsuranceStatusEnum.OPEN);

        // The remaining-time pair and the paid pair are set to opposite visibility, so exactly one
        // pair is shown.
        UIUtils.setVisible(this.remainingTimeLabel, isOpen);
        UIUtils.setVisible(this.remainingTime, isOpen);
        UIUtils.setVisible(this.paidLabel, !isOpen);
        UIUtils.setVisible(this.paidDetails, !isOpen);

        if (isOpen) {
            expirationTimeLabel.setText(R.string.position_details_protect_expiration);

            FS.Resources_setImageResource(protectIcon, R.drawable.ic_ava_insurance);

            // The time left is expiration minus now. Once expiration has passed, formatPositive
            // receives a negative value; for example, an expiration 60,000 ms ago gives -60000.
            String period = PeriodFormatter.formatPositive(insurance.getExpiration() - System.currentTimeMillis());
            this.remainingTime.setText(period);

        } else {
            expirationTimeLabel.setText(R.string.position_details_protect_expired);

            FS.Resources_setImageResource(protectIcon, R.drawable.ic_ava_insurance_exp);

            // PROCESSING shows a fixed label in the main text color and hides the comment, without
            // reading the paid amount.
            if (insurance.getStatus().equals(InsuranceStatusEnum.PROCESSING)) {
                paidView.setText(getContext().getString(R.string.insurance_paid_value_processing));
                paidView.setTextColor(UIUtilsKt.getAttributeColor(getContext(), R.attr.text_main_color));
                paidComment.setVisibility(View.GONE);
            } else {
                // Paid is decoded the same way as cost, as a double plus its own precision.
                double paidValue = LongDecimal.toDouble(insurance.getPaid());
                int paidPrecision = LongDecimal.getPrecision(insurance.getPaid());
                this.paidView.setText(paidPrinter.print(paidValue, paidPrecision, currencySign));

                // The positive color with no comment is used only when paid is non-zero and
                // compares above the LongDecimal encoded by 1L. Zero, or any value not above it,
                // gets the main color and the profit-position comment.
                if (insurance.getPaid() != 0 && LongDecimal.compare(insurance.getPaid(), 1L) > 0) {
                    paidComment.setVisibility(View.GONE);
                    this.paidView.setTextColor(UIUtilsKt.getAttributeColor(getContext(), R.attr.text_positive_color));
                } else {
                    paidComment.setVisibility(View.VISIBLE);
                    paidComment.setText(getString(R.string.position_details_protect_profit_position));
                    this.paidView.setTextColor(UIUtilsKt.getAttributeColor(getContext(), R.attr.text_main_color));
                }
            }
        }
    }
}
