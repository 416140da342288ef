/*
 * Request body that Gson serialises with the keys Email and Password, holding the values exactly
 * as given.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import com.google.gson.annotations.SerializedName;

public class CrmCreatePracticeAccountRequest {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    public CrmCreatePracticeAccountRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
