package com.fenvetro.dxmarket.client.model.order.base.value;

/**
 * Outcome of checking an entered value: whether it is accepted and, if so, the value it stands
 * for (as a long decimal).
 */
class ValueValidationResult {
    boolean validated;
    long value;
}
