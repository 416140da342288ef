/*
 * Binds one row of the list of added studies: a color strip, the full name, a parameter summary
 * and an overlay icon, plus, in studyItemMode 0, an enable switch, a delete button and an editable
 * marker. Each bind fetches the current StudiesListModel from the supplier, so the mode at bind
 * time decides which controls appear. Row taps, deletes and switch changes are reported by
 * position through the constructor callbacks. onActionChanged returns whether a switch change is
 * accepted, and a rejected change puts the switch back. The parameter summary and row height
 * follow the same length rule as in the add list.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.api.studies.StudyParameterTO
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette
import com.fenvetro.dxmarket.client.model.chart.impl.StudyMultiColorViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.client.util.checkWithoutNotifying
import com.fenvetro.dxmarket.client.util.parametersSequence
import com.fenvetro.dxmarket.library.R
import java.util.function.Supplier

class StudyListItemViewHolder(
    view: View,
    private val studiesListModelSupplier: Supplier<StudiesListModel>,
    private val onActionChanged: (key: String, isHidden: Boolean, position: Int) -> Boolean,
    private val onStudyClicked: (position: Int) -> Unit,
    private val onStudyDelete: (position: Int) -> Unit
) : GenericRecyclerViewHolder<StudyWithIndex>(view) {

    companion object {
        /**
         * Parameter strings of 25 characters or more make the row long, which switches it to the
         * taller height and the second parameter view.
         */
        private const val MAX_PARAMETERS_SIZE = 25
    }

    private val container: ConstraintLayout = itemView.findViewById(R.id.study_item_container)
    private val colorView: MultiColorView = itemView.findViewById(R.id.study_color_view)
    private val nameView: TextView = itemView.findViewById(R.id.study_name)
    private val switchView: SwitchCompat = itemView.findViewById(R.id.study_switch)
    private val studyIcon: ImageView = itemView.findViewById(R.id.study_plots_icon)
    private val plotsInfo1: TextView = itemView.findViewById(R.id.study_plots_1)
    private val plotsInfo2: TextView = itemView.findViewById(R.id.study_plots_2)
    private val studyDelete = itemView.findViewById<View>(R.id.study_delete)
    private val studyIsEditable = itemView.findViewById<View>(R.id.item_editable)

    override fun bindData(itemData: StudyWithIndex) {
        val study = itemData.study
        // Fetched through the supplier on every bind rather than held, so the mode and the
        // indicators come from the model as it is now.
        val model: StudiesListModel = studiesListModelSupplier.get()
        val studyItemMode = model.studyItemMode
        initCheckboxes(itemData.study, itemData.index, model, studyItemMode)
        val studyDesc = study.studyDesc
        val parameterString = getParameterString(studyDesc)
        val isLong = parameterString.length >= MAX_PARAMETERS_SIZE
        container.minimumHeight = context.resources.getDimension(
            if (isLong) R.dimen.study_list_long_item_height else R.dimen.study_list_item_height
        ).toInt()
        colorView.visibility =
            if (study.studyDesc.plotsCount > 0) View.VISIBLE else View.GONE
        colorView.setAdapter(
            StudyMultiColorViewAdapter(study.studyDesc, DefaultRectangleChartPalette()))
        nameView.text = study.studyDesc.fullName
        fillPlotsInfo(parameterString, study.studyDesc.plotsCount)
        studyIcon.setImageResource(
            if (study.studyDesc.isOverlaying) R.drawable.ic_study_top else R.drawable.ic_study_bottom
        )
        // The delete callback uses the index captured in this bind, so a recycled row deletes the
        // item it currently shows.
        studyDelete.setOnClickListener { onStudyDelete(itemData.index) }
        studyDelete.visibility =
            if (studyItemMode == 0) View.VISIBLE else View.GONE

        // Same condition as the delete button, written inverted: both appear only in mode 0.
        studyIsEditable.visibility =
            if (studyItemMode != 0) View.GONE else View.VISIBLE
    }

    private fun fillPlotsInfo(parameterString: String, plotsCount: Int) {
        plotsInfo1.text = parameterString
        plotsInfo2.text = parameterString
        // When plotsCount is 0 or more, exactly one view shows: plotsInfo2 when there are plots
        // and the string has 25 or more characters, otherwise plotsInfo1.
        plotsInfo1.visibility =
            if (plotsCount == 0 || parameterString.length < MAX_PARAMETERS_SIZE) View.VISIBLE else View.GONE
        plotsInfo2.visibility =
            if (plotsCount <= 0 || parameterString.length < MAX_PARAMETERS_SIZE) View.GONE else View.VISIBLE
    }

    private fun getParameterString(study: StudyDescTO): String {
        // Formats the parameters and joins them with ", "; the result's length sets the row height
        // and picks the parameter view.
        return parametersSequence(study.parametersCount) { study.getParameter(it).value }
            .joinToString(", ") { prepareParameterString(it!!) }
    }

    private fun initCheckboxes(
        study: Study,
        index: Int,
        studiesListModel: StudiesListModel,
        studyItemMode: Int,
    ) {
        // The callback receives the full name as key, the new checked state as isHidden, and the
        // item index.
        val listener = CompoundButton.OnCheckedChangeListener { btn, isChecked ->
            // revert the switch when the change is rejected
            if (!onActionChanged(study.studyDesc.fullName, isChecked, index))
                btn.isChecked = !isChecked
        }
        switchView.setOnCheckedChangeListener(listener)
        // Unlike in the add list, a row tap leaves the switch alone and reports the position
        // through onStudyClicked.
        container.setOnClickListener { onStudyClicked(index) }
        // The switch is synced from study.isEnabled only in mode 0 with a non-empty indicators
        // list. Otherwise it keeps its last state, and outside mode 0 it is hidden just below.
        if (studiesListModel.studyItemMode == 0
            && !studiesListModel.indicators.isEmpty()
        )
            switchView.checkWithoutNotifying(study.isEnabled, listener)
        // Uses the mode that bindData passed in, which came from the same model read.
        switchView.visibility =
            if (studyItemMode == 0) View.VISIBLE else View.GONE
    }

    private fun prepareParameterString(parameter: StudyParameterTO): String {
        // parameters of type 3 are shown capitalized
        return if (parameter.type == StudyParameterTO.PRICE_FIELD)
            Utils.capitalizeStudyParameter(parameter.value)!!
        else
            parameter.value!!
    }
}
