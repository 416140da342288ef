/*
 * Contract for saving, reading and wiping the stored login metadata.
 */
package com.garlador.sdk.old_sdk.repository

import com.garlador.sdk.domain.IInternalLoginMetadata

interface ILoginInfoRepository {
    fun save(loginMetadata: IInternalLoginMetadata)
    fun current(): IInternalLoginMetadata
    fun clear()
    fun clearIfNeeded()
}
