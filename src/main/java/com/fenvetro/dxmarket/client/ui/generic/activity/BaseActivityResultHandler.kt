package com.fenvetro.dxmarket.client.ui.generic.activity

import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivityResultHandler : ActivityResultHandler {

    companion object {
        // Each call hands out a new unique registry key
        @JvmStatic
        val key: String
            get() = "activity_rq#${nextRequestCode.getAndIncrement()}"

        /**
         * Shared by every handler instance, so keys stay unique across instances. It starts at 0,
         * so the first key is "activity_rq#0".
         */
        private val nextRequestCode = AtomicInteger()
    }

}
