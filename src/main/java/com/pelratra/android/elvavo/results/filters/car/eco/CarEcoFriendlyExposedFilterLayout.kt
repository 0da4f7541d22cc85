/*
 * Lists eco-friendly options as tappable CarExposedRowLayout rows inside rows_container, with a
 * reset button beside them. Each updateUi clears the container and builds one row per
 * OptionFilter, then refreshes the reset button. Tapping an enabled row logs an event, toggles
 * both the row view and the OptionFilter object it was built from, then calls the caller's change
 * callback. Because the filter object itself is toggled, the caller sees the new selection in its
 * own list.
 */
package com.pelratra.android.elvavo.results.filters.car.eco

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.tracking2.FilterTracker
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.car.CarExposedRowLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarEcoFriendlyExposedFilterLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val tracker: FilterTracker by inject()

    private val rowsContainer: ViewGroup
    private val reset: View

    init {
        inflate(getContext(), R.layout.elvavo_cars_filters_exposed_eco_friendly_layout, this)
        rowsContainer = findViewById(R.id.rows_container)
        reset = findViewById(R.id.reset)
    }

    private fun addRows(
        carEcoFilters: List<OptionFilter>,
        getFormattedPriceFunc: (Int) -> String,
        onFilterSelectionChanged: () -> Unit
    ) {
        // Rows are rebuilt from scratch each time, so repeated updateUi calls never stack
        // duplicate rows.
        rowsContainer.removeAllViews()

        // Each row gets its position and the total count along with its option.
        carEcoFilters.forEachIndexed { index, option ->
            rowsContainer.addView(
                createRow(
                    option,
                    getFormattedPriceFunc,
                    onFilterSelectionChanged,
                    index,
                    carEcoFilters.size
                )
            )
        }
    }

    private fun createRow(
        filter: OptionFilter,
        getFormattedPriceFunc: (Int) -> String,
        onFilterSelectionChanged: () -> Unit,
        index: Int,
        filtersSize: Int
    ): View {
        val optionRow = CarExposedRowLayout(context)
        // A null price reaches the row as null. The enabled argument is the option's own
        // filter.isEnabled state.
        optionRow.setupRow(
            filter,
            filter.price?.toInt()?.let { getFormattedPriceFunc(it) },
            filter.isEnabled,
            index,
            filtersSize
        )
        // Disabled options get no click listener, so tapping them does nothing.
        if (filter.isEnabled) {
            optionRow.setOnClickListener { onOptionRowClicked(optionRow, filter, onFilterSelectionChanged) }
        }
        return optionRow
    }

    private fun onOptionRowClicked(optionRow: CarExposedRowLayout, filter: OptionFilter, onFilterSelectionChanged: () -> Unit) {
        tracker.trackCarEvent("car-ecofriendly-row-tapped", "car-ecofriendly")

        // The view and the model are toggled before the callback, so the callback reads the new
        // selection.
        optionRow.toggle()
        filter.toggle()
        onFilterSelectionChanged()
    }

    fun updateResetButton(isFilterActive: Boolean, onResetClicked: () -> Unit) {
        // INVISIBLE keeps the button's space while the filter is inactive.
        reset.visibility = if (isFilterActive) VISIBLE else View.INVISIBLE
        reset.setOnClickListener {
            tracker.trackCarEvent("exposed-ecofriendly-reset-tapped")
            onResetClicked()
        }
    }

    fun updateUi(
       carEcoFilters: List<OptionFilter>,
       isFilterActive: Boolean,
       getFormattedPriceFunc: (Int) -> String,
       onFilterSelectionChanged: () -> Unit,
       onResetClicked: () -> Unit
    ) {
        addRows(carEcoFilters, getFormattedPriceFunc, onFilterSelectionChanged)
        updateResetButton(isFilterActive, onResetClicked)
    }
}
