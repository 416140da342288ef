/*
 * VIP tiers with display strings. Gson maps the same strings to constants, and UserDataImpl treats
 * a null level as None.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.user

import com.google.gson.annotations.SerializedName

enum class VipLevel(val value: String) {
    @SerializedName("N/A")
    None("N/A"),
    @SerializedName("Trader Level")
    Trader("Trader Level"),
    @SerializedName("Silver Level")
    Silver("Silver Level"),
    @SerializedName("Gold Level")
    Gold("Gold Level"),
    @SerializedName("Platinum Level")
    Platinum("Platinum Level"),
    @SerializedName("Diamond Level")
    Diamond("Diamond Level")
}
