package com.fenvetro.dxmarket.api;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fenvetro.dxmarket.api.log.LogActionRequestTO;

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
            request.setAccountId("A1");
            fail("a read-only request must not change");
        } catch (IllegalStateException expected) {
        }
        try {
            request.setLogActionName("open");
            fail("a read-only request must not change");
        } catch (IllegalStateException expected) {
        }
        assertNull(request.getAccountId());
        assertNull(request.getLogActionName());
    }
}
