/*
 * Models a protected order: a main priced order plus an optional take-profit limit template and an
 * optional stop-loss stop template, each switched by its own boolean flag. The three template
 * fields default to the shared EMPTY instances of their types, and their setters pass new values
 * through checkIfNull. Each object operation first runs the OrderTemplateTO step and then handles
 * the main order, the stop-loss part and the take-profit part. Serialization writes and reads
 * these parts in one fixed order, which must stay identical on both sides.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Protected Order.
 */
public class ProtectedOrderTemplateTO extends OrderTemplateTO implements CustomSerializable {

    /**
     * Built before the static block below, because static initializers run in textual order.
     * Freezing it there also calls setReadOnly on the three shared nested EMPTY templates it
     * points to.
     */
    public static final ProtectedOrderTemplateTO EMPTY = new ProtectedOrderTemplateTO();

    // Main order of the protected order
    private PricedOrderTemplateTO orderTemplate = MarketOrderTemplateTO.EMPTY;

    /**
     * Kept separate from takeProfitTemplate, so turning take-profit off leaves the template in
     * place for later use.
     */
    private boolean takeProfitEnabled;

    // Limit order that is used when takeProfit is set
    private LimitAttachOrderTemplateTO takeProfitTemplate = LimitAttachOrderTemplateTO.EMPTY;

    /**
     * Like the take-profit flag, this is independent of stopLossTemplate; clearing it does not
     * reset the stored stop template.
     */
    private boolean stopLossEnabled;

    // Stop order that is used when stopLoss is set
    private StopAttachOrderTemplateTO stopLossTemplate = StopAttachOrderTemplateTO.EMPTY;

    static {
        // Runs after EMPTY is constructed, so setReadOnly sees fully initialized nested templates.
        EMPTY.setReadOnly();
    }

    public ProtectedOrderTemplateTO() {
    }

    public OrderValidationParamsTO constructParams() {
        return new com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO();
    }

    @Override
    public void visitBy(OrderTemplateVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void diffImpl(DiffableObject diffing) {
        super.diffImpl(diffing);

        // The cast expects a ProtectedOrderTemplateTO. Each nested template is combined with its
        // counterpart through Util.diff and cast back to its declared field type.
        ProtectedOrderTemplateTO src = (ProtectedOrderTemplateTO) diffing;
        this.orderTemplate = (PricedOrderTemplateTO) Util.diff(orderTemplate, src.orderTemplate);
        this.stopLossTemplate = (StopAttachOrderTemplateTO) Util.diff(stopLossTemplate, src.stopLossTemplate);
        this.takeProfitTemplate = (LimitAttachOrderTemplateTO) Util.diff(takeProfitTemplate, src.takeProfitTemplate);
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);

        // Patches the nested templates in the same order that diffImpl visits them, so each delta
        // part lands in its matching field.
        ProtectedOrderTemplateTO src = (ProtectedOrderTemplateTO) delta;
        this.orderTemplate = (PricedOrderTemplateTO) Util.patch(orderTemplate, src.orderTemplate);
        this.stopLossTemplate = (StopAttachOrderTemplateTO) Util.patch(stopLossTemplate, src.stopLossTemplate);
        this.takeProfitTemplate = (LimitAttachOrderTemplateTO) Util.patch(takeProfitTemplate, src.takeProfitTemplate);
    }

    public void copySelf(ProtectedOrderTemplateTO dest) {
        super.copySelf(dest);

        // Only references are copied, so the clone and the source share the same nested template
        // objects.
        dest.orderTemplate = orderTemplate;

        dest.takeProfitEnabled = takeProfitEnabled;
        dest.takeProfitTemplate = takeProfitTemplate;
        dest.stopLossEnabled = stopLossEnabled;
        dest.stopLossTemplate = stopLossTemplate;
    }

    @Override
    public Object cloneInternal() {
        // copySelf first copies the OrderTemplateTO state and then the main order, both flags and
        // both attached templates into the fresh instance.
        ProtectedOrderTemplateTO clone = new ProtectedOrderTemplateTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        ProtectedOrderTemplateTO that = (ProtectedOrderTemplateTO) o;
        // Nested templates are compared through their own equals, so two protected orders match
        // only when their main, stop-loss and take-profit templates match field by field.
        if (orderTemplate != null ? !orderTemplate.equals(that.orderTemplate) : that.orderTemplate != null) return false;
        if (stopLossEnabled != that.stopLossEnabled) return false;
        if (stopLossTemplate != null ? !stopLossTemplate.equals(that.stopLossTemplate) : that.stopLossTemplate != null)
            return false;
        if (takeProfitEnabled != that.takeProfitEnabled) return false;
        if (takeProfitTemplate != null ? !takeProfitTemplate.equals(that.takeProfitTemplate) : that.takeProfitTemplate != null)
            return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (orderTemplate != null ? orderTemplate.hashCode() : 0);
        // Fields are hashed in the same order that equals compares them. Booleans add 1 or 0, and
        // each step multiplies by 31. For example, stop-loss on with take-profit off hashes
        // differently from the reverse, even when the templates are equal.
        result = 31 * result + (stopLossEnabled ? 1 : 0);
        result = 31 * result + (stopLossTemplate != null ? stopLossTemplate.hashCode() : 0);
        result = 31 * result + (takeProfitEnabled ? 1 : 0);
        result = 31 * result + (takeProfitTemplate != null ? takeProfitTemplate.hashCode() : 0);
        return result;
    }

    public PricedOrderTemplateTO getOrderTemplate() {
        return orderTemplate;
    }

    /**
     * The field is typed to the priced base, so any PricedOrderTemplateTO subtype is accepted,
     * such as the MarketOrderTemplateTO used by default.
     */
    public void setOrderTemplate(PricedOrderTemplateTO orderTemplate) {
        checkReadOnly();
        checkIfNull(orderTemplate);
        this.orderTemplate = orderTemplate;
    }

    /** @return <b>true</b> if Take Profit part of the order is set.*/
    public boolean isTakeProfitEnabled() {
        return takeProfitEnabled;
    }

    /** <b>True</b> when Take Profit part of the protected order is set.
     * @param takeProfitEnabled flag
     */
    public void setTakeProfitEnabled(boolean takeProfitEnabled) {
        // Changes only the flag; the stored take-profit template is neither cleared nor replaced.
        checkReadOnly();
        this.takeProfitEnabled = takeProfitEnabled;
    }

    public LimitAttachOrderTemplateTO getTakeProfitTemplate() {
        return takeProfitTemplate;
    }

    /**
     * Replaces the attached limit template after the read-only and null checks. The flag is left
     * unchanged, so the caller must also set takeProfitEnabled for the part to count as set.
     */
    public void setTakeProfitTemplate(LimitAttachOrderTemplateTO takeProfitTemplate) {
        checkReadOnly();
        checkIfNull(takeProfitTemplate);
        this.takeProfitTemplate = takeProfitTemplate;
    }

    /** @return <b>true</b> if Stop Loss part of the order is set.
     */
    public boolean isStopLossEnabled() {
        return stopLossEnabled;
    }

    /** <b>True</b> when Stop Loss part of the protected order is set.
     * @param stopLossEnabled flag
     */
    public void setStopLossEnabled(boolean stopLossEnabled) {
        // Changes only the flag; the stored stop-loss template stays as it was.
        checkReadOnly();
        this.stopLossEnabled = stopLossEnabled;
    }

    public StopAttachOrderTemplateTO getStopLossTemplate() {
        return stopLossTemplate;
    }

    /**
     * Replaces the attached stop template after the read-only and null checks, without touching
     * stopLossEnabled.
     */
    public void setStopLossTemplate(StopAttachOrderTemplateTO stopLossTemplate) {
        checkReadOnly();
        checkIfNull(stopLossTemplate);
        this.stopLossTemplate = stopLossTemplate;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        if (protoVer >= 1) {
            super.readSelf(in);
            // Fields are read in exactly the order writeSelf writes them: main order, stop-loss
            // flag, stop-loss template, take-profit flag, take-profit template. Reordering either
            // method alone would misread every field after the change.
            this.orderTemplate = (PricedOrderTemplateTO) in.readCustomSerializable();
            this.stopLossEnabled = in.readBoolean();
            this.stopLossTemplate = (StopAttachOrderTemplateTO) in.readCustomSerializable();
            this.takeProfitEnabled = in.readBoolean();
            this.takeProfitTemplate = (LimitAttachOrderTemplateTO) in.readCustomSerializable();

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVer = out.getProtocolVersion();
        if (protoVer >= 1) {
            super.writeSelf(out);
            // The write order here defines the wire layout that readSelf mirrors. Each flag is
            // written just before its template.
            out.writeCustomSerializable(this.orderTemplate);
            out.writeBoolean(this.stopLossEnabled);
            out.writeCustomSerializable(this.stopLossTemplate);
            out.writeBoolean(this.takeProfitEnabled);
            out.writeCustomSerializable(this.takeProfitTemplate);

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public boolean setReadOnly() {
        // Nested templates are frozen only when the superclass freeze returned true; a false
        // result leaves them unchanged.
        if (!super.setReadOnly()) {
            return false;
        }

        orderTemplate.setReadOnly();
        stopLossTemplate.setReadOnly();
        takeProfitTemplate.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("ProtectedOrderTemplateTO{");
        buf.append("orderTemplate=");
        // Nested templates print through their own toString, so the text nests, e.g.
        // ProtectedOrderTemplateTO{orderTemplate=...{...}, stopLossEnabled=false, ...,
        // OrderTemplateTO{...}}.
        buf.append(orderTemplate);
        buf.append(", ");
        buf.append("stopLossEnabled=");
        buf.append(stopLossEnabled);
        buf.append(", ");
        buf.append("stopLossTemplate=");
        buf.append(stopLossTemplate);
        buf.append(", ");
        buf.append("takeProfitEnabled=");
        buf.append(takeProfitEnabled);
        buf.append(", ");
        buf.append("takeProfitTemplate=");
        buf.append(takeProfitTemplate);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
