/*
 * Shows passcode entry progress as four checkboxes, checking one box per entered digit.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.view.View
import android.widget.CheckBox
import com.fenvetro.dxmarket.library.R

class PasscodeProgressViewHolder(view: View): PasscodeProgressView {
    private val progressPoints: Array<CheckBox> = arrayOf(
            view.findViewById(R.id.passcode_progress_1),
            view.findViewById(R.id.passcode_progress_2),
            view.findViewById(R.id.passcode_progress_3),
            view.findViewById(R.id.passcode_progress_4)
    )

    override fun setProgress(progress: Int) {
        // Checks a prefix of the boxes: progress 2 checks boxes 0 and 1 and clears 2 and 3, and
        // progress 0 clears all.
        progressPoints.forEachIndexed { index, progressPoint ->
            progressPoint.isChecked = index < progress
        }
    }
}
