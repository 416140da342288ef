/*
 * Shows or hides the protection details block from an InsuranceTO. When the status is OPEN, the
 * block is shown with the time left until expiration. Any other status hides it with GONE, so it
 * takes no layout space. The remaining time is computed once per accept call and is not refreshed
 * until the next emission.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.info;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.PeriodFormatter;
import com.fenvetro.dxmarket.library.R;

public class EditPositionTopHeaderProtectViewHolder extends GenericViewHolder<InsuranceTO> {

    private final View contentView;

    private final TextView remainingTime;

    public EditPositionTopHeaderProtectViewHolder(ControllerActivity controller, View rootView) {
        super(controller, rootView, UIEventListener.EMPTY);
        this.contentView = rootView.findViewById(R.id.edit_position_info_protect_details);
        this.remainingTime = (TextView) rootView.findViewById(R.id.edit_position_info_protect_details_remaining);
    }

    @Override
    public void accept(InsuranceTO insuranceTO) {
        // equals is called on the status, so a null status throws here instead of falling into the
        // hide branch.
        if (insuranceTO.getStatus().equals(InsuranceStatusEnum.OPEN)) {
            contentView.setVisibility(View.VISIBLE);
            final String thinSpace = CommonFormatters.THIN_SPACE;
            // Both values are epoch milliseconds; an expiration 90,000 ms after now gives timeLeft
            // 90000.
            long timeLeft = (insuranceTO.getExpiration() - System.currentTimeMillis());
            String timeLeftText = PeriodFormatter.formatPositive(timeLeft);
            remainingTime.setText(timeLeftText);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

}
