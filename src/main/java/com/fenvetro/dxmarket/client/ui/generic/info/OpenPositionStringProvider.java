/*
 * Builds info text for an open position. The title says long or short, based on the sign of the
 * size. The message has two lines. The first gives the absolute size in units, the symbol, and the
 * floating profit or loss with the account's currency sign. The second holds the expiry date of an
 * open insurance, or is empty otherwise. Resources come from the application context, and the
 * currency sign comes from the account processor, looked up by the position's account id.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.NumberFormatter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;

import java.text.NumberFormat;

public class OpenPositionStringProvider implements InfoStringProvider<Position> {

    @NonNull
    private final DXMarketApplication application;

    @NonNull
    private final NumberFormat positionSizeFormatter = CommonFormatters.getDefaultNumberFormatter();
    @NonNull
    private final NumberPrinter fplPrinter;
    private final TransportApi.AccountProcessor accountProcessor;

    public OpenPositionStringProvider(@NonNull Context context,
                                      TransportApi.AccountProcessor accountProcessor) {

        // The application context must be a DXMarketApplication; any other type makes this cast
        // throw a ClassCastException.
        application = (DXMarketApplication) context.getApplicationContext();
        fplPrinter = new NumberPrinterImpl();
        this.accountProcessor = accountProcessor;
    }

    private String getInsuranceString(InsuranceTO insurance) {

        // Only an OPEN status produces text. Any other status returns an empty string, so the
        // message then ends with a trailing newline.
        if (insurance.getStatus().equals(InsuranceStatusEnum.OPEN)) {
            return application.getString(
                    R.string.position_covered_by_avaprotect_message,
                    CommonFormatters.SIMPLE_DATE_FORMAT.format(insurance.getExpiration())
            );
        }

        return "";
    }

    /**
     * Size counts lots, so multiplying by the lot size gives units. For example, a size of -2 with
     * a lot size of 1000 picks short_position_info with 2000. The cast to long drops any fraction,
     * so 1.5 times 3 prints 4.
     */
    private String getPositionString(Position position) {
        double size = LongDecimal.toDouble(position.getSize());
        double lotSize = LongDecimal.toDouble(position.getInstrument().getLotSize());
        double fpl = LongDecimal.toDouble(position.getFpl());
        String symbol = position.getInstrument().getSymbol();

        String currency = accountProcessor.getAccountCurrencySign(position.getAccountId());
        CharSequence fplStr = fplPrinter.print(fpl);
        // A size of zero counts as long, and this matches the rule in getTitle, so the title and
        // the message always name the same side.
        if (size >= 0d) {
            CharSequence sizeString = NumberFormatter.format((long) (size * lotSize), positionSizeFormatter);
            return application.getString(R.string.long_position_info, sizeString, symbol, currency, fplStr);
        } else {
            CharSequence sizeString = NumberFormatter.format((long) (Math.abs(size) * lotSize), positionSizeFormatter);
            return application.getString(R.string.short_position_info, sizeString, symbol, currency, fplStr);
        }
    }

    @Override
    public String getMessage(Position position) {
        // The position line always comes first, then the insurance line, joined by one newline.
        return getPositionString(position) + "\n" +
                getInsuranceString(position.getInsurance());
    }

    @Override
    public String getTitle(Position position) {
        double size = LongDecimal.toDouble(position.getSize());
        if (size >= 0d) {
            return application.getString(R.string.long_position_info_title);
        } else {
            return application.getString(R.string.short_position_info_title);
        }
    }
}
