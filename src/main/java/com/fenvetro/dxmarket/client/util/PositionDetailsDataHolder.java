/*
 * Keeps the currently selected position: account id, instrument symbol, position code and close-by
 * code, each in its own ValueWrapper. When any of them changes, listeners are told through the
 * inherited dataChanged with the POSITION_DETAILS key. The setters notify only when a wrapper
 * reports a change, while clear always notifies. save and restore carry all four values as strings
 * in a Bundle on top of the parent's state, so restore expects a bundle written by save.
 */
package com.fenvetro.dxmarket.client.util;

import android.os.Bundle;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;

public class PositionDetailsDataHolder extends ActionDataHolder {

    /**
     * POSITION_DETAILS is the change key passed to dataChanged. The other four are Bundle keys
     * shared by save and restore.
     */
    public static final String POSITION_DETAILS = "position_details";
    public static final String SELECTED_POSITION_ACCOUNT = "selected_position_account";
    public static final String SELECTED_POSITION_CODE = "selected_position_code";
    public static final String SELECTED_POSITION_CLOSE_BY_CODE = "selected_position_close_by_code";
    public static final String SELECTED_POSITION_INSTRUMENT = "selected_position_instrument";

    /**
     * The values are 0 and empty strings until they are set or restored.
     */
    private final ValueWrapper<Integer> accountIdWrapper = new ValueWrapper<Integer>(0);
    private final ValueWrapper<String> instrumentWrapper = new ValueWrapper<String>("");
    private final ValueWrapper<String> positionCodeWrapper = new ValueWrapper<String>("");
    private final ValueWrapper<String> positionCloseByCodeWrapper = new ValueWrapper<String>("");

    public PositionDetailsDataHolder(DXMarketApplication app) {
        super(app);
    }

    public void setPositionCloseBy(String positionCloseByCode) {


        // Listeners are told only when updateValue returns true, so setting the same code twice
        // notifies once.
        boolean dataChanged = positionCloseByCodeWrapper.updateValue(positionCloseByCode);

        if (dataChanged) dataChanged(POSITION_DETAILS);
    }

    @Override
    public void clear() {
        // All four values are reset, then listeners are told even if nothing was set before.
        instrumentWrapper.setEmpty();
        accountIdWrapper.setEmpty();
        positionCodeWrapper.setEmpty();
        positionCloseByCodeWrapper.setEmpty();

        dataChanged(POSITION_DETAILS);
    }

    public int getAccountId() {
        return accountIdWrapper.getValue();
    }

    public String getPositionCloseBy() {
        return positionCloseByCodeWrapper.getValue();
    }

    public String getPositionCode() {
        return positionCodeWrapper.getValue();
    }

    public String getSymbol() {
        return instrumentWrapper.getValue();
    }

    /**
     * Only the symbol of instrument is stored, and instrument must be non-null.
     */
    public void setPositionData(int accountId, InstrumentTO instrument, String positionCode) {
        // The non-short-circuit | makes all three updates run. With ||, a changed symbol would
        // skip storing the account and the code.
        boolean dataChanged = instrumentWrapper.updateValue(instrument.getSymbol())
        | accountIdWrapper.updateValue(accountId)
        | positionCodeWrapper.updateValue(positionCode);

        if (dataChanged) dataChanged(POSITION_DETAILS);
    }

    @Override
    public void restore(Bundle savedInstance) {
        super.restore(savedInstance);

        // The values are restored silently, without dataChanged. If the account key is missing,
        // Integer.parseInt gets null and throws NumberFormatException.
        positionCodeWrapper.updateValue(savedInstance.getString(SELECTED_POSITION_CODE));
        accountIdWrapper.updateValue(Integer.parseInt(savedInstance.getString(SELECTED_POSITION_ACCOUNT)));
        instrumentWrapper.updateValue(savedInstance.getString(SELECTED_POSITION_INSTRUMENT));
        positionCloseByCodeWrapper.updateValue(savedInstance.getString(SELECTED_POSITION_CLOSE_BY_CODE));
    }

    @Override
    public Bundle save() {
        // The parent's state is written first, then the four keys are added to the same bundle.
        Bundle out = super.save();

        // The account id is stored as a decimal string, so 1234 becomes "1234", which restore
        // parses back.
        out.putString(SELECTED_POSITION_ACCOUNT, accountIdWrapper.getValue().toString());
        out.putString(SELECTED_POSITION_CODE, positionCodeWrapper.getValue());
        out.putString(SELECTED_POSITION_CLOSE_BY_CODE, positionCloseByCodeWrapper.getValue());
        out.putString(SELECTED_POSITION_INSTRUMENT, instrumentWrapper.getValue());

        return out;
    }
}
