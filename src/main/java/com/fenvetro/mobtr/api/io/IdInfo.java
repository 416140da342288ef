/*
 * Pairs an id with the version number stored as versionSince.
 */
package com.fenvetro.mobtr.api.io;

class IdInfo {
    int versionSince;
    int id;

    public IdInfo(int id, int versionSince) {
        this.versionSince = versionSince;
        this.id = id;
    }
}
