/*
 * Contract for applying filter selections to car filter data and for testing whether one selection
 * is selected. Work is handed to caller-supplied callbacks split by filter kind: option filter
 * lists, an optional range filter and an optional category filter.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import filterselection.FilterSelectionAction

interface CarFilterSelectionHandler {

    /**
     * Takes a list of selections with one select flag and one reset flag shared by the whole call;
     * results come back only through the callbacks, since it returns Unit.
     */
    fun applyFilterSelection(
        carFilterData: CarFilterData,
        selections: List<FilterSelection>,
        select: Boolean,
        reset: Boolean,
        optionFilterCallback: (FilterSelection, Boolean, Boolean, List<OptionFilter>) -> Unit,
        rangeFilterCallback: (FilterSelection, Boolean, Boolean, RangeFilter?, Boolean) -> Unit,
        categoryFilterCallback: (Boolean, Boolean, CategoryFilter?) -> Unit
    )

    /**
     * Unlike the apply method, the answer is the returned Boolean, and the callbacks receive the
     * selection's action and an optional string.
     */
    fun isFilterSelectionSelected(
        carFilterData: CarFilterData,
        selection: FilterSelection,
        optionFilterCallback: (FilterSelectionAction, String?, List<OptionFilter>) -> Boolean,
        rangeFilterCallback: (FilterSelectionAction, String?, RangeFilter?) -> Boolean
    ): Boolean
}
