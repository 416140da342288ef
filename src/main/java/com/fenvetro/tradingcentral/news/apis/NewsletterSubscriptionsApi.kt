/*
 * Reads and changes newsletter subscriptions over HTTP through two Retrofit suspend methods.
 * getSubscriptions lists subscription statuses, optionally filtered by emailaddress.
 * updateSubscriptions POSTs a NewslettersSubscriptionsPayload, converted into the request body,
 * for one newsletterid.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.NewsletterSubscriptionResponse
import com.fenvetro.tradingcentral.news.models.NewsletterSubscriptionsStatusList
import com.fenvetro.tradingcentral.news.models.NewslettersSubscriptionsPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences the listed compiler and IDE warnings for this interface.
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "USELESS_ELVIS",
    "UNUSED_VARIABLE",
    "ClassName",
    "UNCHECKED_CAST",
    "OBJECT_LITERAL_TO_LAMBDA",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
/**
 * A null emailaddress or force leaves that query parameter off. A failed status returns as an
 * unsuccessful Response, not an exception.
 */
interface NewsletterSubscriptionsApi {
    /**
     * getSubscriptions
     * @param emailaddress The email address. (optional)
     * @return Response<NewsletterSubscriptionsStatusList>
     */
    @GET("newslettersubs/v3")
    suspend fun getSubscriptions(
        @Query("emailaddress") emailaddress: String? = null
    ): Response<NewsletterSubscriptionsStatusList> 

    /**
     * updateSubscriptions
     * @param newsletterid  (required)
     * @param body  (required)
     * @param force  (optional)
     * @return Response<NewsletterSubscriptionResponse>
     */
    @POST("newslettersubs/v3/{newsletterid}")
    suspend fun updateSubscriptions(
        @Path("newsletterid") newsletterid: String,
        @Body body: NewslettersSubscriptionsPayload,
        @Query("force") force: Boolean? = null
    ): Response<NewsletterSubscriptionResponse> 

}
