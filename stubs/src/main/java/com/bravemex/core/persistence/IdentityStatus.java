// Stand-in for the session-recording SDK's identity state (com.bravemex.core.persistence.IdentityStatus), which no registry here serves. Only the states the in-tree SDK pieces set.
package com.bravemex.core.persistence;

public enum IdentityStatus {
    ANONYMOUS,
    IDENTIFIED
}
