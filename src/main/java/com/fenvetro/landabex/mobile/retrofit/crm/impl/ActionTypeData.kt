/*
 * Lists the kinds of action target, and External is the only constant.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

enum class ActionTypeData {
    External
}
