/*
 * Keeps one process-wide login-info repository, built lazily over the private "sdk" shared
 * preferences file; every caller shares that instance.
 */
package com.garlador.sdk.old_sdk.provider

import android.content.Context
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import com.garlador.sdk.old_sdk.repository.LoginInfoRepository

class LoginInfoRepositoryProvider {
    companion object {

        @Volatile
        private var repository: ILoginInfoRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside the lock stops two threads each building a repository.
         */
        fun get(context: Context) = repository ?: synchronized(this) {
            repository ?: createRepository(context).also { repository = it }
        }

        private fun createRepository(context: Context) = context
            .getSharedPreferences("sdk", Context.MODE_PRIVATE)
            .let { LoginInfoRepository(it) }
    }
}
