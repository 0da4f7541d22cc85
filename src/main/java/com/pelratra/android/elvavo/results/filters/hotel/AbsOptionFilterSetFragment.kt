/*
 * onCreateView inflates one layout holding All and None buttons and an options container. After
 * the base class creates the model in onViewCreated, setupObservers wires the buttons to the
 * model's actions and rebuilds every option row each time the options LiveData emits. Both
 * containers follow the model's visibility. Subclasses choose the model and may add option ids to
 * the labels in debug mode.
 */
package com.pelratra.android.elvavo.results.filters.hotel

import android.os.Bundle
import app.preferences.AppPreferences
import di.ServiceLocator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.pelratra.android.R
import com.pelratra.android.elvavo.results.filters.TrackingLabeled
import com.pelratra.android.search.hotels.viewmodel.FilterOptionItem
import com.pelratra.android.search.hotels.viewmodel.OptionFilterViewModel

/**
 * A hotel filter shown as a checkbox list of options with All and None buttons, all read from an
 * [OptionFilterViewModel].
 */
abstract class AbsOptionFilterSetFragment<T : OptionFilterViewModel> : AbsFilterFragment<T>(), TrackingLabeled {

    /**
     * Set in onCreateView and read in setupObservers, which relies on onCreateView running before
     * onViewCreated.
     */
    private lateinit var buttonsContainer: View
    private lateinit var allButton: Button
    private lateinit var noneButton: Button
    private lateinit var optionsContainer: LinearLayout

    /**
     * Whether an option's id is added to its label in debug mode.
     */
    protected open fun isIdVisibleInDebugMode(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.elvavo_filters_optionsfragment, container, false)
        buttonsContainer = view.findViewById(R.id.buttonsContainer)
        allButton = view.findViewById(R.id.all)
        noneButton = view.findViewById(R.id.none)
        optionsContainer = view.findViewById(R.id.optionsContainer)
        return view
    }

    /**
     * Runs from the base class's onViewCreated, after the model has been assigned.
     */
    override fun setupObservers() {
        super.setupObservers()
        addVisibilityObserver(buttonsContainer)
        addVisibilityObserver(optionsContainer)
        val buttons = model.buttonsViewModel
        // The labels are read once, not observed.
        allButton.text = buttons.allLabel
        noneButton.text = buttons.noneLabel
        allButton.setOnClickListener { buttons.selectAllAction.call() }
        noneButton.setOnClickListener { buttons.selectNoneAction.call() }
        // A null emission is treated as an empty list, which clears all rows.
        model.optionsLiveData.observe(viewLifecycleOwner) { options -> updateOptions(options.orEmpty()) }
    }

    private fun updateOptions(options: List<FilterOptionItem>) {
        // Each emission replaces the rows instead of appending to them.
        optionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        options.forEachIndexed { index, option ->
            val row = inflater.inflate(R.layout.elvavo_filters_optionsitem, optionsContainer, false)
            // Dividers appear only between rows. With three options, rows 0 and 1 show one and row
            // 2 (3 < 3 is false) hides it. The safe call handles a row layout without a divider.
            row.findViewById<View>(R.id.divider)?.visibility = if (index + 1 < options.size) View.VISIBLE else View.GONE
            // In debug mode, when the subclass allows it, a label "Pool" with id 7 becomes "Pool
            // (7)".
            val label = if (isIdVisibleInDebugMode() && ServiceLocator.get(AppPreferences::class.java).isDebugMode) "${option.label} (${option.id})" else option.label
            row.findViewById<TextView>(R.id.label).text = label
            row.findViewById<TextView>(R.id.price).text = option.price
            val checkbox = row.findViewById<CheckBox>(R.id.checkbox)
            checkbox.isChecked = option.isSelected
            checkbox.isEnabled = option.isEnabled
            row.isEnabled = option.isEnabled
            // Disabled rows get no click listener. A click only calls the option's action, and the
            // checkbox then shows whatever selection the model's next list carries.
            if (option.isEnabled) {
                row.setOnClickListener { option.selectAction.call() }
            }
            optionsContainer.addView(row)
        }
    }
}
