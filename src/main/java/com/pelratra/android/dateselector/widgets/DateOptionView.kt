/*
 * Shows a formatted date in a spinner-backed row, configured from DateOptionView XML attributes.
 * Construction inflates the binding, builds a FlexibleDateSpinnerViewModel and installs an
 * adapter. It also routes spinner touches through performClick so the view model learns whether
 * the spinner was opened. setViewModel merges a new view model into the existing one and turns row
 * clicks on or off according to its itemsVisibility.
 */
package com.pelratra.android.dateselector.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.DateOptionBinding

/**
 * Custom view to show a Date with formatting using a Spinner.
 */
class DateOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflateLayout(context)

    init {
        val viewModel = createViewModel(context, attrs)
        binding.viewModel = viewModel
        setupAdapter(context)

        // Runs for every touch event on the spinner, not once per tap. Each time it calls
        // performClick, reports the result to the view model and returns it, so the event counts
        // as consumed only when the click was handled.
        binding.itemsSpinner.setOnTouchListener { itemSpinner, _ ->
            val clicked = itemSpinner.performClick()
            viewModel.isItemSpinnerClicked(clicked)
            clicked
        }
    }

    /**
     * The lint warning is suppressed; the typed array is recycled explicitly once its values are
     * read.
     */
    @SuppressLint("Recycle")
    private fun createViewModel(context: Context, attrs: AttributeSet?): FlexibleDateSpinnerViewModel {
        val styledAttributes = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.DateOptionView)

        val dateFormat =
            styledAttributes.getString(AppResources.StyleableIds.DateOptionView_dov_dateFormat) ?: ""

        // getColor returns -1 for either colour when its attribute is absent.
        val inactiveTitleColor =
            styledAttributes.getColor(AppResources.StyleableIds.DateOptionView_dov_inactiveTitleColor, -1)

        val activeTitleColor =
            styledAttributes.getColor(AppResources.StyleableIds.DateOptionView_dov_activeTitleColor, -1)

        styledAttributes.recycle()

        return FlexibleDateSpinnerViewModel(
            listener = {},
            dateFormat = dateFormat,
            inactiveTitleColor = inactiveTitleColor,
            activeTitleColor = activeTitleColor
        )
    }

    private fun inflateLayout(context: Context): DateOptionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.LayoutIds.view_date_option,
        this, true
    )

    /**
     * When enabled, a click on the row opens the spinner; when disabled, the row's click listener
     * is removed.
     */
    private fun setClickListener(enable: Boolean) {
        if (enable) {
            setOnClickListener {
                binding.itemsSpinner.performClick()
            }
        } else {
            setOnClickListener(null)
        }
    }

    private fun setupAdapter(context: Context) {
        val adapter = ArrayAdapter<Any>(
            context,
            AppResources.LayoutIds.layout_calendar_spinner_selected_item
        )
        adapter.setDropDownViewResource(AppResources.LayoutIds.layout_calendar_spinner_items)
        binding.itemsSpinner.adapter = adapter
    }

    fun setViewModel(viewModel: FlexibleDateSpinnerViewModel?) {
        if (viewModel != null) {
            if (binding.viewModel != null) {
                binding.viewModel = viewModel.mergeNonTemporalFields(binding.viewModel!!)
            } else {
                binding.viewModel = viewModel
            }

            // Uses the incoming view model's itemsVisibility, not the merged result's, to decide
            // whether the row responds to clicks.
            setClickListener(viewModel.itemsVisibility)
        }
    }
}
