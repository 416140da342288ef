/*
 * Tests two transfer-object behaviours. After LogActionRequestTO.setReadOnly, each setter tried
 * throws IllegalStateException and the fields stay null. SymbolDetailsParamsTO.EMPTY is old-style
 * and equals a freshly constructed instance.
 */
package com.fenvetro.dxmarket.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvetro.dxmarket.api.log.LogActionRequestTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO;

import org.junit.Test;

/**
 * Transfer objects' shared empty instances and read-only state.
 */
public class EmptyInstancesTest {

    @Test
    public void readOnlyLogActionRequestRefusesChanges() {
        LogActionRequestTO request = new LogActionRequestTO();
        request.setReadOnly();
        try {
            // The test passes only if the setter throws: a setter that returns normally reaches
            // fail, and any other exception type escapes the catch.
            request.setAccountId("A1");
            fail("a read-only request must not change");
        } catch (IllegalStateException expected) {
        }
        try {
            request.setLogActionName("open");
            fail("a read-only request must not change");
        } catch (IllegalStateException expected) {
        }
        // Both getters still return null, which shows the rejected setters wrote nothing before
        // throwing.
        assertNull(request.getAccountId());
        assertNull(request.getLogActionName());
    }

    @Test
    public void emptySymbolDetailsParamsHaveTheDefaultPeriod() {
        assertTrue(SymbolDetailsParamsTO.EMPTY.isOldStyle());
        assertEquals(new SymbolDetailsParamsTO(), SymbolDetailsParamsTO.EMPTY);
    }
}
