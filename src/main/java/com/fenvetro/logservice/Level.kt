/*
 * Severity levels that DxLoggerImpl's per-level methods attach to each LogMessage.
 */
package com.fenvetro.logservice

enum class Level(){
    INFO,
    WARN,
    ERROR,
    DEBUG
}
