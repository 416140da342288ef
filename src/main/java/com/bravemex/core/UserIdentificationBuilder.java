/*
 * Tracks identify calls for a page and builds the Shared.Identify message for each accepted call,
 * returning null for a rejected one. The caller supplies the already identified user IDs, the
 * current user ID and the current status. identify2 checks the call count and the ID length,
 * records the new ID and status, then copies the custom traits into the builder. reset restarts
 * the count and empties the set but keeps the last user ID and status.
 */
package com.bravemex.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.FS;
import com.bravemex.core.persistence.IdentityStatus;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import lr.Shared;

class UserIdentificationBuilder {

    /**
     * Applied both to the user ID and to each trait value, counted with length() in UTF-16 units.
     */
    private final int maxUserIdLength = 1024;
    private final int maxIdentifyCalls = 10;
    /**
     * Trait keys are measured in UTF-8 bytes, not characters: a 43-character key of three-byte
     * characters is 129 bytes and is skipped.
     */
    private final int maxTraitKeyBytes = 128;

    /**
     * Stored by reference, so reset and identify2 change the set the caller passed in, and the
     * getter returns that same set.
     */
    @NonNull
    private final Set<String> identifiedUserIds;

    @Nullable
    private String userId;

    @NonNull
    private IdentityStatus identityStatus;

    @NonNull
    private Integer identifyCount = 0;

    public UserIdentificationBuilder(
        @NonNull Set<String> userIds,
        @Nullable String currentUserId,
        @NonNull IdentityStatus identityStatus
    ) {
        this.identifiedUserIds = userIds;
        this.userId = currentUserId;
        this.identityStatus = identityStatus;
    }

    public @NonNull IdentityStatus getIdentityStatus() {
        return this.identityStatus;
    }

    public @Nullable String getUserId() {
        return this.userId;
    }

    public @NonNull Set<String> getIdentifiedUserIds() {
        return this.identifiedUserIds;
    }

    public void reset() {
        this.identifyCount = 0;
        this.identifiedUserIds.clear();
    }

    @Nullable
    public Shared.Identify.Builder identify2(
            final String newUserID,
            final Map<String, String> customTraits,
            final Boolean isAnonymous,
            final String logTag
    ) {
        // We limit the number of identify calls to 10 per page.
        this.identifyCount += 1;
        // The count rises before any check, so the 10th call succeeds with a warning, and the 11th
        // and later return null; a call rejected for a long ID still uses up one slot.
        if (this.identifyCount > maxIdentifyCalls) {
            BraveMexCore.debugLog("Max identify calls reached");
            return null;
        }
        if (this.identifyCount == maxIdentifyCalls) {
            FS.log_w(logTag, "More than 10 identify calls on this page. Ignoring future calls.");
        }

        // The limit is inclusive: a 1024-character ID passes, and a 1025-character one returns
        // null before the ID set, user ID or status change.
        if (newUserID.length() > maxUserIdLength) {
            BraveMexCore.debugLog("Too large userID passed to identify() (max 1024 characters)");
            FS.log_e(logTag, "Too large userID passed to identify() (max 1024 characters)");
            return null;
        }

        // isUpdate is true only when this same ID was recorded by an earlier call or passed in
        // through the constructor's set.
        Shared.Identify.Builder identify = Shared.Identify.newBuilder()
                .setUserID(newUserID)
                .setIsAnonymous(isAnonymous)
                .setIsUpdate(!this.identifiedUserIds.isEmpty() && this.identifiedUserIds.contains(newUserID));

        // State is updated before traits are read, so a skipped trait never undoes the
        // identification.
        this.identifiedUserIds.add(newUserID);
        this.userId = newUserID;
        this.identityStatus = isAnonymous ? IdentityStatus.ANONYMOUS : IdentityStatus.IDENTIFIED;

        for (Map.Entry<String, String> e : customTraits.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            // An oversized value or key skips only that entry; the remaining traits are still
            // copied.
            if (v.length() > maxUserIdLength) {
                FS.log_w(logTag, "Ignoring large user trait value for key " + k + " (max " + maxUserIdLength + " characters)");
                continue;
            }
            if (k.getBytes(StandardCharsets.UTF_8).length > maxTraitKeyBytes) {
                FS.log_w(logTag, "Ignoring large user trait key " + k);
                continue;
            }
            // name and email go to their own builder fields instead of the traits map; every other
            // accepted key becomes a trait.
            if (k.equals("name")) {
                identify.setName(v);
            } else if (k.equals("email")) {
                identify.setEmail(v);
            } else {
                identify.putTraits(k, v);
            }
        }

        return identify;
    }
}
