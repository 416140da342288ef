/*
 * Carries a heat map parameter request, an id string plus two ListTO fields, parameters and
 * subscription, in a diffable, cloneable transfer object. A frozen EMPTY instance is shared as the
 * empty value. Each setter calls checkReadOnly and checkIfNull before storing. The stream form is
 * the super state, then id, parameters and subscription, in the same order in readSelf and
 * writeSelf. Protocol versions below 1 throw InvalidObjectException.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * HeatMapParameters. Transfer object for HeatMapParameters.
 */
public class HeatMapParametersTO extends DiffableObject implements CustomSerializable {
    /**
     * Frozen in the static block below and returned by getEmptyInstance.
     */
    public static final HeatMapParametersTO EMPTY = new HeatMapParametersTO();

    /**
     * id starts as an empty string and both lists start as the shared ListTO.EMPTY, so all three
     * fields begin non-null.
     */
    private String id = "";

    private ListTO parameters = ListTO.EMPTY;

    private ListTO subscription = ListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    public HeatMapParametersTO() {
    }

    /**
     * Goes through setId, so the id passes the same checkReadOnly and checkIfNull calls as a later
     * set would.
     */
    public HeatMapParametersTO(String id) {
        setId(id);
    }

    public Object cloneInternal() {

        HeatMapParametersTO newInstance = new HeatMapParametersTO();
        copySelf(newInstance);

        return newInstance;
    }

    public void copySelf(HeatMapParametersTO newInstance) {
        super.copySelf(newInstance);
        newInstance.id = id;
        // Both lists are copied by reference, so the clone shares them with this object.
        newInstance.subscription = subscription;
        newInstance.parameters = parameters;
    }

    public void diffImpl(DiffableObject arg) {
        super.diffImpl(arg);

        HeatMapParametersTO other = (HeatMapParametersTO)arg;
        // Each field becomes the Util.diff result against other, in the order id, parameters,
        // subscription, and patchImpl repeats that order.
        id = (String)Util.diff(id, other.id);
        parameters = (ListTO)Util.diff(parameters, other.parameters);
        subscription = (ListTO)Util.diff(subscription, other.subscription);
    }

    public boolean equals(Object object) {

        if (!super.equals(object)) {
            return false;
        }

        // The cast happens only after super.equals has passed.
        HeatMapParametersTO otherObject = (HeatMapParametersTO)object;

        if (id == null ? otherObject.id != null : !id.equals(otherObject.id)) {
            return false;
        }

        if (parameters == null ? otherObject.parameters != null : !parameters.equals(otherObject.parameters)) {
            return false;
        }

        return !(subscription == null ? otherObject.subscription != null : !subscription.equals(otherObject.subscription));
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return id;
    }

    public ListTO getParameters() {
        return parameters;
    }

    public ListTO getSubscription() {
        return subscription;
    }

    public int hashCode() {

        int hash = super.hashCode();

        // The hash mixes the super hash with id, parameters and subscription using factor 31. A
        // null field adds 0, so a super hash h with all three fields null gives h*29791
        // (31*31*31).
        hash = hash * 31 + (id != null ? id.hashCode() : 0);
        hash = hash * 31 + (parameters != null ? parameters.hashCode() : 0);
        hash = hash * 31 + (subscription != null ? subscription.hashCode() : 0);

        return hash;
    }

    public void patchImpl(DiffableObject arg) {
        super.patchImpl(arg);

        HeatMapParametersTO other = (HeatMapParametersTO)arg;
        id = (String)Util.patch(id, other.id);
        parameters = (ListTO)Util.patch(parameters, other.parameters);
        subscription = (ListTO)Util.patch(subscription, other.subscription);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.readSelf(in);
            // Must mirror writeSelf: id first, then parameters, then subscription. Any change here
            // needs the same change there.
            id = in.readString();
            parameters = (ListTO)in.readCustomSerializable();
            subscription = (ListTO)in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }
    }

    public void setId(String value) {
        checkReadOnly();
        checkIfNull(value);
        id = value;
    }

    public void setParameters(ListTO value) {
        checkReadOnly();
        checkIfNull(value);
        parameters = value;
    }

    public boolean setReadOnly() {

        if (!super.setReadOnly()) {
            return false;
        }

        // Reached only when super.setReadOnly returned true. Both lists are frozen, including the
        // shared ListTO.EMPTY if it is still held.
        parameters.setReadOnly();
        subscription.setReadOnly();

        return true;
    }

    public void setSubscription(ListTO value) {
        checkReadOnly();
        checkIfNull(value);
        subscription = value;
    }

    public String toString() {

        StringBuffer result = new StringBuffer("HeatMapParametersTO{");

        result.append("id=").append(id).append(", ");
        result.append("parameters=").append(parameters);
        // The output looks like HeatMapParametersTO{id=x, parameters=..., subscription=...,
        // followed by the super text and a closing brace.
        result.append(", subscription=").append(subscription).append(", ");

        result.append(super.toString()).append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeString(id);
            out.writeCustomSerializable(parameters);
            out.writeCustomSerializable(subscription);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }

    }
}
