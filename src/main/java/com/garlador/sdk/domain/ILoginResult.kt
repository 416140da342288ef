/*
 * Login result that exposes only a single Long subscriber value.
 */
package com.garlador.sdk.domain

interface ILoginResult {
  val hashedSubscriberId: Long
}
