/*
 * Describes a trend level as a Gson-parsed id from five fixed labels plus a name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class BuzzingTrendFormatter(
    @SerializedName("id")
    val id: Id,
    @SerializedName("name")
    val name: String
) {
    enum class Id(val value: String) {
        /**
         * Gson maps the hyphenated JSON labels to these constants via SerializedName; value
         * repeats each label.
         */
        @SerializedName("no-news")
        noMinusNews("no-news"),
        @SerializedName("below-average")
        belowMinusAverage("below-average"),
        @SerializedName("average")
        average("average"),
        @SerializedName("above-average")
        aboveMinusAverage("above-average"),
        @SerializedName("buzzing")
        buzzing("buzzing")
    }
}
