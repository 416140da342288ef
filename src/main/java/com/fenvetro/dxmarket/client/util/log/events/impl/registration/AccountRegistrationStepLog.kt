/*
 * Records a registration step named by one of the companion constants: every step goes to the
 * debug logger, but only the real-account finish step reaches Firebase.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import androidx.annotation.StringDef
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class AccountRegistrationStepLog(@RegistrationStep private val logStep: String) : AvaLog {

    /**
     * Lint-only check on the constructor argument; retained in source only, so other strings still
     * compile and run.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(REG_REAL_START, REG_REAL_FINISH, REG_REAL_REGISTRATION_QUIT, REG_DEMO_FINISH, REG_INITIAL_DEMO_FINISH)
    annotation class RegistrationStep

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(AccountRegistrationStepLog::class.java, logStep)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        // Constant on the left; for example REG_REAL_START is debug-logged only, never sent to
        // Firebase.
        if (REG_REAL_FINISH == logStep) {
            firebaseLogger.logEvent(logStep)
        }
    }

    companion object {
        const val REG_REAL_START = "dx_R_Real_CRM_Start"
        const val REG_REAL_FINISH = "dx_R_Real_CRM_Finish"
        const val REG_REAL_REGISTRATION_QUIT = "dx_R_Real_CRM_Quit"
        const val REG_DEMO_FINISH = "dx_R_Demo_Finish"
        const val REG_INITIAL_DEMO_FINISH = "dx_R_Demo_CRM_Finish"
    }
}
