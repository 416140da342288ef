/*
 * Hands a fixed map of user variables to the Fullstory logger's setUserVars when written, and the
 * secondary constructor wraps a single key and string value as a one-entry map.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger

class UserInfoLog(private val userVars: Map<String, Any>) : AvaLog {

    constructor(key: String, value: String) : this(mapOf(key to value))

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.setUserVars(userVars)
    }
}
