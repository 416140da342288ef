/*
 * Carries a news configuration reply as an UpdateResponse: an AccessLevel, a change request, two
 * integer limits and a token string. equals, hashCode, diffImpl, patchImpl, readSelf, writeSelf
 * and toString all handle the fields in the same order, so a new field must be added to each of
 * them and to copySelf. setReadOnly freezes the nested access level and request along with this
 * object. changeRequest swaps in the request returned by change(), so later calls to
 * getChangeRequest see that request. Streams below protocol version 52 are refused.
 */
package com.fenvetro.dxmarket.api.trading.news;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralNewsConfigResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared default with UNDEFINED access, the empty request, zero limits and an empty token,
     * frozen in the static block below.
     */
    public static final TradingCentralNewsConfigResponseTO EMPTY = new TradingCentralNewsConfigResponseTO();
    private AccessLevel accessLevel = AccessLevel.UNDEFINED;
    private TradingCentralNewsConfigRequestTO changeRequest = TradingCentralNewsConfigRequestTO.EMPTY;
    private int limitForAllNewsCategory = 0;
    private int limitForOtherCategoriesOfNews = 0;
    /**
     * Defaults to the empty string; setToken refuses null.
     */
    private String token = "";

    static {
        // When super.setReadOnly returns true, this also marks AccessLevel.UNDEFINED and
        // TradingCentralNewsConfigRequestTO.EMPTY read-only, because both are EMPTY's defaults.
        EMPTY.setReadOnly();
    }

    @Override
    public ChangeRequest changeRequest() {
        // Checked first, so a read-only response never has its request replaced. The result of the
        // current request's change() is stored and returned, so the caller edits the request this
        // response now holds.
        checkReadOnly();
        TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO = (TradingCentralNewsConfigRequestTO) this.changeRequest.change();
        this.changeRequest = tradingCentralNewsConfigRequestTO;
        return tradingCentralNewsConfigRequestTO;
    }

    @Override
    public Object cloneInternal() {
        TradingCentralNewsConfigResponseTO tradingCentralNewsConfigResponseTO = new TradingCentralNewsConfigResponseTO();
        copySelf(tradingCentralNewsConfigResponseTO);
        return tradingCentralNewsConfigResponseTO;
    }

    public void copySelf(TradingCentralNewsConfigResponseTO tradingCentralNewsConfigResponseTO) {
        super.copySelf(tradingCentralNewsConfigResponseTO);
        // References are assigned, not cloned: the copy shares the same request and AccessLevel
        // objects, so freezing them through one response freezes them for the other too.
        tradingCentralNewsConfigResponseTO.changeRequest = this.changeRequest;
        tradingCentralNewsConfigResponseTO.token = this.token;
        tradingCentralNewsConfigResponseTO.accessLevel = this.accessLevel;
        tradingCentralNewsConfigResponseTO.limitForAllNewsCategory = this.limitForAllNewsCategory;
        tradingCentralNewsConfigResponseTO.limitForOtherCategoriesOfNews = this.limitForOtherCategoriesOfNews;
    }

    @Override
    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        TradingCentralNewsConfigResponseTO tradingCentralNewsConfigResponseTO = (TradingCentralNewsConfigResponseTO) diffableObject;
        // Each field goes through Util.diff against the matching field of the argument; the cast
        // requires the argument to be a TradingCentralNewsConfigResponseTO.
        this.accessLevel = (AccessLevel) Util.diff(this.accessLevel, tradingCentralNewsConfigResponseTO.accessLevel);
        this.changeRequest = (TradingCentralNewsConfigRequestTO) Util.diff(this.changeRequest, tradingCentralNewsConfigResponseTO.changeRequest);
        this.limitForAllNewsCategory = Util.diff(this.limitForAllNewsCategory, tradingCentralNewsConfigResponseTO.limitForAllNewsCategory);
        this.limitForOtherCategoriesOfNews = Util.diff(this.limitForOtherCategoriesOfNews, tradingCentralNewsConfigResponseTO.limitForOtherCategoriesOfNews);
        this.token = (String) Util.diff(this.token, tradingCentralNewsConfigResponseTO.token);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        TradingCentralNewsConfigResponseTO tradingCentralNewsConfigResponseTO = (TradingCentralNewsConfigResponseTO) obj;
        AccessLevel accessLevel = this.accessLevel;
        // Null-safe field checks that return false at the first field that differs, in the order
        // access level, request, limits, token.
        if (accessLevel == null ? tradingCentralNewsConfigResponseTO.accessLevel != null : !accessLevel.equals(tradingCentralNewsConfigResponseTO.accessLevel)) {
            return false;
        }
        TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO = this.changeRequest;
        if (tradingCentralNewsConfigRequestTO == null ? tradingCentralNewsConfigResponseTO.changeRequest != null : !tradingCentralNewsConfigRequestTO.equals(tradingCentralNewsConfigResponseTO.changeRequest)) {
            return false;
        }
        if (this.limitForAllNewsCategory != tradingCentralNewsConfigResponseTO.limitForAllNewsCategory || this.limitForOtherCategoriesOfNews != tradingCentralNewsConfigResponseTO.limitForOtherCategoriesOfNews) {
            return false;
        }
        String token = this.token;
        String otherToken = tradingCentralNewsConfigResponseTO.token;
        return token == null ? otherToken == null : token.equals(otherToken);
    }

    public AccessLevel getAccessLevel() {
        return this.accessLevel;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the stored request object itself, so the caller shares it with this response.
        return this.changeRequest;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getLimitForAllNewsCategory() {
        return this.limitForAllNewsCategory;
    }

    public int getLimitForOtherCategoriesOfNews() {
        return this.limitForOtherCategoriesOfNews;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        AccessLevel accessLevel = this.accessLevel;
        // For example, with base hash h, access hash a, request hash r, limits 5 and 2 and token
        // hash t, the result is ((((31h + a) * 31 + r) * 31 + 5) * 31 + 2) * 31 + t; a null field
        // adds 0.
        int hashCode = ((super.hashCode() * 31) + (accessLevel != null ? accessLevel.hashCode() : 0)) * 31;
        TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO = this.changeRequest;
        int hashCode2 = (((((hashCode + (tradingCentralNewsConfigRequestTO != null ? tradingCentralNewsConfigRequestTO.hashCode() : 0)) * 31) + this.limitForAllNewsCategory) * 31) + this.limitForOtherCategoriesOfNews) * 31;
        String token = this.token;
        return hashCode2 + (token != null ? token.hashCode() : 0);
    }

    @Override
    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        TradingCentralNewsConfigResponseTO tradingCentralNewsConfigResponseTO = (TradingCentralNewsConfigResponseTO) diffableObject;
        this.accessLevel = (AccessLevel) Util.patch(this.accessLevel, tradingCentralNewsConfigResponseTO.accessLevel);
        // Uses the same field order and cast as diffImpl.
        this.changeRequest = (TradingCentralNewsConfigRequestTO) Util.patch(this.changeRequest, tradingCentralNewsConfigResponseTO.changeRequest);
        this.limitForAllNewsCategory = Util.patch(this.limitForAllNewsCategory, tradingCentralNewsConfigResponseTO.limitForAllNewsCategory);
        this.limitForOtherCategoriesOfNews = Util.patch(this.limitForOtherCategoriesOfNews, tradingCentralNewsConfigResponseTO.limitForOtherCategoriesOfNews);
        this.token = (String) Util.patch(this.token, tradingCentralNewsConfigResponseTO.token);
    }

    @Override
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(customInputStream);
        // Read order must mirror writeSelf: access level and request as nested custom objects,
        // then both limits as compact ints, then the token.
        this.accessLevel = (AccessLevel) customInputStream.readCustomSerializable();
        this.changeRequest = (TradingCentralNewsConfigRequestTO) customInputStream.readCustomSerializable();
        this.limitForAllNewsCategory = customInputStream.readCompactInt();
        this.limitForOtherCategoriesOfNews = customInputStream.readCompactInt();
        this.token = customInputStream.readString();
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        checkReadOnly();
        // checkIfNull runs before assignment in the access level, request and token setters, so
        // none of them stores null.
        checkIfNull(accessLevel);
        this.accessLevel = accessLevel;
    }

    public void setChangeRequest(TradingCentralNewsConfigRequestTO changeRequest) {
        checkReadOnly();
        checkIfNull(changeRequest);
        this.changeRequest = changeRequest;
    }

    /**
     * No range check: zero or negative limits are stored as given.
     */
    public void setLimitForAllNewsCategory(int limitForAllNewsCategory) {
        checkReadOnly();
        this.limitForAllNewsCategory = limitForAllNewsCategory;
    }

    public void setLimitForOtherCategoriesOfNews(int limitForOtherCategoriesOfNews) {
        checkReadOnly();
        this.limitForOtherCategoriesOfNews = limitForOtherCategoriesOfNews;
    }

    @Override
    public boolean setReadOnly() {
        // If super.setReadOnly returns false, the nested values are left alone. Otherwise both are
        // frozen, which also affects any other object that shares them.
        if (!super.setReadOnly()) {
            return false;
        }
        this.accessLevel.setReadOnly();
        this.changeRequest.setReadOnly();
        return true;
    }

    public void setToken(String token) {
        checkReadOnly();
        checkIfNull(token);
        this.token = token;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("TradingCentralNewsConfigResponseTO{");
        stringBuffer.append("accessLevel=");
        // String.valueOf prints "null" instead of throwing if the field is null.
        stringBuffer.append(String.valueOf(this.accessLevel));
        stringBuffer.append(", changeRequest=");
        stringBuffer.append(String.valueOf(this.changeRequest));
        stringBuffer.append(", limitForAllNewsCategory=");
        stringBuffer.append(this.limitForAllNewsCategory);
        stringBuffer.append(", limitForOtherCategoriesOfNews=");
        stringBuffer.append(this.limitForOtherCategoriesOfNews);
        stringBuffer.append(", token=");
        TransferObjectStrings.appendSeparated(this.token, ", ", stringBuffer);
        return TransferObjectStrings.finish(super.toString(), "}", stringBuffer);
    }

    @Override
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(customOutputStream);
        // Written in the order readSelf expects, with both limits in the compact int encoding.
        customOutputStream.writeCustomSerializable(this.accessLevel);
        customOutputStream.writeCustomSerializable(this.changeRequest);
        customOutputStream.writeCompactInt(this.limitForAllNewsCategory);
        customOutputStream.writeCompactInt(this.limitForOtherCategoriesOfNews);
        customOutputStream.writeString(this.token);
    }
}
