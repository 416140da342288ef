/*
 * Adds a builder extension that puts an HTTP Basic Authorization header, built from the given user
 * and password, on every request sent through the client.
 */
package com.fenvetro.dxmarket.client.util

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

fun OkHttpClient.Builder.basicAuth(
  user: String,
  password: String
) = apply {
  addInterceptor(object : Interceptor {
    // header() replaces any Authorization value the request already carries.
    override fun intercept(chain : Interceptor.Chain): Response = chain.proceed(chain.request()
                                                                        .newBuilder()
                                                                        .header("Authorization", Credentials.basic(user, password))
                                                                        .build())
  })
}
