package v1;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;

import io.reactivex.functions.BiFunction;

/**
 * Combines the latest values of two streams into one value. Kind 0: a position and its account give
 * EditOrderScreenData. Kind 1: an account id and an insurance give InsuranceWithId.
 */
public final class LatestCombiner<R> implements BiFunction<Object, Object, R> {
    private final int kind;

    public LatestCombiner(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R apply(Object first, Object second) {
        switch (kind) {
            case 0:
                return (R) new EditOrderScreenData((Position) first, (AccountTO) second);
            case 1:
                return (R) new InsuranceWithId((Integer) first, (InsuranceTO) second);
            default:
                throw new IllegalStateException("Unknown combiner: " + kind);
        }
    }
}
