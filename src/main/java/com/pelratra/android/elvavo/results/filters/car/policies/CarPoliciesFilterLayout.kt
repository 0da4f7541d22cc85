/*
 * Shows up to four car policy options (fuel, cancellation, mileage and additional driver) as
 * priced filter rows with dividers, plus a reset button. updateUi is the entry point. setPolicies
 * picks the first option that matches each policy value, ignoring case. It shows only the rows it
 * found, sets the dividers between them, and wires each row's click to toggle the option, flip its
 * checkbox and notify the caller. updateResetButton then shows or hides the reset button and
 * attaches its click handler. A null or empty option list hides the whole layout.
 */
package com.pelratra.android.elvavo.results.filters.car.policies

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pelratra.android.common.AppConfig
import com.pelratra.android.databinding.CarsFiltersPoliciesBinding
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.PriceFilterItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarPoliciesFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    val appConfig: AppConfig by inject()
    private val binding = CarsFiltersPoliciesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns VISIBLE when at least one argument is non-null with isEnabled true, otherwise GONE.
     * For example, (null, disabled, enabled) gives VISIBLE, and (null, null) gives GONE.
     */
    private fun getDividerVisibility(vararg filters: OptionFilter?): Int {
        return if (filters.firstOrNull { it?.isEnabled == true } != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Matching ignores case, so the values "fuel" and "Fuel" both count as the fuel policy.
     */
    private fun OptionFilter.isFuelPolicy(): Boolean {
        return value.equals("FUEL", true)
    }

    private fun OptionFilter.isCancellationPolicy(): Boolean {
        return value.equals("CANCEL", true)
    }

    private fun OptionFilter.isMileagePolicy(): Boolean {
        return value.equals("MILEAGE", true)
    }

    private fun OptionFilter.isAddDriverPolicy(): Boolean {
        return value.equals("DRIVER", true)
    }

    private fun setDividersVisibility(
        fairFuelPolicy: OptionFilter?,
        cancellationPolicy: OptionFilter?,
        mileagePolicy: OptionFilter?,
        addDriverPolicy: OptionFilter?,
    ) {
        with(binding) {
            // Rows are ordered fuel, cancellation, mileage, driver, and a row's divider shows only
            // if some row below it is enabled. For example, with only fuel and mileage enabled,
            // the fuel and cancellation dividers show because mileage is below them, but the
            // mileage divider is hidden.
            vFairFuelPolicy.setDividerVisibility(getDividerVisibility(cancellationPolicy, addDriverPolicy, mileagePolicy))
            vCancellationPolicy.setDividerVisibility(getDividerVisibility(addDriverPolicy, mileagePolicy))
            vMileagePolicy.setDividerVisibility(getDividerVisibility(addDriverPolicy))
            // The driver row is last, so it never gets a divider.
            vAddDriverPolicy.setDividerVisibility(View.GONE)
        }
    }

    private fun setPolicies(carPolicies: List<OptionFilter>?, getFormattedPriceFunc: (Int) -> String, onFilterSelectionChanged: () -> Unit) {
        if (!carPolicies.isNullOrEmpty()) {
            // Each policy uses only the first matching option, so any later duplicates are
            // ignored.
            val fairFuelPolicy = carPolicies.firstOrNull { it.isFuelPolicy() }
            val cancellationPolicy = carPolicies.firstOrNull { it.isCancellationPolicy() }
            val mileagePolicy = carPolicies.firstOrNull { it.isMileagePolicy() }
            val addDriverPolicy = carPolicies.firstOrNull { it.isAddDriverPolicy() }

            // A row is shown whenever its option exists, even if that option is disabled; enabled
            // state is passed to the row separately through PriceFilterItem.
            binding.vFairFuelPolicy.isVisible = fairFuelPolicy != null
            binding.vCancellationPolicy.isVisible = cancellationPolicy != null
            binding.vMileagePolicy.isVisible = mileagePolicy != null
            binding.vAddDriverPolicy.isVisible = addDriverPolicy != null
            setDividersVisibility(fairFuelPolicy, cancellationPolicy, mileagePolicy, addDriverPolicy)

            // A null label becomes an empty string. A price is converted with toInt before
            // formatting, and a null price leaves the price text null.
            fairFuelPolicy?.let { filter ->
                binding.vFairFuelPolicy.configure(
                    PriceFilterItem(
                        filter.isEnabled,
                        filter.label ?: "",
                        filter.price?.toInt()?.let { getFormattedPriceFunc(it) },
                        filter.isSelected,
                        {
                            // The model is toggled first and the checkbox flipped next, so
                            // onFilterSelectionChanged runs only after both show the new
                            // selection.
                            filter.toggle()
                            binding.vFairFuelPolicy.toggleCheckbox()
                            onFilterSelectionChanged()
                        }
                    )
                )
            }
            cancellationPolicy?.let { filter ->
                binding.vCancellationPolicy.configure(
                    PriceFilterItem(
                        filter.isEnabled,
                        filter.label ?: "",
                        filter.price?.toInt()?.let { getFormattedPriceFunc(it) },
                        filter.isSelected,
                        {
                            filter.toggle()
                            binding.vCancellationPolicy.toggleCheckbox()
                            onFilterSelectionChanged()
                        }
                    )
                )
            }
            mileagePolicy?.let { filter ->
                binding.vMileagePolicy.configure(
                    PriceFilterItem(
                        filter.isEnabled,
                        filter.label ?: "",
                        filter.price?.toInt()?.let { getFormattedPriceFunc(it) },
                        filter.isSelected,
                        {
                            filter.toggle()
                            binding.vMileagePolicy.toggleCheckbox()
                            onFilterSelectionChanged()
                        }
                    )
                )
            }
            addDriverPolicy?.let { filter ->
                binding.vAddDriverPolicy.configure(
                    PriceFilterItem(
                        filter.isEnabled,
                        filter.label ?: "",
                        filter.price?.toInt()?.let { getFormattedPriceFunc(it) },
                        filter.isSelected,
                        {
                            filter.isEnabled
                            filter.toggle()
                            binding.vAddDriverPolicy.toggleCheckbox()
                            onFilterSelectionChanged()
                        }
                    )
                )
            }
        } else {
            // With no options there is nothing to show, so the whole layout is hidden.
            isVisible = false
        }
    }

    /**
     * Each call replaces the previous click listener. isInvisible keeps the button's space in the
     * layout while it is hidden.
     */
    fun updateResetButton(isFilterActive: Boolean,onResetClicked: () -> Unit) {
        binding.reset.isInvisible = !isFilterActive
        binding.reset.setOnClickListener { onResetClicked() }
    }

    /**
     * Every call rebuilds all rows, and the click lambdas bind to the option objects in this
     * carPolicies list.
     */
    fun updateUi(carPolicies: List<OptionFilter>, isFilterActive: Boolean, getFormattedPriceFunc: (Int) -> String, onFilterSelectionChanged: () -> Unit, onResetClicked: () -> Unit) {
        setPolicies(carPolicies, getFormattedPriceFunc, onFilterSelectionChanged)
        updateResetButton(isFilterActive, onResetClicked)
    }
}
