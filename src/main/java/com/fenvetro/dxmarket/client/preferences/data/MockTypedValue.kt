/*
 * Wraps a TypedValue so reads return the fixed mock, while writes still reach the wrapped store.
 */
package com.fenvetro.dxmarket.client.preferences.data

class MockTypedValue<T>(
    private val mocked: TypedValue<T>,
    private val mock: T
) : TypedValue<T>(mocked.delegate, mocked.key, mocked.get()) {
    override fun get(defaultVal: T): T = mock

    override fun set(value: T) {
        mocked.set(value)
    }
}
