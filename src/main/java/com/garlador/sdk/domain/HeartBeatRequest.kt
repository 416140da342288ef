/*
 * Immutable holder of the brand, branch and member key fields that IHeartBeatMetadata requires.
 */
package com.garlador.sdk.domain

class HeartBeatRequest(
  override val brand: String,
  override val branch: String,
  override val memberId: String,
  override val keyType: String,
  override val keyValue: String
): IHeartBeatMetadata
