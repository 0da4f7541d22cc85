/*
 * A vertical layout that shows a reset button above a list of data-bound filter rows, or hides
 * itself entirely. setup clears and hides it when there is no state or no entries. Otherwise it
 * rebuilds every row from the state and shows the reset button only when some entry is selected.
 * Rows are recreated on each call, so nothing from an earlier state survives apart from the view
 * references.
 */
package com.pelratra.android.elvavo.results.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.R
import com.pelratra.android.databinding.FilterEntryBindingBase
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry

class YourFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0,
    defStyleRes: Int? = 0
) : LinearLayout(context, attrs, defStyleAttr ?: 0, defStyleRes ?: 0) {

    private val resetButton: View
    private val filterOptionsLayout: ViewGroup

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.elvavo_filters_your_filters, this)
        resetButton = findViewById(R.id.reset)
        filterOptionsLayout = findViewById(R.id.yourFilterOptions)
        // The view starts hidden until setup supplies a non-empty state.
        reset()
    }

    fun setup(viewModel: YourFiltersState?, viewLifecycleOwner: LifecycleOwner) {
        if (viewModel == null || viewModel.isEmpty()) {
            reset()
        } else {
            applyViewModel(viewModel, viewLifecycleOwner)
        }
    }

    private fun applyViewModel(viewModel: YourFiltersState, viewLifecycleOwner: LifecycleOwner) {
        if (viewModel.isActive()) {
            resetButton.visibility = View.VISIBLE
            resetButton.setOnClickListener { viewModel.resetAction() }
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE in reset.
            resetButton.visibility = View.INVISIBLE
            // Drops the listener bound to an earlier state's reset action.
            resetButton.setOnClickListener {  }
        }
        // Clears the previous rows; without this, each setup call would append a second copy of
        // the list.
        filterOptionsLayout.removeAllViews()
        populateList(viewModel.filters, viewModel.filterSelectionAction, viewLifecycleOwner)
        visibility = View.VISIBLE
    }

    private fun populateList(
        filters: List<StreamingPollYourFiltersEntry>,
        filterSelectionAction: (String) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ) {
        val inflater = LayoutInflater.from(context)
        // Index and total size are passed so that each row can decide whether to show its divider.
        filters.mapIndexed { index: Int, streamingPollYourFiltersEntry ->
            FilterEntryViewModel(streamingPollYourFiltersEntry, filterSelectionAction, index, filters.size)
        }.forEach {
            // Passing true attaches each new row to the options layout in list order.
            val binding = FilterEntryBindingBase.inflate(inflater, filterOptionsLayout, true)
            // The binding needs a lifecycle owner so the row follows changes to the LiveData label
            // and selection.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = it
        }
    }

    private fun reset() {
        visibility = View.GONE
        resetButton.visibility = View.GONE
        filterOptionsLayout.removeAllViews()
    }
}
