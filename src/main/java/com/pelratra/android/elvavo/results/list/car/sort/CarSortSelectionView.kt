/*
 * A sort bar view inflates its layout into itself and gets its view model through setViewModel.
 * From then on, each sort the view model emits is stored in the view model, reported to the
 * hosting activity's filters and tracked with the current search id. Until setViewModel is called,
 * nothing is observed.
 */
package com.pelratra.android.elvavo.results.list.car.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import cars.sort.CarSortBarViewModel
import nc.CarSortOption
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.SearchCarsSortSelectionBinding
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity

class CarSortSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: SearchCarsSortSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.LayoutIds.search_cars_sort_selection, this, true
    )
    private var viewModel : CarSortBarViewModel? = null

    /**
     * Resolved again on every access by casting the view's context; it is null when that cast
     * fails.
     */
    private val filterHost: StreamingCarFiltersHost?
        get() = ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)

    private fun onSortChanged(sort: CarSortOption) {
        // Without a host the change is dropped entirely: the sort is neither stored nor tracked.
        val filterHost = filterHost ?: return

        // The sort is stored before the host is notified, so the notification follows the updated
        // state.
        viewModel?.updateStateSort(sort)
        filterHost.onFilterStateChanged()

        // Null when the host has no search state; tracking receives it as it is.
        val searchId = filterHost.searchState?.searchId
        viewModel?.trackSortChanged(searchId, sort)
    }

    fun setViewModel(viewModel: CarSortBarViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        binding.model = viewModel
        binding.lifecycleOwner = lifecycleOwner
        // The observer is bound to lifecycleOwner, so it stops when that owner is destroyed.
        viewModel.onSortChanged.observe(lifecycleOwner, { onSortChanged(it) })
    }
}
