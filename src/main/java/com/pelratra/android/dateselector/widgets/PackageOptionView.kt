/*
 * Displays a package duration row whose duration text opens a spinner of flexible-date options.
 * Construction inflates the binding, installs an adapter and forwards clicks on the duration view
 * to the spinner. setViewModel binds a FlexDurationViewModel and replaces any earlier one
 * outright; a null argument is ignored. A static helper fills a spinner with each option's menu
 * string, resolved with the spinner's context.
 */
package com.pelratra.android.dateselector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper
import com.pelratra.android.databinding.ViewPackageOptionBinding
import com.pelratra.android.dateselector.calendar.model.GermanFlexDateOptions

class PackageOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflateLayout(context)

    init {
        setupAdapter(context)

        // Only the duration child forwards clicks here, unlike the other option views, where the
        // whole row does.
        binding.duration.setOnClickListener { binding.itemsSpinner.performClick() }
    }

    private fun inflateLayout(context: Context): ViewPackageOptionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.view_package_option,
            this,
            true
        )

    private fun setupAdapter(context: Context) {
        val adapter = ArrayAdapter<Any>(
            context,
            AppResources.LayoutIds.layout_calendar_spinner_selected_item
        )
        adapter.setDropDownViewResource(AppResources.LayoutIds.layout_calendar_spinner_items)
        binding.itemsSpinner.adapter = adapter
    }

    fun setViewModel(viewModel: FlexDurationViewModel?) {
        if (viewModel != null) {
            binding.viewModel = viewModel
        }
    }

    companion object {
        @JvmStatic
        fun setSpinnerFlexOptionItems(
            spinner: AppCompatSpinner,
            items: List<GermanFlexDateOptions>
        ) {
            // Strings are produced in list order, so spinner position n shows items[n].
            SpinnerHelper.setSpinnerStringItems(spinner,
                items.map { it.getMenuString(spinner.context) })
        }
    }
}
