/*
 * Binds one row of the list for adding indicators: a color strip for the study's plots, its full
 * name with the search query highlighted, a summary of its parameter values and an icon for
 * overlaying or separate studies. bindData drives everything. It wires the selection checkbox and
 * restores its state from the list model. It builds the parameter summary once and uses its length
 * both to pick the row height and to choose which of two parameter views shows. Checkbox changes
 * go out through onActionChanged with the study's full name, the checked state and the item's
 * index.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.api.studies.StudyParameterTO
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette
import com.fenvetro.dxmarket.client.model.chart.impl.StudyMultiColorViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.client.util.checkWithoutNotifying
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.parametersSequence
import com.fenvetro.dxmarket.client.util.formatter.FormatterMethods
import com.fenvetro.dxmarket.library.R

class StudyAddListItemViewHolder(
    view: View,
    private val studiesListModel: AddIndicatorsListModel,
    private val onActionChanged: (key: String, isHidden: Boolean, position: Int) -> Unit
) : GenericSectionedRecyclerViewHolder<StudyWithIndex>(view) {

    companion object {
        /**
         * Character count of the joined parameter string at which a row counts as long; "14, 3,
         * Close" has 12 characters and stays short, while 25 or more characters give the taller
         * height and the second parameter view.
         */
        private const val MAX_PARAMETERS_SIZE = 25
    }

    private val container: ConstraintLayout = itemView.findViewById(R.id.study_item_container)
    private val colorView: MultiColorView = itemView.findViewById(R.id.study_color_view)
    private val nameView: TextView = itemView.findViewById(R.id.study_name)
    private val actionCheckbox: CheckBox = itemView.findViewById(R.id.study_action_checkbox)
    private val studyIcon: ImageView = itemView.findViewById(R.id.study_plots_icon)
    private val plotsInfo1: TextView = itemView.findViewById(R.id.study_plots_1)
    private val plotsInfo2: TextView = itemView.findViewById(R.id.study_plots_2)

    /**
     * Resolved once from the theme when the holder is created, then reused on every bind to color
     * the parts of the name that match the search query.
     */
    private val highlightColor: Int = view.context.getAttributeColor(R.attr.text_search_match_color)

    override fun bindData(itemData: StudyWithIndex) {
        val study = itemData.study
        initCheckboxes(itemData.study, itemData.index, studiesListModel)
        val studyDesc = study.studyDesc
        val parameterString = getParameterString(studyDesc)
        // This check uses the same threshold as fillPlotsInfo, so the taller row height always
        // comes with the layout that shows the second parameter view.
        val isLong = parameterString.length >= MAX_PARAMETERS_SIZE
        container.minimumHeight = context.resources.getDimension(
            if (isLong) R.dimen.study_list_long_item_height else R.dimen.study_list_item_height
        ).toInt()
        // Studies without plots hide the color strip, though an adapter is still set on it below.
        colorView.visibility =
            if (study.studyDesc.plotsCount > 0) View.VISIBLE else View.GONE
        colorView.setAdapter(
            StudyMultiColorViewAdapter(study.studyDesc, DefaultRectangleChartPalette()))
        nameView.text = FormatterMethods.highlightSearchResult(
            study.studyDesc.fullName,
            studiesListModel.studySearchQuery,
            highlightColor
        )
        fillPlotsInfo(parameterString, study.studyDesc.plotsCount)
        studyIcon.setImageResource(
            if (study.studyDesc.isOverlaying) R.drawable.ic_study_top else R.drawable.ic_study_bottom
        )
    }

    /**
     * For plotsCount 0 or more, exactly one of the two views is visible. A 30-character string
     * with 2 plots shows plotsInfo2, a 10-character string shows plotsInfo1, and a study with no
     * plots uses plotsInfo1 at any length.
     */
    private fun fillPlotsInfo(parameterString: String, plotsCount: Int) {
        plotsInfo1.text = parameterString
        plotsInfo2.text = parameterString
        plotsInfo1.visibility =
            if (plotsCount == 0 || parameterString.length < MAX_PARAMETERS_SIZE) View.VISIBLE else View.GONE
        plotsInfo2.visibility =
            if (plotsCount <= 0 || parameterString.length < MAX_PARAMETERS_SIZE) View.GONE else View.VISIBLE
    }

    private fun getParameterString(study: StudyDescTO): String {
        // Formats each parameter that parametersSequence yields for parametersCount with
        // prepareParameterString and joins them with ", "; an empty sequence gives an empty string
        // and so a short row.
        return parametersSequence(study.parametersCount) { study.getParameter(it).value }
            .joinToString(", ") { prepareParameterString(it!!) }
    }

    private fun initCheckboxes(
        study: Study,
        index: Int,
        studiesListModel: AddIndicatorsListModel
    ) {
        // The listener captures this bind's study and index, and it is replaced on every bind so a
        // recycled holder does not report changes for the item it showed before.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onActionChanged(study.studyDesc.fullName, isChecked, index)
        }
        actionCheckbox.setOnCheckedChangeListener(listener)
        // A tap anywhere on the row toggles the checkbox, which fires the listener just as a
        // direct tap would.
        container.setOnClickListener { actionCheckbox.toggle() }
        // Sets the checked state from whether the model's selectedStudies contains this study,
        // because a recycled holder's checkbox still holds the previous item's state.
        actionCheckbox.checkWithoutNotifying(
            studiesListModel.selectedStudies.contains(study),
            listener
        )
    }

    private fun prepareParameterString(parameter: StudyParameterTO): String {
        // parameters of type 3 are shown capitalized
        return if (parameter.type == StudyParameterTO.PRICE_FIELD)
            Utils.capitalizeStudyParameter(parameter.value)!!
        else
            parameter.value!!
    }
}
