package com.fenvetro.landabex.mobile.retrofit.crm.impl

/**
 * The body of a failed web-service reply: the CRM's error code (such as "C100") and, for some
 * codes, the parameters that go with it.
 */
data class CrmError(
    val errorCode: String,
    val params: ErrorParams?,
)
