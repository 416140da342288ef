/*
 * A radio button that reads its filter_type XML attribute once, at inflation, and keeps the
 * matching FilterRange for the history filter screen, so the range's bounds are fixed at that
 * moment.
 */
package com.fenvetro.dxmarket.client.ui.history.filter

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenvetro.dxmarket.client.ui.history.filter.model.FilterRange
import com.fenvetro.dxmarket.library.R

class FilterRadioButton(
  context: Context,
  attrs: AttributeSet?
) :
  AppCompatRadioButton(context, attrs) {

  var filterItem: FilterRange = FilterRange.Default()
    private set

  init {
    val array: TypedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.FilterRadioButton,
      0, 0
    )

    // A missing attribute (-1) or any code outside 0 to 6 falls back to All, so the Default
    // initializer is always replaced.
    filterItem =
      when (array.getInteger(R.styleable.FilterRadioButton_filter_type, -1)) {
        0 -> FilterRange.All()
        1 -> FilterRange.Last7Days()
        2 -> FilterRange.Last30Days()
        3 -> FilterRange.Last365Days()
        4 -> FilterRange.ThisMonth()
        5 -> FilterRange.ThisYear()
        6 -> FilterRange.Custom()
        else -> FilterRange.All()
      }

    array.recycle()
  }
}
