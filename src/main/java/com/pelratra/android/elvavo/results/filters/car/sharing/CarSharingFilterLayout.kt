package com.pelratra.android.elvavo.results.filters.car.sharing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pelratra.android.databinding.ElvavoCarsFiltersSharingBinding
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout.CategoryFilterListener
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.tracking2.FilterTracker

/**
 * A custom view for presenting the car sharing filter.
 */
class CarSharingFilterLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CategoryFilterListener, KoinComponent {
    private val binding = ElvavoCarsFiltersSharingBinding.inflate(LayoutInflater.from(context), this, true)
    private val tracker: FilterTracker by inject()
    private var filterHost: StreamingCarFiltersHost? = null

    /**
     * Refresh the UI when the car sharing filter has an update, update the reset button visibility
     * and click behavior.
     */
    fun updateUi(isFilterActive: Boolean, onResetClicked: Function0<Unit>, host: StreamingCarFiltersHost) {
        // The host must be stored before updateUi() runs, because updateUi() reads filterData from
        // the field. Otherwise the rows would be built from the previous host.
        filterHost = host
        updateUi()
        updateResetButton(isFilterActive, onResetClicked)
    }

    private fun updateUi() {
        val searchData = filterHost?.filterData
        if (searchData != null) {
            binding.carSharingDetail.configure(searchData.carSharing, this)
        } else {
            // Hide the car sharing detail view
            binding.carSharingDetail.isVisible = false
        }
    }

    /**
     * The host handles the price formatting.
     */
    override fun getFormattedAdjustedPrice(unitPrice: Int): String {
        // Falls back to an empty string until a host has been supplied through updateUi.
        return filterHost?.getFormattedPrice(unitPrice) ?: ""
    }

    /**
     * When tapping anywhere in the row, update the model and categoryCheckbox check mark.
     */
    override fun onCategoryFilterLayoutClick(categoryFilterLayout: CategoryFilterLayout?, categoryFilter: CategoryFilter?) {
        categoryFilterLayout?.toggleCheckbox()
        categoryFilter?.toggle()
        // With no host set, the click still flips the checkbox and the filter, but nothing is
        // notified. The source is marked as USER before onFilterStateChanged so the host sees a
        // user-made change.
        filterHost?.run {
            searchState?.updateCarSharingBannerToShown()
            filterData?.apply {
                lastChangeSource = FilterSource.USER
            }
            onFilterStateChanged()
        }
    }

    /**
     * Updates the reset button's visibility and its click handler.
     */
    fun updateResetButton(isFilterActive: Boolean, onResetClicked: () -> Unit) {
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when it
        // appears.
        binding.reset.visibility = if (isFilterActive) View.VISIBLE else View.INVISIBLE
        // Each call replaces the earlier listener, so only the latest onResetClicked runs.
        binding.reset.setOnClickListener {
            tracker.trackCarEvent("car-sharing-reset-tapped")
            onResetClicked()
        }
    }
}
