// Stand-in for the Usercentrics SDK error type (com.usercentrics.sdk:usercentrics-ui), which no registry here serves.
package com.usercentrics.sdk.errors

class UsercentricsError(message: String, cause: Throwable? = null) : Throwable(message, cause)
