/*
 * Supplies the advertising ID, AppsFlyer details and Firebase app instance ID to registration.
 * Construction starts two lookups at once: the advertising ID on a one-shot background thread, and
 * the instance ID as a Play services task. The task's completion, success, failure and
 * cancellation are each logged with the time since construction. Readers pull the results later.
 * advertisingId blocks until its lookup ends, while firebaseAppInstanceId never waits and returns
 * an empty string if the task is pending or unsuccessful.
 */
package com.fenvetro.androidGoogleServices.libs

import android.annotation.SuppressLint
import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.registration.AnalyticSystemParamsProvider
import com.fenvetro.registration.AppsFlyerInfo
import com.fullstory.FS
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class BaseAnalyticSystemParamsProvider(private val context: Context) : AnalyticSystemParamsProvider {

    companion object {
        private const val TAG = "BaseAnalyticSystemParamsProvider"
    }

    /**
     * Shutting down right after submitting lets the one queued task finish and then frees the
     * thread; only the Future is kept. The task reads context from another thread, which is fine
     * because constructor properties are already set.
     */
    private val advIdFetcher: Future<String> =
        Executors.newSingleThreadExecutor().let { executor ->
            executor.submit(AdvIdFetcherTask(this)).also { executor.shutdown() }
        }

    /**
     * The request starts as soon as the provider is built; firebaseAppInstanceId polls this task
     * instead of waiting on it.
     */
    @SuppressLint("MissingPermission")
    private val appInstanceIdTask: Task<String?> =
        FirebaseAnalytics.getInstance(context).appInstanceId

    /**
     * Declared before the init block, so it is set before any listener registered there can call
     * calculateElapsedTime. The clock starts slightly after both lookups were launched.
     */
    private val startTime: Long = System.currentTimeMillis()

    private fun calculateElapsedTime(): Long = System.currentTimeMillis() - startTime

    /**
     * Blocks the caller with no timeout until the background lookup ends. An ExecutionException or
     * interruption is logged and mapped to "". The Future keeps its value, so repeated reads
     * return the same ID.
     */
    override val advertisingId: String get() = try {
        advIdFetcher.get()
    } catch (e: Exception) {
        FS.log_w(TAG, e)
        ""
    }

    /**
     * Built anew on each read, and because it reads advertisingId, this getter can also block.
     */
    override val appsFlyerInfo: AppsFlyerInfo get() {
        val appPackage = context.packageName
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
        return AppsFlyerInfo(appPackage, appsFlyerId, advertisingId)
    }

    /**
     * No time is measured on this path, so the logs pass -1 as the elapsed time.
     */
    override val firebaseAppInstanceId: String get() {
        val fid: String?
        if (!appInstanceIdTask.isComplete) {
            LandabexLogger.log(AnalyticsSystemProviderLog("Firebase App Instance ID is not available yet", -1))
            return ""
        }
        // A successful task may still hold null or an empty ID; both are logged and returned as
        // "".
        if (appInstanceIdTask.isSuccessful) {
            fid = appInstanceIdTask.result
            if (fid.isNullOrEmpty())
                LandabexLogger.log(AnalyticsSystemProviderLog("Firebase App Instance ID is empty", -1))
            return fid ?: ""
        } else {
            val exception = appInstanceIdTask.exception
            FS.log_w(TAG, "${exception?.javaClass?.simpleName}: ${exception?.message}")
            val params = mapOf(
                "exceptionClass" to (exception?.javaClass?.simpleName ?: "exception is null"),
                "exceptionMessage" to (exception?.message ?: "exception message is null"),
                "stacktrace" to (exception?.stackTraceToString().orEmpty())
            )
            LandabexLogger.log(
                AnalyticsSystemProviderLog(
                    message = "Failed to get Firebase App Instance ID",
                    elapsedTime = -1,
                    additionalParams = params
                )
            )
            return ""
        }
    }

    /**
     * Runs after every field is set. Separate ProviderTaskListener instances cover completion,
     * failure and cancellation, and a lambda covers success. Each outcome fires the completion
     * listener plus one of the others, so it produces two log entries.
     */
    init {
        appInstanceIdTask.run {
            addOnCompleteListener(ProviderTaskListener(this@BaseAnalyticSystemParamsProvider))
            addOnSuccessListener { logInstanceIdResult(it) }
                .addOnFailureListener(ProviderTaskListener(this@BaseAnalyticSystemParamsProvider))
                .addOnCanceledListener(ProviderTaskListener(this@BaseAnalyticSystemParamsProvider))
        }
    }

    /**
     * Runs on the executor thread. The three Play services ID exceptions become "", and anything
     * else propagates to the Future, where advertisingId catches it. The trailing elvis also maps
     * a null id to "".
     */
    private class AdvIdFetcherTask(private val provider: BaseAnalyticSystemParamsProvider) :
        Callable<String> {

        override fun call(): String = try {
            AdvertisingIdClient.getAdvertisingIdInfo(provider.context).id
        } catch (e: IOException) {
            FS.log_w(TAG, e)
            ""
        } catch (e: GooglePlayServicesNotAvailableException) {
            FS.log_w(TAG, e)
            ""
        } catch (e: GooglePlayServicesRepairableException) {
            FS.log_w(TAG, e)
            ""
        } ?: ""
    }

    /**
     * Forwards task callbacks to the provider's private logging methods and holds a strong
     * reference to the provider.
     */
    private class ProviderTaskListener(private val baseAnalyticSystemParamsProvider: BaseAnalyticSystemParamsProvider) :
        OnCompleteListener<String?>, OnFailureListener, OnCanceledListener {

        override fun onComplete(task: Task<String?>) {
            baseAnalyticSystemParamsProvider.logInstanceIdCompleted(task)
        }

        override fun onFailure(exception: Exception) {
            baseAnalyticSystemParamsProvider.logInstanceIdFailed(exception)
        }

        override fun onCanceled() {
            baseAnalyticSystemParamsProvider.logInstanceIdCanceled()
        }
    }

    /**
     * Only the first five characters are logged, so "abcdefgh" becomes "abcde..."; a null result
     * logs "null".
     */
    private fun logInstanceIdResult(value: String?) {
        val elapsedTime = calculateElapsedTime()
        val token = value?.let { "${value.take(5)}..." } ?: "null"
        val params = mapOf("token" to token)
        LandabexLogger.log(
            AnalyticsSystemProviderLog(
                message = "Firebase App Instance ID fetch result",
                elapsedTime = elapsedTime,
                additionalParams = params
            )
        )
    }

    /**
     * Records only the elapsed time; the outcome details come from the success, failure or cancel
     * entries.
     */
    private fun logInstanceIdCompleted(task: Task<String?>) {
        val elapsedTime = calculateElapsedTime()
        LandabexLogger.log(
            AnalyticsSystemProviderLog(
                "Firebase App Instance ID fetch completed",
                elapsedTime
            )
        )
    }

    private fun logInstanceIdFailed(exception: Exception) {
        val elapsedTime = calculateElapsedTime()
        val params = mapOf(
            "exceptionClass" to exception.javaClass.simpleName,
            "exceptionMessage" to (exception.message ?: "exception message is null"),
            "stacktrace" to exception.stackTraceToString()
        )
        LandabexLogger.log(
            AnalyticsSystemProviderLog(
                "Firebase App Instance ID fetch failed",
                elapsedTime,
                params
            )
        )
    }

    private fun logInstanceIdCanceled() {
        val elapsedTime = calculateElapsedTime()
        LandabexLogger.log(
            AnalyticsSystemProviderLog(
                "Firebase App Instance ID fetch was canceled",
                elapsedTime
            )
        )
    }
}
