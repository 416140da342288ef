package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.insurance.InsuranceTO

/**
 * Class to hold insurance with accountId info
 */
data class InsuranceWithId(
    val accountId: Int,
    val insurance: InsuranceTO
)
