/*
 * A compound view with decrement and increment buttons around a subtitle that shows the weekday
 * name of a date. Callers wire the buttons through setup and push the current date through
 * setDate, which can be called again whenever the date changes.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelratra.android.databinding.DayOfWeekSelectorViewBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DayOfWeekSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as the parent, so the children attach here, then binds to
     * them.
     */
    private val binding = DayOfWeekSelectorViewBinding.bind(View.inflate(context, com.pelratra.android.AppResources.LayoutIds.day_of_week_selector_view, this))
    /**
     * The weekday pattern comes from a localized string resource and is read once, at
     * construction.
     */
    private val formatter = DateTimeFormatter.ofPattern(context.getString(com.pelratra.android.AppResources.StringResources.FULL_DAY_OF_WEEK))

    fun setup(onDecrementClick: OnClickListener, onIncrementClick: OnClickListener) {
        binding.decrement.setOnClickListener(onDecrementClick)
        binding.increment.setOnClickListener(onIncrementClick)
    }

    fun setDate(date: LocalDate) {
        binding.subtitle.text = formatter.format(date)
    }
}
