/*
 * Holds the reply to a features-variations request: the request object itself, signal restrictions
 * for demo and for real accounts, and an error, each starting as that type's read-only EMPTY
 * instance. Every operation first delegates to the UpdateResponse superclass and then handles the
 * four fields. Diff, patch, equals, hashCode and serialization all visit the fields in the order
 * error, request, demo, real. readSelf reads the fields back by position, so its order must stay
 * identical to writeSelf's. setReadOnly passes the flag on into the nested objects.
 */
package com.fenvetro.dxmarket.api.features.variations;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FeaturesVariationsResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Created at class load, while its fields still point to the other types' EMPTY instances. The
     * static block's setReadOnly call therefore goes through setReadOnly below and reaches those
     * shared objects too.
     */
    public static final FeaturesVariationsResponseTO EMPTY = new FeaturesVariationsResponseTO();

    // EMPTY initialization
    static {
        EMPTY.setReadOnly();
    }

    private FeaturesVariationsRequestTO request = FeaturesVariationsRequestTO.EMPTY;
    private SignalsRestrictionsTO signalsRestrictionsForDemoAccount = SignalsRestrictionsTO.EMPTY;
    private SignalsRestrictionsTO signalsRestrictionsForRealAccount = SignalsRestrictionsTO.EMPTY;
    private ErrorTO error = ErrorTO.EMPTY;

    /**
     * Calls checkReadOnly, then replaces request with the object returned by request.change() and
     * returns it. The caller edits that returned object, and getChangeRequest later returns the
     * same one.
     */
    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (FeaturesVariationsRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        FeaturesVariationsResponseTO copy = new FeaturesVariationsResponseTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Assigns references rather than cloning them, so the copy and the original share the same
     * nested request, restriction and error objects. A change made to a nested object is seen
     * through both.
     */
    public void copySelf(FeaturesVariationsResponseTO copy) {
        super.copySelf(copy);
        copy.request = request;
        copy.signalsRestrictionsForDemoAccount = signalsRestrictionsForDemoAccount;
        copy.signalsRestrictionsForRealAccount = signalsRestrictionsForRealAccount;
        copy.error = error;
    }

    @Override
    public void diffImpl(DiffableObject diff_) {
        super.diffImpl(diff_);
        // Each field is replaced by Util.diff's result for the pair, in the same field order as
        // equals and hashCode. The cast throws ClassCastException for any other DiffableObject
        // subtype.
        FeaturesVariationsResponseTO diff = (FeaturesVariationsResponseTO) diff_;
        this.error = (ErrorTO) Util.diff(this.error, diff.error);
        this.request = (FeaturesVariationsRequestTO) Util.diff(this.request, diff.request);
        this.signalsRestrictionsForDemoAccount = (SignalsRestrictionsTO) Util.diff(
                this.signalsRestrictionsForDemoAccount, diff.signalsRestrictionsForDemoAccount
        );
        this.signalsRestrictionsForRealAccount = (SignalsRestrictionsTO) Util.diff(
                this.signalsRestrictionsForRealAccount, diff.signalsRestrictionsForRealAccount
        );
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // The cast relies on super.equals having already returned false for an object of another
        // type. Each of the four fields is then compared null-safely, with two nulls counting as
        // equal.
        FeaturesVariationsResponseTO that = (FeaturesVariationsResponseTO) o;
        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;
        if (
                signalsRestrictionsForDemoAccount != null ?
                        !signalsRestrictionsForDemoAccount.equals(that.signalsRestrictionsForDemoAccount) :
                        that.signalsRestrictionsForDemoAccount != null
        ) {
            return false;
        }
        return !(signalsRestrictionsForRealAccount != null ? !signalsRestrictionsForRealAccount.equals(that.signalsRestrictionsForRealAccount) : that.signalsRestrictionsForRealAccount != null);
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return error;
    }

    public SignalsRestrictionsTO getSignalsRestrictionsForDemoAccount() {
        return signalsRestrictionsForDemoAccount;
    }

    public SignalsRestrictionsTO getSignalsRestrictionsForRealAccount() {
        return signalsRestrictionsForRealAccount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds with a multiplier of 31, wrapping on int overflow. With a super hash h and all
        // four fields null, the result is 31^4 * h. Each non-null field adds its own hash before
        // the next multiplication.
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        result = 31 * result + (signalsRestrictionsForDemoAccount != null ? signalsRestrictionsForDemoAccount.hashCode() : 0);
        result = 31 * result + (signalsRestrictionsForRealAccount != null ? signalsRestrictionsForRealAccount.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject patch_) {
        super.patchImpl(patch_);
        // Mirror of diffImpl: each field becomes Util.patch's result for the current value and the
        // patch's value, in the same field order.
        FeaturesVariationsResponseTO patch = (FeaturesVariationsResponseTO) patch_;
        this.error = (ErrorTO) Util.patch(this.error, patch.error);
        this.request = (FeaturesVariationsRequestTO) Util.patch(this.request, patch.request);
        this.signalsRestrictionsForDemoAccount = (SignalsRestrictionsTO) Util.patch(
                this.signalsRestrictionsForDemoAccount, patch.signalsRestrictionsForDemoAccount
        );
        this.signalsRestrictionsForRealAccount = (SignalsRestrictionsTO) Util.patch(
                this.signalsRestrictionsForRealAccount, patch.signalsRestrictionsForRealAccount
        );
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 67 are rejected before the superclass reads anything. The four reads
        // below must match writeSelf's write order exactly.
        if (version < 67)
                throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        error = (ErrorTO) in.readCustomSerializable();
        request = (FeaturesVariationsRequestTO) in.readCustomSerializable();
        signalsRestrictionsForDemoAccount = (SignalsRestrictionsTO) in.readCustomSerializable();
        signalsRestrictionsForRealAccount = (SignalsRestrictionsTO) in.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are marked only when super.setReadOnly returns true. When it returns
        // false, this method also returns false and leaves them as they are.
        if (super.setReadOnly()) {
            error.setReadOnly();
            request.setReadOnly();
            signalsRestrictionsForDemoAccount.setReadOnly();
            signalsRestrictionsForRealAccount.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(FeaturesVariationsRequestTO request) {
        // setReadOnly and changeRequest use request without a null test, which is why the argument
        // goes through checkIfNull before it is stored.
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSignalsRestrictionsForDemoAccount(SignalsRestrictionsTO signalsRestrictionsForDemoAccount) {
        checkReadOnly();
        checkIfNull(signalsRestrictionsForDemoAccount);
        this.signalsRestrictionsForDemoAccount = signalsRestrictionsForDemoAccount;
    }

    public void setSignalsRestrictionsForRealAccount(SignalsRestrictionsTO signalsRestrictionsForRealAccount) {
        checkReadOnly();
        checkIfNull(signalsRestrictionsForRealAccount);
        this.signalsRestrictionsForRealAccount = signalsRestrictionsForRealAccount;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("FeaturesVariationsResponseTO{");
        sb.append("error=").append(error);
        sb.append(", request=").append(request);
        sb.append(", signalsRestrictionsForDemoAccount=").append(signalsRestrictionsForDemoAccount);
        sb.append(", signalsRestrictionsForRealAccount=").append(signalsRestrictionsForRealAccount);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Same version check as readSelf. Keep the write order error, request, demo, real in step
        // with the reads there.
        if (version < 67)
                throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(signalsRestrictionsForDemoAccount);
        out.writeCustomSerializable(signalsRestrictionsForRealAccount);
    }

}
