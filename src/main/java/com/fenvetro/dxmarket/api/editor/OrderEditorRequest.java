/*
 * Carries one order-editor request, an action plus the context, order template and parameters it
 * applies to, as a diffable, serializable ChangeRequest. A caller fills it through one of the
 * make...Request methods, each of which passes a fixed action to makeRequestImpl; until then the
 * context, template and parameters point at shared EMPTY instances. Equality, hashing, diffing,
 * patching and the wire format all cover the same five fields, and isEmpty tests against the
 * frozen EMPTY request. Freezing a request also calls setReadOnly on the objects it holds.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEditorRequest extends ChangeRequest implements CustomSerializable {

    /**
     * Frozen in the static block; when setReadOnly cascades, it also reaches the context, template
     * and parameters objects held here, which are those classes' own EMPTY instances.
     */
    public static final OrderEditorRequest EMPTY = new OrderEditorRequest();
    static {
        EMPTY.setReadOnly();
    }

    private OrderEditorActionEnum action;
    private OrderEditorContextTO context;
    private OrderEditorParametersTO parameters;
    private OrderTemplateTO template;
    /**
     * Takes part in equals, hashCode, diff, patch and serialization, so giving it a new value
     * makes an otherwise identical request compare unequal.
     */
    private String forceRequestDummy;

    /**
     * Defaults point at shared EMPTY instances; the template default is the market-order template,
     * although the field accepts any OrderTemplateTO.
     */
    public OrderEditorRequest() {
        action = OrderEditorActionEnum.UNDEFINED;
        context = OrderEditorContextTO.EMPTY;
        template = MarketOrderTemplateTO.EMPTY;
        parameters = OrderEditorParametersTO.EMPTY;
        forceRequestDummy = "";
    }

    /**
     * All checks run before any field is assigned, so if one throws the request is left as it was;
     * action itself is not checked, but the three public callers pass only enum constants.
     */
    private void makeRequestImpl(OrderEditorContextTO orderEditorContextTO, OrderTemplateTO orderTemplateTO,
                                 OrderEditorParametersTO orderEditorParametersTO, OrderEditorActionEnum action) {
        checkReadOnly();
        checkIfNull(orderEditorContextTO);
        checkIfNull(orderTemplateTO);
        checkIfNull(orderEditorParametersTO);
        this.action = action;
        this.parameters = orderEditorParametersTO;
        context = orderEditorContextTO;
        template = orderTemplateTO;
    }

    public Object cloneInternal() {
        OrderEditorRequest the = new OrderEditorRequest();
        copySelf(the);
        return the;
    }

    /**
     * Shallow copy: the clone shares the context, template and parameters objects with this
     * request.
     */
    public void copySelf(OrderEditorRequest the) {
        super.copySelf(the);
        the.action = action;
        the.context = context;
        the.template = template;
        the.parameters = parameters;
        the.forceRequestDummy = forceRequestDummy;
    }

    /**
     * Base diff first, then each field through Util.diff; obj must be an OrderEditorRequest or the
     * cast throws ClassCastException.
     */
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        OrderEditorRequest another = (OrderEditorRequest) obj;
        this.action = (OrderEditorActionEnum) Util.diff(action, another.action);
        this.context = (OrderEditorContextTO) Util.diff(context, another.context);
        this.forceRequestDummy = (String) Util.diff(forceRequestDummy, another.forceRequestDummy);
        this.parameters = (OrderEditorParametersTO) Util.diff(parameters, another.parameters);
        this.template = (OrderTemplateTO) Util.diff(template, another.template);
    }

    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        OrderEditorRequest another = (OrderEditorRequest) o;
        if (action != null ? !action.equals(another.action) : another.action != null)
            return false;

        if (context != null ? !context.equals(another.context) : another.context != null)
            return false;

        if (forceRequestDummy != null ? !forceRequestDummy.equals(another.forceRequestDummy)
            : another.forceRequestDummy != null) return false;

        if (parameters != null ? !parameters.equals(another.parameters) : another.parameters != null)
            return false;

        if (template != null ? !template.equals(another.template) : another.template != null)
            return false;

        return true;
    }

    public OrderEditorActionEnum getAction() {
        return action;
    }

    public OrderEditorContextTO getContext() {
        return context;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getForceRequestDummy() {
        return forceRequestDummy;
    }

    public OrderTemplateTO getOrderTemplate() {
        return template;
    }

    public OrderEditorParametersTO getParameters() {
        return parameters;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (forceRequestDummy != null ? forceRequestDummy.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        result = 31 * result + (template != null ? template.hashCode() : 0);

        return result;
    }

    /**
     * True only for ISSUE; VALIDATE and CHANGE_VALIDATION_PARAMS requests return false.
     */
    public boolean isActionRequest() {
        return action.equals(OrderEditorActionEnum.ISSUE);
    }

    /**
     * Relies on equals, so a request whose fields all match those of EMPTY counts as empty even
     * though it is a different object.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    /**
     * Takes the same inputs as the other two builders; only the stored action differs.
     */
    public void makeChangeValidationParametersRequest(OrderEditorContextTO orderEditorContextTO,
            OrderTemplateTO orderTemplateTO, OrderEditorParametersTO orderEditorParametersTO) {
        makeRequestImpl(orderEditorContextTO, orderTemplateTO, orderEditorParametersTO,
            OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS);
    }

    public void makeIssueRequest(OrderEditorContextTO orderEditorContextTO,
            OrderTemplateTO orderTemplateTO, OrderEditorParametersTO orderEditorParametersTO) {
        makeRequestImpl(orderEditorContextTO, orderTemplateTO, orderEditorParametersTO,
            OrderEditorActionEnum.ISSUE);
    }

    public void makeValidationRequest(OrderEditorContextTO orderEditorContextTO,
            OrderTemplateTO orderTemplateTO, OrderEditorParametersTO orderEditorParametersTO) {
        makeRequestImpl(orderEditorContextTO, orderTemplateTO, orderEditorParametersTO,
            OrderEditorActionEnum.VALIDATE);
    }

    /**
     * Mirror of diffImpl, applying Util.patch field by field after the base patch.
     */
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        OrderEditorRequest another = (OrderEditorRequest) obj;
        this.action = (OrderEditorActionEnum) Util.patch(action, another.action);
        this.context = (OrderEditorContextTO) Util.patch(context, another.context);
        this.forceRequestDummy = (String) Util.patch(forceRequestDummy, another.forceRequestDummy);
        this.parameters = (OrderEditorParametersTO) Util.patch(parameters, another.parameters);
        this.template = (OrderTemplateTO) Util.patch(template, another.template);
    }

    /**
     * Reads in the order writeSelf writes: action, context, forceRequestDummy, parameters,
     * template; changing either side alone shifts every later field. Only versions below 1 are
     * refused here, and the nested objects apply their own version gates when read.
     */
    public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);
        this.action = (OrderEditorActionEnum) in.readCustomSerializable();
        this.context = (OrderEditorContextTO) in.readCustomSerializable();
        this.forceRequestDummy = in.readString();
        this.parameters = (OrderEditorParametersTO) in.readCustomSerializable();
        this.template = (OrderTemplateTO) in.readCustomSerializable();
    }

    public void setForceRequestDummy(String forceRequestDummy) {
        checkReadOnly();
        checkIfNull(forceRequestDummy);
        this.forceRequestDummy = forceRequestDummy;
    }

    /**
     * Only when the base call returns true are the four held objects frozen too; because copySelf
     * shares these references, the setReadOnly calls here also apply to any clone holding the same
     * objects.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            action.setReadOnly();
            context.setReadOnly();
            parameters.setReadOnly();
            template.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer("OrderEditorRequest{action=");
        stringbuffer.append(action);
        stringbuffer.append(", context=");
        stringbuffer.append(context);
        stringbuffer.append(", forceRequestDummy=");
        stringbuffer.append(forceRequestDummy);
        stringbuffer.append(", parameters=");
        stringbuffer.append(parameters);
        stringbuffer.append(", template=");
        stringbuffer.append(template);
        stringbuffer.append(", ");
        stringbuffer.append(super.toString());
        stringbuffer.append('}');
        return stringbuffer.toString();
    }

    /**
     * Gate and field order must stay in step with readSelf.
     */
    public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version" +
                " " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(action);
        out.writeCustomSerializable(context);
        out.writeString(forceRequestDummy);
        out.writeCustomSerializable(parameters);
        out.writeCustomSerializable(template);
    }
}
