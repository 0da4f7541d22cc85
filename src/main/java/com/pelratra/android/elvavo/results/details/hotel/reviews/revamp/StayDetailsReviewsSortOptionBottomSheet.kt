/*
 * Bottom sheet that lets the user pick how reviews are sorted. Callers open it through show(),
 * which packs the current sort type and the option list into fragment arguments. On first
 * creation, onViewCreated hands both to the Koin-provided view model, which the data-bound layout
 * reads. Each of the view model's two commands dismisses the sheet, and one first passes the
 * chosen sort type to the host activity.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.StayDetailsReviewsSortOptionsBottomSheetBinding
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class StayDetailsReviewsSortOptionBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: StayDetailsReviewsSortOptionsBottomSheetBinding

    /**
     * Fragment-scoped view model, so it outlives configuration changes and keeps the selection
     * across them.
     */
    private val viewModel by viewModel<StayResultDetailsReviewSortViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the sheet open fully expanded rather than peeking.
        setExpandedWhenShown(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StayDetailsReviewsSortOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties binding observation to the view lifecycle so LiveData updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismissal go through even when the event arrives after
            // state has been saved.
            dismissAllowingStateLoss()
        }

        // The host activity must implement HotelResultDetailsListener, or the cast fails when a
        // sort type is chosen.
        viewModel.closeDialogWithSelectedSortTypeCommand.observe(viewLifecycleOwner) {
            (activity as HotelResultDetailsListener).onSortOptionClick(it)
            dismissAllowingStateLoss()
        }

        // Arguments seed the view model only on first creation; after recreation the retained view
        // model already holds its state and must not be reset.
        if (savedInstanceState == null) {
            // A null current sort stored by show() comes back as null here, so the setter is
            // skipped.
            arguments?.getSerializable(KEY_CURRENT_SORT)?.let {
                viewModel.setSortType(it as StayResultDetailsReviewSortType)
            }
            arguments?.getParcelableArrayList<StayResultDetailsReviewSortOption>(KEY_SORT_OPTIONS)?.let {
                viewModel.populateOptionsList(it)
            }
        }
    }

    companion object {
        private const val TAG = "com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewsSortOptionBottomSheet"
        private const val KEY_CURRENT_SORT = "KEY_CURRENT_SORT"
        private const val KEY_SORT_OPTIONS = "KEY_SORT_OPTIONS"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, currentSort: StayResultDetailsReviewSortType? = null, sortOptions: List<StayResultDetailsReviewSortOption>? = null) {
            val bottomSheet = StayDetailsReviewsSortOptionBottomSheet()
            val args = Bundle()
            args.putSerializable(KEY_CURRENT_SORT, currentSort)
            // A null option list stays null and is still stored, so the options are not populated
            // on the receiving side.
            val optionsList = sortOptions?.toCollection(ArrayList())
            args.putParcelableArrayList(KEY_SORT_OPTIONS, optionsList)
            bottomSheet.arguments = args
            bottomSheet.show(fragmentManager, TAG)
        }
    }
}
