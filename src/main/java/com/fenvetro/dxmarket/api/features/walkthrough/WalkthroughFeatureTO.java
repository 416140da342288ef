/*
 * A set of seven boolean feature-availability flags with read-only support, diffing, cloning,
 * equality and versioned stream I/O, built on DiffableObject. Every flag defaults to false, and
 * that all-false state is what the shared read-only EMPTY instance holds. The wire layout depends
 * on the protocol version. Below 39 both reading and writing throw. From 39 five flags are sent,
 * the news flag joins at 73, and the discovery-tab flag joins at 75. readSelf and writeSelf apply
 * the same version conditions in the same positions, so a reader and writer at one version stay
 * aligned.
 */
package com.fenvetro.dxmarket.api.features.walkthrough;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WalkthroughFeatureTO extends DiffableObject implements CustomSerializable {

    public static final WalkthroughFeatureTO EMPTY = new WalkthroughFeatureTO();
    /**
     * All flags start false, matching EMPTY. A flag skipped by readSelf for an older version keeps
     * its prior value, which is false on a fresh instance.
     */
    private boolean walkthroughFeatureAvailable = false;
    private boolean avaProtectFeatureAvailable = false;
    private boolean hotInstrumentsAvailable = false;
    private boolean trendsAvailable = false;
    private boolean marketSentimentAvailable = false;
    private boolean isNewsAvailable = false;
    private boolean isInstrumentDetailsDiscoveryTabAvailable = false;

    public Object cloneInternal() {
        final WalkthroughFeatureTO clone = new WalkthroughFeatureTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(WalkthroughFeatureTO copy) {
        super.copySelf(copy);
        // A plain copy of all seven primitive flags after the superclass state, so the clone
        // shares nothing mutable with this instance at this level.
        copy.walkthroughFeatureAvailable = walkthroughFeatureAvailable;
        copy.avaProtectFeatureAvailable = avaProtectFeatureAvailable;
        copy.hotInstrumentsAvailable = hotInstrumentsAvailable;
        copy.trendsAvailable = trendsAvailable;
        copy.marketSentimentAvailable = marketSentimentAvailable;
        copy.isNewsAvailable = isNewsAvailable;
        copy.isInstrumentDetailsDiscoveryTabAvailable = isInstrumentDetailsDiscoveryTabAvailable;
    }

    public boolean equals(Object another) {
        if (!super.equals(another)) return false;
        WalkthroughFeatureTO anotherFeature = (WalkthroughFeatureTO) another;
        // Comparison runs only once super.equals has accepted the argument. The flags are checked
        // in alphabetical order, the same order hashCode and toString use.
        if (avaProtectFeatureAvailable != anotherFeature.avaProtectFeatureAvailable) return false;
        if (hotInstrumentsAvailable != anotherFeature.hotInstrumentsAvailable) return false;
        if (isInstrumentDetailsDiscoveryTabAvailable != anotherFeature.isInstrumentDetailsDiscoveryTabAvailable) return false;
        if (isNewsAvailable != anotherFeature.isNewsAvailable) return false;
        if (marketSentimentAvailable != anotherFeature.marketSentimentAvailable) return false;
        if (trendsAvailable != anotherFeature.trendsAvailable) return false;
        if (walkthroughFeatureAvailable != anotherFeature.walkthroughFeatureAvailable) return false;

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each flag adds 1 or 0 after multiplying by 31. Example: if super.hashCode() is h and
        // only walkthroughFeatureAvailable is true, the result is h*31^7 + 1, computed in int
        // arithmetic that wraps on overflow.
        result = 31 * result + (avaProtectFeatureAvailable ? 1 : 0);
        result = 31 * result + (hotInstrumentsAvailable ? 1 : 0);
        result = 31 * result + (isInstrumentDetailsDiscoveryTabAvailable ? 1 : 0);
        result = 31 * result + (isNewsAvailable ? 1 : 0);
        result = 31 * result + (marketSentimentAvailable ? 1 : 0);
        result = 31 * result + (trendsAvailable ? 1 : 0);
        result = 31 * result + (walkthroughFeatureAvailable ? 1 : 0);
        return result;
    }

    public boolean isAvaProtectFeatureAvailable() {
        return avaProtectFeatureAvailable;
    }

    public boolean isHotInstrumentsAvailable() {
        return hotInstrumentsAvailable;
    }

    public boolean isInstrumentDetailsDiscoveryTabAvailable() {
        return isInstrumentDetailsDiscoveryTabAvailable;
    }

    public boolean isMarketSentimentAvailable() {
        return marketSentimentAvailable;
    }

    public boolean isNewsAvailable() {
        return isNewsAvailable;
    }

    public boolean isTrendsAvailable() {
        return trendsAvailable;
    }

    public boolean isWalkthroughFeatureAvailable() {
        return walkthroughFeatureAvailable;
    }

    public void readSelf(CustomInputStream input) throws IOException {
        final int protocolVersion = input.getProtocolVersion();
        // Rejects protocol versions below 39 before super.readSelf reads anything.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(input);
        avaProtectFeatureAvailable = input.readBoolean();
        hotInstrumentsAvailable = input.readBoolean();
        // Stream order is avaProtect, hotInstruments, discovery tab (75 and up), news (73 and up),
        // sentiment, trends, walkthrough. Example: at version 74 six booleans are read and the
        // discovery-tab flag is skipped. At 39 to 72 only five are read.
        if (protocolVersion >= 75)
            isInstrumentDetailsDiscoveryTabAvailable = input.readBoolean();
        if (protocolVersion >= 73)
            isNewsAvailable = input.readBoolean();
        // These three reads must stay after the optional ones. Moving them would shift every later
        // boolean to the wrong field.
        marketSentimentAvailable = input.readBoolean();
        trendsAvailable = input.readBoolean();
        walkthroughFeatureAvailable = input.readBoolean();
    }

    /**
     * Each setter calls checkReadOnly before assigning its flag.
     */
    public void setAvaProtectFeatureAvailable(boolean avaProtectFeatureAvailable) {
        checkReadOnly();
        this.avaProtectFeatureAvailable = avaProtectFeatureAvailable;
    }

    public void setHotInstrumentsAvailable(boolean hotInstrumentsAvailable) {
        checkReadOnly();
        this.hotInstrumentsAvailable = hotInstrumentsAvailable;
    }

    public void setInstrumentDetailsDiscoveryTabAvailable(boolean isInstrumentDetailsDiscoveryTabAvailable) {
        checkReadOnly();
        this.isInstrumentDetailsDiscoveryTabAvailable = isInstrumentDetailsDiscoveryTabAvailable;
    }

    public void setMarketSentimentAvailable(boolean marketSentimentAvailable) {
        checkReadOnly();
        this.marketSentimentAvailable = marketSentimentAvailable;
    }

    public void setNewsAvailable(boolean isNewsAvailable) {
        checkReadOnly();
        this.isNewsAvailable = isNewsAvailable;
    }

    public void setTrendsAvailable(boolean trendsAvailable) {
        checkReadOnly();
        this.trendsAvailable = trendsAvailable;
    }

    public void setWalkthroughFeatureAvailable(boolean walkthroughFeatureAvailable) {
        checkReadOnly();
        this.walkthroughFeatureAvailable = walkthroughFeatureAvailable;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("WalkthroughFeatureTO");
        sb.append("{");
        // Flags are printed in alphabetical order, and the superclass text goes last inside the
        // braces.
        sb.append("avaProtectFeatureAvailable=");
        sb.append(avaProtectFeatureAvailable);
        sb.append(", ");
        sb.append("hotInstrumentsAvailable=");
        sb.append(hotInstrumentsAvailable);
        sb.append(", ");
        sb.append("isInstrumentDetailsDiscoveryTabAvailable=");
        sb.append(isInstrumentDetailsDiscoveryTabAvailable);
        sb.append(", ");
        sb.append("isNewsAvailable=");
        sb.append(isNewsAvailable);
        sb.append(", ");
        sb.append("marketSentimentAvailable=");
        sb.append(marketSentimentAvailable);
        sb.append(", ");
        sb.append("trendsAvailable=");
        sb.append(trendsAvailable);
        sb.append(", ");
        sb.append("walkthroughFeatureAvailable=");
        sb.append(walkthroughFeatureAvailable);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream output) throws IOException {
        final int protocolVersion = output.getProtocolVersion();
        // Same lower bound as readSelf, so an object is never written in a layout that readSelf
        // rejects.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(output);
        output.writeBoolean(avaProtectFeatureAvailable);
        output.writeBoolean(hotInstrumentsAvailable);
        // These conditions must match readSelf exactly. Writing the discovery-tab flag at a
        // version below 75 would make a reader at that version take it as the news or sentiment
        // flag.
        if (protocolVersion >= 75)
            output.writeBoolean(isInstrumentDetailsDiscoveryTabAvailable);
        if (protocolVersion >= 73)
            output.writeBoolean(isNewsAvailable);
        output.writeBoolean(marketSentimentAvailable);
        output.writeBoolean(trendsAvailable);
        output.writeBoolean(walkthroughFeatureAvailable);
    }

    static {
        // Marks the all-false baseline read-only once it has been constructed.
        EMPTY.setReadOnly();
    }
}
