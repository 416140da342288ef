/*
 * Reports that the account statement was opened, as a fixed Firebase event with no parameters.
 * Only the Firebase write overload is defined here.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class AccountStatementAvaLog: AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent("open_account_statement")
    }
}
