/*
 * Turns a CRM login result into identity data for four external loggers. At construction it copies
 * the customer id and email, and builds one "serverName:id" string per account. Each write
 * overload then sends the part of that data its logger needs.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger

class LoginAvaLog(private val crmLoginResult: CrmLoginResult) : AvaLog {

    private val customerId = crmLoginResult.customerId
    /**
     * For example, an account with serverName Live1 and id 42 becomes "Live1:42". The list is
     * empty when the result has no accounts.
     */
    private val newAccounts = crmLoginResult.getAllAccountResults().map { "${it.serverName}:${it.id}" }
    private val email = crmLoginResult.email

    override fun write(pushwooshLogger: PushwooshLogger) {
        // Pushwoosh gets the same customer id as both its user id and its customer id.
        pushwooshLogger.setUserId(customerId)
        pushwooshLogger.setCustomerId(customerId)
        pushwooshLogger.updateAccounts(newAccounts)
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.logCustomerId(customerId, email)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        // The names are read from the result when this write runs, not copied at construction like
        // the other fields.
        fullstoryLogger.identify(
            email,
            crmLoginResult.getFirstName(),
            crmLoginResult.getLastName(),
            customerId
        )
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logCustomerId(customerId)
    }
}
