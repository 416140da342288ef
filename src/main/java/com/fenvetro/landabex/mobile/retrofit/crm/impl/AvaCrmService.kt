/*
 * Implements the CRM service over a Retrofit client whose calls run through an OkHttp call
 * factory, converting bodies with scalars and Gson converters. Most operations are wrapped in
 * processLoginSuspendCall. That wrapper lets cancellation through, turns transport failures into
 * error codes, and parses HTTP error bodies into typed login errors through buildLoginError and
 * toErrorCode. Login requests are built from paramsProvider values that are read on each call, not
 * cached. getDynamicButtonData is the one call left unwrapped, so its failures reach the caller as
 * raw exceptions.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.DynamicButtonRequest
import com.fenvetro.landabex.mobile.retrofit.RetrofitWebServiceApi
import com.fenvetro.landabex.mobile.retrofit.UserAgentInterceptor
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.landabex.mobile.retrofit.crm.CrmServiceParamsProvider
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredError
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.VersionNotSupported
import com.fenvetro.dxmarket.client.session.auth.error.toActionRequiredData
import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder
import com.fullstory.FS
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.ConnectException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.JvmOverloads
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal open class AvaCrmService @JvmOverloads constructor(
    clientInfo: ClientInfo,
    webApiEndpointProvider: WebApiEndpointProvider,
    override val encryption: PasswordEncryption,
    private val paramsProvider: CrmServiceParamsProvider,
    outerHttpConfig: OkHttpClient.Builder.() -> Unit = {},
) : CrmService {

    // One Gson instance serves both the response converter and the manual error-body parsing in
    // buildLoginError, so both use the same deserialization settings.
    private val gson = Gson()
    // Reads the same webServiceUrl as the Retrofit base URL, so both values come from the provider
    // at construction time.
    override val baseUrl: String = webApiEndpointProvider.webServiceUrl

    private val webService: RetrofitWebServiceApi =
        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callFactory(
                OkHttpCallFactoryBuilder.build {
                    // The caller's configuration runs first. OkHttp appends interceptors, so the
                    // user-agent interceptor is placed after any interceptors this block
                    // registers.
                    outerHttpConfig(this)
                    addInterceptor(UserAgentInterceptor(clientInfo))
                },
            )
            .baseUrl(webApiEndpointProvider.webServiceUrl)
            .build()
            .create(RetrofitWebServiceApi::class.java)

    override suspend fun contactUsData(traceId: String): ContactUsResponse = processLoginSuspendCall {
        webService.contactUsData(traceId)
    }

    override suspend fun createDemoAccount(
        traceId: String,
        token: String,
        accountId: String,
    ): CrmCreateDemoAccountResult = processLoginSuspendCall {
        webService.createDemoAccount(traceId, token, accountId)
    }

    // Not passed through processLoginSuspendCall, so an HttpException or network exception
    // propagates unchanged instead of becoming a LoginError.
    override suspend fun getDynamicButtonData(accountId: String, token: String, lang: String): DynamicButtonResponse =
        webService.getDynamicCTaContent(DynamicButtonRequest(accountId, token, lang))

    override suspend fun getUserData(traceId: String, token: String): CrmLoginResult = processLoginSuspendCall {
        webService.getUserData(
            traceId = traceId,
            token = token,
            supportedWhiteLabels = paramsProvider.supportedWhiteLabels,
        )
    }

    override suspend fun login(traceId: String, login: String, password: String): CrmLoginResult =
        processLoginSuspendCall {
            // androidLogin is always true here. The remaining fields come from paramsProvider at
            // the moment of the call.
            val request = CrmLoginRequest.regularLogin(
                language = paramsProvider.language,
                login = login,
                password = password,
                androidLogin = true,
                deviceId = paramsProvider.deviceId,
                whitelabels = paramsProvider.supportedWhiteLabels,
                firebaseId = paramsProvider.firebaseId,
                appsFlyerId = paramsProvider.appsFlyer,
            )
            webService.login(traceId, request)
        }

    override suspend fun resolveRegionalData(traceId: String): RegionalData = processLoginSuspendCall {
        // Destructuring depends on the response's component order: name, flag, then configuration.
        val (whitelabelName, whitelabelFlag, configuration) =
            webService.supposedWhiteLabel(supportedWhiteLabels = paramsProvider.supportedWhiteLabels, traceId = traceId)
        RegionalData(
            whitelabel = Whitelabel(
                WhitelabelName.toWhitelabelName(whitelabelName),
                whitelabelFlag,
            ),
            isDemoAvailable = configuration.isDemoCreationAvailable,
            themeId = configuration.themeId,
        )
    }

    override suspend fun socialLogin(traceId: String, provider: String, token: String): CrmLoginResult =
        processLoginSuspendCall {
            val request = CrmLoginRequest.socialLogin(
                language = paramsProvider.language,
                provider = provider,
                token = token,
                deviceId = paramsProvider.deviceId,
                whitelabels = paramsProvider.supportedWhiteLabels,
                firebaseId = paramsProvider.firebaseId,
                appsFlyerId = paramsProvider.appsFlyer,
            )
            webService.login(traceId, request)
        }

    // For these two codes, processUnknownResponse builds the error without the original exception
    // as its cause.
    private fun isSpecificWebserviceError(errorCode: ErrorCode): Boolean =
        errorCode == ErrorCode.WEBSERVICE_INVALID_CREDENTIALS || errorCode == ErrorCode.WEBSERVICE_USER_IS_BLOCKED

    // Maps the exception type to a code. For example, an UnknownHostException from a DNS failure
    // becomes WEBSERVICE_NO_CONNECTION, and any unlisted type becomes WEBSERVICE_UNKNOWN.
    private fun processException(throwable: Throwable): ErrorCode =
        when (throwable) {
            is UnknownHostException, is ConnectException, is PortUnreachableException ->
                ErrorCode.WEBSERVICE_NO_CONNECTION
            is SocketTimeoutException -> ErrorCode.WEBSERVICE_REQUEST_TIMEOUT
            else -> ErrorCode.WEBSERVICE_UNKNOWN
        }

    private suspend fun <T> processLoginSuspendCall(suspendedCall: suspend () -> T): T =
        try {
            suspendedCall.invoke()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Only an HttpException carries a server response. Socket and DNS failures leave this
            // null and are classified by exception type instead.
            val response = (ex as? HttpException)?.response()
            if (response == null) {
                throw processUnknownResponse(processException(ex), ex)
            }

            throw buildLoginError(response, ex)
        }

    private fun processUnknownResponse(errorCode: ErrorCode, ex: Exception): LoginError =
        if (isSpecificWebserviceError(errorCode)) {
            GeneralLoginError(errorCode)
        } else {
            GeneralLoginError(errorCode, ex)
        }

    // Any failure while reading or mapping the error body falls through to the catch, so this
    // method always returns an error rather than throwing.
    private fun buildLoginError(response: Response<*>, exception: Exception): LoginError = try {
        // If errorBody() is null, the !! throws inside this try and the result comes from the
        // fallback in the catch.
        val crmError = gson.fromJson(response.errorBody()!!.charStream(), CrmError::class.java)
        val errorCode = crmError.errorCode.toErrorCode()
        val errorData = crmError.params
        when {
            // A version rejection carries an optional replacement-app URL from the error params,
            // which may be null.
            errorCode == ErrorCode.WEBSERVICE_VERSION_NOT_SUPPORTED -> VersionNotSupported(
                errorCode,
                exception,
                errorData?.urlToNewAppForAndroidChina,
            )
            errorCode == ErrorCode.WEBSERVICE_ACTION_REQUIRED -> {
                // If the params lack action-required data, the result degrades to a
                // GeneralLoginError with the same code.
                val data = errorData?.actionRequiredResponse?.toActionRequiredData()
                if (data != null) ActionRequiredError(errorCode, exception, data)
                else GeneralLoginError(errorCode, exception)
            }
            else -> GeneralLoginError(errorCode, exception)
        }
    } catch (e: Exception) {
        // A parse failure is logged, then classified by type. A malformed JSON body typically ends
        // up as WEBSERVICE_UNKNOWN, with the parse exception attached as its cause.
        FS.log_e("DXM-CRM", "Error on parsing error", e)
        processUnknownResponse(processException(e), e)
    }

    // Maps server code strings onto ErrorCode. "C900" gets its own CRM-unknown code. Any unlisted
    // string, for example "C999", becomes WEBSERVICE_UNKNOWN.
    private fun String.toErrorCode(): ErrorCode = when (this) {
        "C100" -> ErrorCode.WEBSERVICE_INVALID_CREDENTIALS
        "C100B" -> ErrorCode.WEBSERVICE_UNKNOWN_USER
        "C101" -> ErrorCode.WEBSERVICE_USER_IS_BLOCKED
        "C102" -> ErrorCode.WEBSERVICE_ACTION_REQUIRED
        "W906" -> ErrorCode.WEBSERVICE_VERSION_NOT_SUPPORTED
        "C900" -> ErrorCode.WEBSERVICE_CRM_UNKNOWN
        else -> ErrorCode.WEBSERVICE_UNKNOWN
    }
}
