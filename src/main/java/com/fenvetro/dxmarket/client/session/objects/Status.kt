/*
 * Models a result as one of three states: Loading, Loaded with data, or Error with a throwable and
 * optional details text. The helper methods branch on the current state, so callers can act on the
 * data or the error without writing their own when expressions.
 */
package com.fenvetro.dxmarket.client.session.objects

sealed class Status<out T> {
    object Loading : Status<Nothing>()

    class Loaded<out T>(val data: T) : Status<T>()

    class Error(val error: Throwable, val details: String = "") : Status<Nothing>()

    inline fun log(dataToString: (data: T) -> String): String = when (this) {
        is Error -> "error: $error,\ndetails: $details"
        Loading -> "loading"
        is Loaded -> dataToString(data)
    }

    inline fun ifLoaded(consumer: (data: T) -> Unit) {
        if (this is Loaded) {
            consumer(this.data)
        }
    }

    inline fun ifError(consumer: (error: Throwable) -> Unit) {
        if (this is Error)
            consumer(this.error)
    }

    /**
     * Runs for both Loading and Error.
     */
    inline fun ifNotLoaded(consumer: () -> Unit) {
        if (this !is Loaded)
            consumer()
    }

    /**
     * Only Loaded is mapped, and an exception thrown by mapper becomes Error(e) with empty
     * details.
     */
    inline fun <R : Any> map(mapper: (T) -> R): Status<R> {
        if (this is Loaded) {
            return try {
                Loaded(mapper(data))
            } catch (e: Exception) {
                Error(e)
            }
        }

        // Loading and Error are Status<Nothing> and hold no T, so they pass through unchanged
        // under the new type.
        return this as Status<R>
    }
}
