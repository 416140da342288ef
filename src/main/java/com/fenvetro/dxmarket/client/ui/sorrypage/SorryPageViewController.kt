/*
 * Drives an error page that shows a message and error code from the model and offers retry and
 * logout buttons, each forwarding to the model. While resumed, it watches the model's state flow:
 * Loading switches to the progress views, and Fail switches back to the content views and shows
 * the new error. Between onStart and onStop it also observes the app process lifecycle, so the
 * model retries when the app returns to the foreground. The model's onFinish runs when the
 * controller is destroyed.
 */
package com.fenvetro.dxmarket.client.ui.sorrypage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveContent
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveProgress
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationSensitiveView
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.asObservable

internal class SorryPageViewController(activity: ControllerActivity<*>, private val model: SorryPageModel) : SimpleViewController(activity),
    DefaultLifecycleObserver {

    /**
     * These views are assigned only in createViewImpl, so setError and the indie provider must not
     * run before the view is created.
     */
    private lateinit var tryAgainBtn: View
    private lateinit var errorCodeView: TextView
    private lateinit var progressBar: View
    private lateinit var loadingHint: View
    private lateinit var message: TextView
    private val disposable = CompositeDisposable()

    init {
        toolbarConfiguration = NoTitleToolbarConfiguration()
    }

    /**
     * errorMessage is passed to setText as a string resource, and the numeric code is formatted
     * into the sorry_page_err_code template.
     */
    private fun setError(errorCode: ErrorCode) {
        message.setText(errorCode.errorMessage)
        errorCodeView.text = context.getString(R.string.sorry_page_err_code, errorCode.errorCode)
    }

    override fun createViewImpl(inflater: LayoutInflater?, rootView: ViewGroup?): View {
        return super.createViewImpl(inflater, rootView)
            .apply {
                tryAgainBtn = findViewById(R.id.sorry_page_reconnection_btn)
                tryAgainBtn.setOnClickListener { model.onTryAgainClicked() }
                findViewById<Button>(R.id.sorry_page_logout).apply {
                    setOnClickListener { model.onLogoutClicked() }
                }
                message = findViewById(R.id.sorry_page_summary_content)
                errorCodeView = findViewById(R.id.sorry_page_error_code)
                progressBar = findViewById(R.id.generic_fragment_progress)
                loadingHint = findViewById(R.id.sorry_page_loading_hint)

                // Shows the model's initial error at once, so the page has text before the first
                // state arrives.
                setError(model.initialError)
            }
    }

    /**
     * The message, error code and retry button form the content group, and the progress bar and
     * loading hint form the progress group; showIndication and hideIndication switch between the
     * two.
     */
    override fun getIndieProvider(): IndieViewController.IndieProvider {
        return object : IndieViewController.IndieProvider {
            override fun getContentViews(): Array<IndicationSensitiveView> {
                return arrayOf(
                    DefaultIndicationSensitiveContent(message),
                    DefaultIndicationSensitiveContent(errorCodeView),
                    DefaultIndicationSensitiveContent(tryAgainBtn)
                )
            }

            override fun getProgressViews(): Array<IndicationSensitiveView> {
                return arrayOf(
                    DefaultIndicationSensitiveProgress(progressBar),
                    DefaultIndicationSensitiveProgress(loadingHint)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sorry_page_layout
    }

    override fun onDestroy() {
        super<SimpleViewController>.onDestroy()
        model.onFinish()
    }

    override fun onResume() {
        super<SimpleViewController>.onResume()

        // The subscription is made before model.resume() so that any state the resume produces
        // reaches this handler.
        addRxSubscription(model.state.asObservable()) {
            when (it) {
                is SorryPageModel.State.Loading -> showIndication()
                is SorryPageModel.State.Fail -> {
                    hideIndication()
                    setError(it.errorCode)
                }
            }
        }

        model.resume()
    }

    /**
     * This runs both when the process moves to STARTED and when the observer is registered in
     * onStart() while the process is already running; in the second case the process is already
     * RESUMED, so the check skips the retry.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        // Retry once the whole app process comes back to the foreground
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
            model.retry()
        }
    }

    override fun onStop() {
        super<SimpleViewController>.onStop()
        // Stops process foreground events from triggering retries while this page is not visible;
        // onStart registers the observer again.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        disposable.dispose()
    }

    override fun onStart() {
        super<SimpleViewController>.onStart()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
