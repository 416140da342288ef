package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.Authenticate
import com.fenvetro.tradingcentral.news.models.AuthenticateTokenRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A rejected token arrives as a non-2xx Response with a null body, not as an exception.
 */
interface AuthenticationApi {

    /**
    * Provide the authorization token to validate the authorization request.
    * 
    * @param body The authorization token request.
    * @return [Authenticate]
    */
    @POST("authentication/v3")
    suspend fun authenticationV3Post(@Body body: AuthenticateTokenRequestBody): Response<Authenticate>

}
