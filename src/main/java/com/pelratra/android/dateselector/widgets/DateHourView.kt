/*
 * Provides a row that opens a spinner of time options, configured from XML attributes. At
 * construction it inflates the data-bound layout and builds a TimeSpinnerViewModel from its own
 * attributes plus two colour attributes declared for DateOptionView. It then forwards clicks on
 * the whole row to the spinner and installs an adapter. A view model passed later to setViewModel
 * is merged with the current one rather than simply replacing it.
 */
package com.pelratra.android.dateselector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.DateHourBinding

class DateHourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in declaration order, so this binding exists
     * before init uses it.
     */
    private val binding = inflateLayout(context)

    init {
        binding.viewModel = createViewModel(context, attrs)
        // A click anywhere on the row opens the spinner drop-down.
        setOnClickListener { binding.itemsSpinner.performClick() }
        setupAdapter(context)
    }

    private fun createViewModel(context: Context, attrs: AttributeSet?): TimeSpinnerViewModel {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, AppResources.StyleableIds.DateHourView)

        // Missing string attributes fall back to an empty string.
        val dateFormat =
            styledAttributes.getString(AppResources.StyleableIds.DateHourView_dhv_dateFormat)
                ?: ""

        val inactiveTitle =
            styledAttributes.getString(AppResources.StyleableIds.DateHourView_dhv_inactiveTitle)
                ?: ""

        // The title colours are DateOptionView's attributes, read from its own array.
        val colorAttributes =
            context.obtainStyledAttributes(attrs, AppResources.StyleableIds.DateOptionView)

        // getColor returns -1 when the attribute is absent.
        val inactiveTitleColor = colorAttributes.getColor(
            AppResources.StyleableIds.DateOptionView_dov_inactiveTitleColor, -1
        )

        val activeTitleColor = colorAttributes.getColor(
            AppResources.StyleableIds.DateOptionView_dov_activeTitleColor, -1
        )
        // Each typed array is recycled only after all of its values have been read.
        colorAttributes.recycle()
        val viewModel = TimeSpinnerViewModel(
            listener = {},
            dateFormat = dateFormat,
            inactiveTitle = inactiveTitle,
            inactiveTitleColor = inactiveTitleColor,
            activeTitleColor = activeTitleColor
        )

        styledAttributes.recycle()
        return viewModel
    }

    private fun inflateLayout(context: Context): DateHourBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.view_date_hour,
            this,
            true
        )

    private fun setupAdapter(context: Context) {
        // The adapter starts with no items; the first layout styles the selected item and the
        // drop-down resource set below styles the list rows.
        val adapter = ArrayAdapter<Any>(
            context,
            AppResources.LayoutIds.layout_calendar_spinner_selected_item
        )
        adapter.setDropDownViewResource(AppResources.LayoutIds.layout_calendar_spinner_items)
        binding.itemsSpinner.adapter = adapter
    }

    fun setViewModel(viewModel: TimeSpinnerViewModel?) {
        if (viewModel != null) {
            if (binding.viewModel != null) {
                // Merges the incoming view model with the current one through
                // mergeNonTemporalFields; a null argument leaves the binding unchanged.
                binding.viewModel = viewModel.mergeNonTemporalFields(binding.viewModel!!)
            } else {
                binding.viewModel = viewModel
            }
        }
    }
}
