/*
 * Picks and builds the quit dialog for a whitelabel and the current language, and supplies the
 * callbacks its buttons run. The three lambdas are created once per instance and shared by every
 * dialog that provide returns. provide reads languageProvider.language on each call, and
 * onGoToAcademy reads it again when tapped.
 */
package com.fenvetro.dxmarket.client.ui.quit

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

class QuitDialogProviderImpl(
    private val context: ControllerActivity<*>,
    private val languageProvider: LanguageProvider
) : QuitDialogProvider {

    /**
     * Exits through context.app, and then finishAffinity closes this activity and the ones below
     * it in the task that share its affinity.
     */
    private val exit: () -> Unit = {
        context.app.exit()
        context.finishAffinity()
    }
    private val onGoToAcademy: () -> Unit = {
        val url = when(val language = languageProvider.language) {
            "es" -> ES_URL
            "zh-hans", "zh-hant" -> CN_URL
            "en" -> EN_URL
            else -> EN_URL
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
    private val closeDialog: () -> Unit = {
        (context.supportFragmentManager.findFragmentByTag("ExitApplication") as? DialogFragment)?.dismiss()
    }

    override fun provide(whitelabel: Whitelabel): LandabexDialogFragment {
        // The academy variant is offered only for LANDABEX and the four languages that have a URL.
        // This list must match the when in onGoToAcademy, or an extra language opens EN_URL.
        return if (whitelabel.name == WhitelabelName.LANDABEX &&
            (languageProvider.language == "en" ||
            languageProvider.language == "es" ||
            languageProvider.language == "zh-hans" ||
            languageProvider.language == "zh-hant")) {
            RedirectToAcademyQuitDialog(
                context = context,
                onGoToAcademy = onGoToAcademy,
                onExitApp = exit,
                onCloseDialog = closeDialog
            )
        } else {
            QuitAppDialog(
                context = context,
                onOk = exit
            )
        }
    }

    companion object {

        private const val CN_URL = "https://learning-tw.example/?utm_source=app&utm_medium=exit-popup&utm_campaign=app2learning"
        private const val EN_URL = "https://learning.example/?utm_source=app&utm_medium=exit-popup&utm_campaign=app2learning"
        private const val ES_URL = "https://learning.example/es/?utm_source=app&utm_medium=exit-popup&utm_campaign=app2learning"
    }
}
