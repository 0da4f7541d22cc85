/*
 * Displays a bottom sheet that hosts a StopsFilterFragment as a child, but only when the shared
 * view model holds a flight search request. Its own view model is taken from the activity-scoped
 * FlightHorizontalFiltersViewModel. The sheet opens expanded and dismisses itself when the view
 * model emits a close command. It forwards search changes to the hosted fragment and reports every
 * dismissal back to the view model. Callers open it through the companion show function.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.HorizontalFilterStopsBinding
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HorizontalFilterStopsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: HorizontalFilterStopsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when no request exists, so the search-changed forwarding in onViewCreated then
     * does nothing.
     */
    var fragment: Fragment? = null

    private val filtersViewModel: FlightHorizontalFiltersViewModel by activityViewModel()
    /**
     * Lazy, so the activity view model is resolved only on first use, after the fragment is
     * attached to its activity.
     */
    private val viewModel by lazy { filtersViewModel.horizontalFilterStopsViewModel }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setExpandedWhenShown()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HorizontalFilterStopsBinding.inflate(inflater, container, false)
        // Without a request no child is added and the container stays empty.
        if (viewModel.flightSearch?.request != null) {
            val stopsFilterFragment = StopsFilterFragment()
            fragment = stopsFilterFragment
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.horizontalFilterFragment,
                    stopsFilterFragment,
                    FRAGMENT_TAG,
                )
                .commit()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the sheet from holding its destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including swipe, back press and the close command.
        viewModel.onFilterDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss avoids an exception when the command arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        viewModel.onSearchChanged.observe(viewLifecycleOwner) {
            (fragment as BaseFilterFragment?)?.onFilterDataChanged()
        }
        // Called after both observers are registered.
        viewModel.initializeFilterOptionState()
    }

    companion object {
        private const val FRAGMENT_TAG = "HorizontalFilterStopsFragment"
        private const val TAG = "HorizontalFilterStopsBottomSheet"

        /**
         * Lets Java callers invoke show as a static method.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterStopsBottomSheet().show(fragmentManager, TAG)
        }
    }
}
