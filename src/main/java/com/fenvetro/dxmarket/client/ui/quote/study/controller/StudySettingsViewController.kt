/*
 * Edits the settings of the indicator that the shared StudiesListModel marks as being edited,
 * which is set by startEdit on the list screen. On each resume it takes the edited study's full
 * name and maps every emitted IndicatorsList to the study with that name. A study that is found is
 * handed to the view holder; if none is found, a warning is logged and the screen closes. Back
 * presses are listened for only while the screen is started, and they end the edit on the model.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudyColorPaletteEvent
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudySettingsViewHolder
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.library.R

class StudySettingsViewController(
    controllerHost: ControllerHost,
    private val studiesListModel: StudiesListModel
) : SimpleViewController(
    controllerHost
), OnBackPressedListener {

    private lateinit var studySettingsViewHolder: StudySettingsViewHolder

    init {
        // The title comes from a lambda that reads the name of the model's current indicator.
        toolbarConfiguration = DefaultConfiguration { studiesListModel.indicator.studyDesc.fullName }
    }

    override fun getLayoutId(): Int {
        return R.layout.study_settings
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        studySettingsViewHolder =
            StudySettingsViewHolder(
                context,
                view,
                this,
                studiesListModel,
                this::closeScreen,
                { index ->
                    studiesListModel.setSelectedStudyPlotIndex(index)
                    // The selected plot index is stored on the model before the palette opens, and
                    // the palette receives both the index and the same model.
                    performer.fireEvent(
                        OpenStudyColorPaletteEvent(
                            this,
                            index,
                            studiesListModel
                        )
                    )
                }
            )
    }

    private fun closeScreen() {
        host.closeSingleScreen()
    }

    override fun onResume() {
        super.onResume()
        // The name is captured once per resume, and each later emission is matched against it; the
        // !! below throws if the name is null.
        val studyFullName = studiesListModel.indicator.studyDesc.fullName
        showIndication()
        val findStudy = { indicatorsList: IndicatorsList -> indicatorsList.findStudyByName(studyFullName!!) }
        addRxSubscription(
            studiesListModel.indicatorsObservable.map(findStudy)
        ) { study ->
            hideIndication()
            // Null means no study with the captured name is present in the emitted list.
            if (study != null) {
                studySettingsViewHolder.accept(study)
            } else {
                LandabexLogger.log(
                    WarningExceptionLog(
                        IllegalStateException("Indicator settings could not be opened, cannot find $studyFullName")
                    )
                )
                closeScreen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so back presses reach this screen only while it
        // is started.
        host.registerBackPressedListener(this)
    }

    override fun onStop() {
        super.onStop()
        host.unregisterBackPressedListener(this)
    }

    override fun onBackPressed(): Boolean {
        studiesListModel.finishEdit()
        // finishEdit runs first; returning false leaves the back press unconsumed.
        return false
    }
}
