/*
 * Shows a filter chosen from the horizontal filter bar inside a bottom sheet. The filter is a
 * child fragment that a subclass builds from the current search request. onCreateView inflates the
 * shared layout and attaches the child only when that request exists. onViewCreated binds the
 * subclass's view model and listens for close and search-change events. The dialog's show listener
 * expands the sheet and animates the buttons and expand icon through the binding, which is valid
 * only between onCreateView and onDestroyView.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.dialog.fadeViewWhenExpanding
import com.pelratra.android.core.ui.tooling.widget.dialog.scaleViewWhenExpanding
import com.pelratra.android.core.ui.tooling.widget.dialog.setStateExpanded
import com.pelratra.android.core.ui.tooling.widget.dialog.setupStickyButtons
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.databinding.FlightHorizontalFilterBottomSheetBinding
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base class for bottom sheets that show a filter from the horizontal filter bar.
 * The bottom sheet shows the provided filter in a child fragment.
 */
abstract class HorizontalFilterBaseBottomSheet : BottomSheetDialogFragment() {

    abstract val baseViewModel: FlightHorizontalFilterViewModel

    private var _binding: FlightHorizontalFilterBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    protected val filtersViewModel: FlightHorizontalFiltersViewModel by activityViewModel()

    /**
     * Stays null when there was no search request, so onSearchChanged then updates nothing.
     */
    protected var fragment: Fragment? = null
        private set

    /**
     * Must be implemented to serve the child fragment inside the bottom sheet.
     */
    abstract fun getFragment(request: StreamingFlightSearchRequest): Fragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The binding may already be gone when the show listener runs, so it is read
            // null-safely and an error is logged instead of throwing.
            setOnShowListener { dialog ->
                setStateExpanded(dialog)
                _binding?.run {
                    setupStickyButtons(dialog, buttonsContainer)
                    scaleViewWhenExpanding(dialog, buttonsContainer)
                    fadeViewWhenExpanding(dialog, bottomSheetExpandIcon)
                } ?: AppLog.error("HorizontalFilterBaseBottomSheet", "binding is null")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightHorizontalFilterBottomSheetBinding.inflate(inflater, container, false)

        // With no request, no child fragment is added and the sheet shows only the shared layout.
        val request = baseViewModel.flightSearch?.request

        if (request != null) {
            // add child fragment

            val resId = R.id.horizontalFilterFragment
            val childFragment = getFragment(request)
            fragment = childFragment

            // replace removes any fragment already in the container, so a recreated view does not
            // stack a second filter.
            childFragmentManager.beginTransaction()
                .replace(resId, childFragment, FRAGMENT_TAG)
                .commit()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so the dialog no longer holds views that were destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one triggered by closeDialogCommand.
        baseViewModel.onFilterDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = baseViewModel

        // Allowing state loss lets the sheet close even after the host's state has been saved.
        baseViewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }

        // Forwarded only when the child is a BaseFilterFragment; other children ignore search
        // changes.
        baseViewModel.onSearchChanged.observe(viewLifecycleOwner) {
            (fragment as? BaseFilterFragment)?.onFilterDataChanged()
        }
        baseViewModel.initializeFilterOptionState()
    }

    companion object {
        /**
         * Tags the child within childFragmentManager.
         */
        private const val FRAGMENT_TAG =
            "com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterFragment"
    }
}
