/*
 * Shows a passengers stepper and a bags stepper, each driven by a RangeFilter, plus a reset
 * button. updateUi hides a row when its filter is not enabled. Otherwise it shows the value at the
 * clamped selected minimum, sets which step buttons are enabled, and wires them to report the
 * requested new minimum through the callbacks. The view never changes the filters itself: a new
 * count appears only after the caller calls updateUi again with fresh data. Reset visibility and
 * its tracking are handled by updateResetButton, which callers can also use on their own.
 */
package com.pelratra.android.elvavo.results.filters.car.capacity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.tracking2.FilterTracker
import com.pelratra.android.R
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.databinding.CarsFiltersExposedCapacityBinding
import com.pelratra.android.search.filters.model.RangeFilter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A ConstraintLayout showing the exposed car capacity filters for passengers and bags.
 */
class CarCapacityExposedFilterLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), KoinComponent {
    /**
     * Injected through Koin and resolved lazily, on first use inside a reset click.
     */
    private val searchFilterEventsTracker: FilterTracker by inject()

    private val binding: CarsFiltersExposedCapacityBinding

    /**
     * Inflating with this as root attaches the layout's children directly to this
     * ConstraintLayout, and binding the returned view gives typed access to them.
     */
    init {
        val view: View = View.inflate(
            context,
            R.layout.elvavo_cars_filters_exposed_capacity_layout, this
        )
        binding = CarsFiltersExposedCapacityBinding.bind(view)
    }

    fun updateUi(
        isFilterActive: Boolean,
        passengers: RangeFilter?,
        bags: RangeFilter?,
        onPassengersFilterChange: (Int, Int) -> Unit,
        onBagsFilterChange: (Int, Int) -> Unit,
        onResetClicked: () -> Unit
    ) {
        if (RangeFilter.isEnabled(passengers)) {
            binding.passengersLayout.visibility = View.VISIBLE
            binding.passengersCount.text =
                StringUtils.formatIntForDisplay(getSelectedMinAdjustedForPadding(passengers!!))
            binding.passengersDecrement.isEnabled = passengers.isLowerBoundActive
            // The button is enabled only while selectedMinimum is below defaultMaximum - 1. For
            // example, with defaultMaximum 5, a minimum of 3 allows a step to 4, but at 4 the
            // button is disabled.
            binding.passengersIncrement.isEnabled =
                passengers.selectedMinimum < passengers.defaultMaximum - 1
            // Each listener captures the passengers object from this call. Taps made before the
            // next updateUi all send the same value, selectedMinimum - 1, with defaultMaximum as
            // the upper bound.
            binding.passengersDecrement.setOnClickListener {
                onPassengersFilterChange(
                    passengers.selectedMinimum - 1,
                    passengers.defaultMaximum
                )
            }
            binding.passengersIncrement.setOnClickListener {
                onPassengersFilterChange(
                    passengers.selectedMinimum + 1,
                    passengers.defaultMaximum
                )
            }
        } else {
            binding.passengersLayout.visibility = View.GONE
        }

        if (RangeFilter.isEnabled(bags)) {
            binding.bagsLayout.visibility = View.VISIBLE
            // The bags row follows the same rules as passengers, with its own callback.
            binding.bagsCount.text = StringUtils.formatIntForDisplay(getSelectedMinAdjustedForPadding(bags!!))
            binding.bagsDecrement.isEnabled = bags.isLowerBoundActive
            binding.bagsIncrement.isEnabled = bags.selectedMinimum < bags.defaultMaximum - 1
            binding.bagsDecrement.setOnClickListener {
                onBagsFilterChange(
                    bags.selectedMinimum - 1,
                    bags.defaultMaximum
                )
            }
            binding.bagsIncrement.setOnClickListener {
                onBagsFilterChange(
                    bags.selectedMinimum + 1,
                    bags.defaultMaximum
                )
            }
        } else {
            binding.bagsLayout.visibility = View.GONE
        }

        updateResetButton(isFilterActive, onResetClicked)
    }

    /**
     * Clamps the selected minimum to a valid index into the filter's values
     * (negative becomes 0, past the end becomes the last index) and returns the value at that index.
     */
    private fun getSelectedMinAdjustedForPadding(rangeFilter: RangeFilter): Int {
        // The index is clamped into the values list. With 4 values, a selectedMinimum of 7 reads
        // index 3 and -1 reads index 0, so the displayed number comes from values and not from the
        // raw minimum.
        val indexTo: Int = if (rangeFilter.selectedMinimum < 0) {
            0
        } else if (rangeFilter.selectedMinimum >= rangeFilter.values.size) {
            rangeFilter.values.size - 1
        } else {
            rangeFilter.selectedMinimum
        }

        return rangeFilter.values[indexTo]
    }

    fun updateResetButton(isFilterActive: Boolean, onResetClicked: () -> Unit) {
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.reset.visibility = if (isFilterActive) VISIBLE else View.INVISIBLE
        // The listener is replaced on every call, so only the latest onResetClicked runs.
        binding.reset.setOnClickListener {
            searchFilterEventsTracker.trackCarEvent("exposed-capacity-reset-tapped")
            onResetClicked()
        }
    }
}
