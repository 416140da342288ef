/*
 * Drives the password login screen. It builds an AuthViewHolder over the inflated layout, forwards
 * that holder's button actions to AuthNavigationModel, and passes validated credentials to the
 * onLoginPressed callback. A footer button shows the current server, and its visibility and
 * long-click, plus the unauthorized debug menu, follow the debug permission. The lifecycle order
 * is required. createView sets up the holder and the animation view, onStart binds the footer and
 * fills the login text, and onResume registers the observers that onPause removes.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.auth

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData
import com.fenvetro.dxmarket.client.net.address.DebugModeListener
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModelImpl
import com.fenvetro.dxmarket.client.util.ServerChangeHelper
import com.fenvetro.dxmarket.library.R

class AuthViewController(
    activity: ControllerActivity<*>,
    private val model: AuthNavigationModel,
    private val onLoginPressed: (AVALoginData.PasswordLoginData) -> Unit,
    private val serverAddressDataHolder: ServerAddressDataHolder
) : SimpleViewController(activity), AuthController, DebugModeListener {
    private val dataModel: AuthNavigationModel.DataModel = model.dataModel
    private val serverChangeHelper = ServerChangeHelper(
        context, serverAddressDataHolder, app.webServiceLogger
    )
    /**
     * createView sets authViewHolder and lottie, and onStart sets changeServerButton. onResume,
     * onPause or onPermissionChanged reached before those throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeServerButton: TextView
    private lateinit var authViewHolder: AuthViewHolder
    private lateinit var lottie: LottieAnimationView

    init {
        toolbarConfiguration = NoTitleToolbarConfiguration()
    }

    private fun initViewHolders(view: View) {
        val initState = AuthViewHolder.InitState(
            dataModel.rememberMeDefaultState(),
            model.dataModel.icon,
            model.dataModel.isSocialServicesAvailable()
        )
        authViewHolder = AuthViewHolder(
            context, view, this, this, model.onToolbarBack(),
            initState, { model.onGoogleLogin() }) { model.onFacebookLogin() }
        // The holder becomes the data model's error listener, so validation errors show in the
        // form that was just built.
        dataModel.errorListener = authViewHolder

        if (!initState.isSocialLoginAvailable) {
            authViewHolder.hideSocialServices()
        }
    }

    override fun createView(): View {
        return super.createView().also { view ->
            initViewHolders(view)
            lottie = context.findViewById(R.id.auth_view_controller_lotti)
        }
    }

    override fun enableDebugViews() {
        // Only flips the permission in ServerAddressDataHolder; this method does not touch any
        // view.
        serverAddressDataHolder.toggleAllowedServerChange()
    }

    override fun getLayoutId(): Int {
        return R.layout.auth_controller_layout
    }

    override fun isDebugData(login: String, password: String): Boolean {
        return dataModel.isDebugData(login, password)
    }

    override fun login(login: CharSequence, password: CharSequence, rememberMe: Boolean) {
        // An invalid login returns without showing progress or invoking onLoginPressed; any error
        // display is left to the data model's error listener.
        if (!dataModel.validateLogin(login)) {
            return
        }
        // Progress is shown before the callback runs. onStop hides it, so the indicator does not
        // outlive the visible screen.
        model.showProgressIndication()
        onLoginPressed(AVALoginData.PasswordLoginData(login.toString(), password.toString(), rememberMe))
    }

    override fun onPause() {
        super.onPause()
        context.removeKeyboardHeightObserver(authViewHolder)
        serverAddressDataHolder.setServerChangingUIListener(null)
    }

    override fun onPermissionChanged(debugMode: Boolean) {
        // Visibility, the need_to_be_visible tag, long-click and the unauthorized debug menu flag
        // all follow the same debugMode value, so they cannot drift apart.
        changeServerButton.visibility = if (debugMode) View.VISIBLE else View.GONE
        changeServerButton.setTag(R.id.need_to_be_visible, debugMode)
        changeServerButton.isLongClickable = debugMode
        app.vendorFactory.unauthorizedDebug.isDebugMenuEnabled = debugMode
    }

    override fun onResume() {
        super.onResume()
        lottie.resumeAnimation()
        context.addKeyboardHeightObserver(authViewHolder)
        // Registered only while resumed and cleared with null in onPause, in the same pairing as
        // the keyboard height observer.
        serverAddressDataHolder.setServerChangingUIListener(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs first because it assigns changeServerButton; it ends by applying the helper's
        // current debug mode through onPermissionChanged.
        initServerChangingView(serverChangeHelper)

        model.onStart()
        // userLogin is read after model.onStart, so a login stored earlier through startWithInit
        // or during onStart fills the form.
        authViewHolder.updateState(model.dataModel.userLogin)
    }

    override fun onStop() {
        model.hideProgressIndication()
    }

    override fun openContactUs() {
        model.contactUs()
    }

    override fun restorePassword() {
        model.startRestorePassword()
    }

    override fun startRegistration() {
        model.startRegistration()
    }

    /**
     * The footer is looked up again on each onStart, and its label and click listener are
     * refreshed from the same helper each time.
     */
    private fun initServerChangingView(helper: ServerChangeHelper) {
        changeServerButton = view.findViewById(R.id.footer_change_button)
        changeServerButton.text = helper.currentServer
        changeServerButton.setOnClickListener { onServerChangeClicked(helper, it) }
        onPermissionChanged(helper.isDebugMode)
    }

    private fun onServerChangeClicked(helper: ServerChangeHelper, view: View) {
        model.changeServer(ServerChangeModelImpl(helper) {
            model.goBack()
        })
    }

    fun startWithInit(login: String?) {
        // A null login is stored as an empty string; the form only shows it once onStart pushes
        // userLogin into the holder.
        model.dataModel.updateLogin(login ?: "")
    }
}
