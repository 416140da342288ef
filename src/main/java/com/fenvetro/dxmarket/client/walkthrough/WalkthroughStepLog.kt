/*
 * Debug log entry for a single walkthrough step, written under the "walkthrough" tag.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger

internal class WalkthroughStepLog(private val stepNumber: Int, private val stepId: String) :
    AvaLog {
    override fun write(debugLogger: DebugLogger) {
        // For step 3 the message reads "step: 3, " followed by stepId.
        debugLogger.logDebug("walkthrough", "step: $stepNumber, $stepId")
    }
}
