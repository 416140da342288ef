/*
 * Read-only view of a trading account as received from the CRM. It is Serializable so it can be
 * passed between components, and its Type enum maps the numeric account-type codes to constants.
 */
package com.fenvetro.landabex.mobile.retrofit.crm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public interface CrmAccountResult extends Serializable {

    String getCurrency();

    String getGatewayUrl();

    String getGuid();

    String getId();

    String getLastTradeDate();

    @Nullable
    String getPersonalizedFavoritesId();

    String getServerName();

    @NonNull
    Type getType();

    /**
     * Gson maps the JSON strings 1, 2 and 3 to these constants through the serialized names.
     */
    enum Type {
        @SerializedName("1")
        REAL, // 1
        @SerializedName("2")
        DEMO, // 2
        @SerializedName("3")
        PRACTICE; // 3

        /**
         * Uses the same codes as the Gson names: "2" gives DEMO, while null or an unknown code
         * such as "4" gives null.
         */
        public static Type getFromName(String string) {
            if (string == null) {
                return null;
            }

            switch (string) {
                case "1":
                    return REAL;
                case "2":
                    return DEMO;
                case "3":
                    return PRACTICE;
            }

            return null;
        }

        /**
         * True for both non-real types, so PRACTICE accounts follow DEMO handling wherever this is
         * checked.
         */
        public boolean couldBeTreatedAsDemo() {
            return this == DEMO || this == PRACTICE;
        }
    }

}
