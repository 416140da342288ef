package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * A constituent of a watchlist.
 * */
data class EntityWatchlistConstituency(
        /**
         * @description ID of the entity.
         */
        @SerializedName("entityId")
        val entityId: String? = null,
        /**
         * @description The constituent index factor
         */

        @SerializedName("indexFactor")
        val indexFactor: String? = null,
        /**
         * @description ID of the instrument.
         */

        @SerializedName("instrumentId")
        val instrumentId: String? = null,
        /**
         * @description Date/time of update
         */

        @SerializedName("lastUpdated")
        val lastUpdated: String? = null,
        /**
         * @description date of latest data
         */

        @SerializedName("marketDate")
        val marketDate: String? = null,
        /**
         * @description Number of outstanding share.
         */

        @SerializedName("outstandingShare")
        val outstandingShare: String? = null,
        /**
         * @description price of the contribution
         */

        @SerializedName("price")
        val price: String? = null,
        /**
         * @description Currency of price.
         */

        @SerializedName("priceCurrency")
        val priceCurrency: String? = null,
        /**
         * @description watchlist constituency id
         */

        @SerializedName("watchlistConstituencyId")
        val watchlistConstituencyId: Int? = null,
        /**
         * @description ID of the watchlist terms.
         */

        @SerializedName("watchlistTermsId")
        val watchlistTermsId: Int? = null,
        /**
         * @description The constituent weight
         */

        @SerializedName("weight")
        val weight: String? = null
)
