package com.pelratra.android.elvavo.results.filters.flight

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.FilterChangeTracker
import com.pelratra.android.elvavo.results.filters.FilterViews
import java.util.HashMap

/**
 * Lists OptionFilter rows with all and none buttons. It keeps a snapshot of the option values
 * taken while visible, so didFilterChange can compare the current values against that snapshot.
 */
abstract class FlightsOptionFilterFragment : BaseFilterFragment() {

    private var initialFilterValues: HashMap<String, OptionFilter>? = null

    private lateinit var allButton: Button
    private lateinit var noneButton: Button

    private lateinit var optionsContainer: LinearLayout

    abstract override fun getTrackingLabel(): String

    protected abstract val filterOptions: List<OptionFilter?>?

    protected abstract val isFilterVisible: Boolean

    /**
     * Skipped while the filter is hidden, so any earlier snapshot is left as it was.
     */
    private fun updateInitialFilterValues() {
        if (isFilterVisible) {
            initialFilterValues = FilterChangeTracker.updateInitialFilterValues(initialFilterValues, filterOptions)
        }
    }

    open fun didFilterChange(): Boolean {
        // A hidden filter never reports a change, whatever its options hold.
        return isFilterVisible && FilterChangeTracker.didFilterChange(initialFilterValues, filterOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped one with a safe cast. Both give null when nothing was saved under the key.
            initialFilterValues = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    KEY_INITIAL_FILTERS,
                    HashMap::class.java,
                ) as HashMap<String, OptionFilter>?
            } else {
                savedInstanceState.getSerializable(KEY_INITIAL_FILTERS) as? HashMap<String, OptionFilter>
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.elvavo_filters_optionsfragment, container, false)!!
        val buttonsContainer = view.findViewById<View>(R.id.buttonsContainer)
        FilterViews.adjustHorizontalPadding(buttonsContainer)

        allButton = view.findViewById(R.id.all)
        noneButton = view.findViewById(R.id.none)
        optionsContainer = view.findViewById(R.id.optionsContainer)

        setAllLabel(allButton)
        setNoneLabel(noneButton)

        setupHorizontalFilters(buttonsContainer)
        return view
    }

    private fun setupHorizontalFilters(buttonsContainer: View?) {
        // The all/none button row is hidden as soon as the view is created, even though click
        // listeners are attached to both buttons.
        buttonsContainer?.isGone = true
    }

    /**
     * Sets the label on the all button.
     */
    protected abstract fun setAllLabel(allButton: Button)

    /**
     * Sets the label on the none button.
     */
    protected abstract fun setNoneLabel(noneButton: Button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go here because the lateinit buttons are only assigned in onCreateView.
        allButton.setOnClickListener { updateAllOptions(true) }
        noneButton.setOnClickListener { updateAllOptions(false) }

        // The snapshot is taken before the first render, so changes are measured from what the
        // user first sees.
        updateInitialFilterValues()
        updateUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the snapshot keeps the baseline across recreation. Without it, didFilterChange
        // would compare against a snapshot taken after restore.
        outState.putSerializable(KEY_INITIAL_FILTERS, initialFilterValues)
    }

    override fun onFilterDataChanged() {
        updateInitialFilterValues()
        updateUi()
    }

    open fun updateAllOptions(selected: Boolean) {
        if (isFilterVisible) {
            // While the filter is visible, filterOptions and every entry must be non-null; a null
            // throws here.
            for (option in filterOptions!!) {
                option!!.setAllOrNone(selected)
            }
            updateUi()
            onFilterStateChanged()
        }
    }

    /**
     * Format the price in the correct currency.
     */
    protected abstract fun getFormattedPrice(unitPrice: Int): String?

    /**
     * Called when the filter state has changed.
     */
    protected abstract fun onFilterStateChanged()

    protected open fun updateUi() {
        // Rows are rebuilt from scratch on every refresh, so row views and their listeners never
        // outlive one update.
        optionsContainer.removeAllViews()
        if (isFilterVisible) {
            val inflater = LayoutInflater.from(context)
            val options = filterOptions!!
            for ((i, filter) in options.withIndex()) {
                // Don't show the filter if it's hidden.
                if (filter!!.isHidden) {
                    continue
                }
                // The index and total count include hidden options. With three options where the
                // third is hidden, the second row gets index 1 of 3 and so still counts as not
                // last.
                appendOptionFilterRow(inflater, filter, i, options.size)
            }
        }
    }

    /**
     * Append a row to the list of filter options.
     *
     * @param inflater      the layout inflater from which to easily inflate the rows
     * @param optionFilter  the filter data
     * @param index         the index of this item in the list
     * @param totalItems    the total number of items in the list
     */
    private fun appendOptionFilterRow(inflater: LayoutInflater, optionFilter: OptionFilter, index: Int, totalItems: Int) {
        // For example, index 2 with totalItems 3 is the last row.
        val lastItem = index + 1 == totalItems
        val view = inflateOptionRowView(inflater, optionsContainer, lastItem)
        val isEnabled = optionFilter.isEnabled

        setUpRowLabel(view, optionFilter, isEnabled)
        setUpRowPrice(view, optionFilter, index, isEnabled)
        setUpRowCheckbox(view, optionFilter, isEnabled)

        // Allow clicks to select the item if it is enabled
        if (isEnabled) {
            // Disabled rows get no listener, so tapping them leaves the filter unchanged.
            view.setOnClickListener { onOptionRowClicked(view, optionFilter) }
        }

        // Add the new option to the group
        optionsContainer.addView(view)
    }

    /**
     * Inflate the view that will represent the filter option.
     */
    protected open fun inflateOptionRowView(inflater: LayoutInflater, container: ViewGroup?, lastItem: Boolean): View {
        val view = inflater.inflate(R.layout.elvavo_filters_optionsitem, container, false)!!
        FilterViews.adjustHorizontalPadding(view)
        val divider = view.findViewById<View>(R.id.divider)
        // The divider is only ever made visible here, so the last row keeps whatever visibility
        // the layout gives it.
        if (!lastItem && divider != null) {
            divider.isVisible = true
        }
        return view
    }

    /**
     * Each option row has a label associated with it.  We should be able to configure
     * label fairly easily for all the implementations of these filters.
     */
    protected open fun setUpRowLabel(optionRow: View, optionFilter: OptionFilter?, isEnabled: Boolean) {
        val label = optionRow.findViewById<TextView>(R.id.label)
        label.text = optionFilter?.label ?: ""
        if (!isEnabled) {
            // Only disabled rows are recoloured. Enabled rows keep the layout colour, since every
            // row is freshly inflated.
            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_darkgray))
        }
    }

    /**
     * Each option row has a label associated with a price associated with it.  We should be able to
     * configure that label fairly easily for all the implementations of these filters.
     */
    protected open fun setUpRowPrice(optionRow: View, optionFilter: OptionFilter?, rowIndex: Int, isEnabled: Boolean) {
        val price = optionRow.findViewById<TextView>(R.id.price)
        val optionPrice = optionFilter?.price
        if (optionPrice != null) {
            val formattedPrice = getFormattedPrice(optionPrice)
            price.text = formattedPrice
        } else {
            // An option without a price shows an empty price field.
            price.text = null
        }
    }

    /**
     * Each option row has a checkbox associated with it.  We should be able to configure
     * that checkbox fairly easily for all the implementations of these filters.
     */
    protected open fun setUpRowCheckbox(optionRow: View, optionFilter: OptionFilter?, isEnabled: Boolean) {
        val checkbox = optionRow.findViewById<CheckBox>(R.id.checkbox)
        // A null option is shown unchecked.
        checkbox.isChecked = optionFilter != null && optionFilter.isSelected
        checkbox.isEnabled = isEnabled
    }

    /**
     * When tapping anywhere in the row, update the model and checkbox check mark.
     */
    protected open fun onOptionRowClicked(optionRow: View, optionFilter: OptionFilter?) {
        // Toggle the row's checkbox
        optionRow.findViewById<CheckBox>(R.id.checkbox).toggle()
        // and the underlying filter option
        optionFilter?.toggle()
        // The checkbox and the model are toggled separately without calling updateUi, so the
        // clicked row is kept rather than rebuilt.
        onFilterStateChanged()
    }

    companion object {
        private const val KEY_INITIAL_FILTERS = "FlightsOptionFilterFragment.KEY_INITIAL_FILTERS"
    }
}
