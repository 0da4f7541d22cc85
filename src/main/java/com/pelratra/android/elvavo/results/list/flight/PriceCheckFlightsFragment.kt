/*
 * Shows a price-check list of flight results and switches its loading shimmers, skeleton and
 * progress indicator from a screen view model's UI state. Search state and save or unsave outcomes
 * arrive from the activity-scoped view model and are passed to the screen view model so it
 * rebuilds the list. Saved-icon toggles are instead applied straight to the matching adapter item.
 * The screen view model's one-shot commands become snackbars, error dialogs, keyboard hiding or
 * finishing the activity. The binding lives only between onCreateView and onDestroyView, and the
 * adapter must exist before any observer fires.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.ktx.hideKeyboard
import app.trips.entry.SearchResultItem
import com.pelratra.android.common.ui.lifecycle.bindTo
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.databinding.PriceCheckListFragmentBinding
import com.pelratra.android.search.flight.ui.results.ResultItemViewHolder
import com.pelratra.android.elvavo.service.flight.ElvaVoState2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceCheckFlightsFragment : BaseFragment() {

    private var _binding: PriceCheckListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks must be tied to
     * viewLifecycleOwner.
     */
    private val binding: PriceCheckListFragmentBinding
        get() = requireNotNull(_binding) { "Binding not initialized" }

    private val activityViewModel: FlightSearchResultsViewModel by activityViewModel()
    private val delegateProvider: FlightListDelegates by inject()

    private lateinit var listAdapter: ItemListAdapter<SearchResultItem>

    private val viewModel: PriceCheckFlightsViewModel by viewModel()

    /**
     * The first flag drives three views together: for example (true, false) shows the exact
     * shimmer and the searching skeleton, hides the list, and hides the alternatives shimmer,
     * which follows only the second flag.
     */
    private fun setViewsVisibility(isPriceCheckExactShimmer: Boolean, isPriceCheckAlternativeVisible: Boolean) {
        with(binding) {
            priceCheckExactShimmer.isVisible = isPriceCheckExactShimmer
            skeletonSearchingForAlternatives.isVisible = isPriceCheckExactShimmer
            list.isVisible = !isPriceCheckExactShimmer
            priceCheckAlternativesShimmer.isVisible = isPriceCheckAlternativeVisible
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PriceCheckListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed; a later read of binding
        // then fails fast.
        _binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be StreamingFlightSearchResultsActivity, or this cast throws.
        val context = requireActivity() as StreamingFlightSearchResultsActivity
        // The delegates are built with the host activity and the shared activity view model, so
        // item views can talk to the activity scope.
        listAdapter = DelegateAdapter(delegateProvider.get(context, activityViewModel))
        binding.list.adapter = listAdapter
        // Registered only after listAdapter is assigned, because onResultSaved and the state
        // collector both use it.
        observeActivityViewModel()
        observeViewModel()
    }

    private fun observeActivityViewModel() {
        with(activityViewModel) {
            flightSearchState.observe(viewLifecycleOwner) {
                viewModel.onNewSearchState(requireContext(), it)
            }
            tripSaveSelectedCommand.observe(viewLifecycleOwner) {
                onResultSaved(it.resultId, it.isSaved)
            }
            // Save and unsave outcomes both ignore their payload and only ask the screen view
            // model to rebuild the list data.
            saveResultOutcomeCommand.observe(viewLifecycleOwner) {
                viewModel.updateListData(requireContext())
            }
            unsaveResultOutcomeCommand.observe(viewLifecycleOwner) {
                viewModel.updateListData(requireContext())
            }
        }
    }

    private fun onResultSaved(resultId: String, isSaved: Boolean) {
        // Takes the first item that is a ResultItemViewHolder with a matching result id; with no
        // match nothing changes.
        val itemToUpdate = listAdapter.items
            .find { it is ResultItemViewHolder && it.isResultIdMatching(resultId) } as? ResultItemViewHolder

        // The icon is set to the opposite of the received isSaved flag.
        itemToUpdate?.updateSavedIcon(!isSaved)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Collect the UI state only while the view lifecycle is at least STARTED
            val lifecycle = viewLifecycleOwner.lifecycle
            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect {
                        // Items are pushed only once both a request and a currency code exist;
                        // until then the list keeps what it showed before.
                        if (it.searchState.request != null && it.searchState.currencyCode != null) {
                            listAdapter.setAndUpdateItems(it.items)
                        }

                        // First-phase completion wins over uiState, and tracking runs on every
                        // emission that has this flag set, not just the first.
                        if (it.searchState.isFirstPhaseComplete) {
                            trackPriceCheckPollingComplete()
                            setViewsVisibility(isPriceCheckExactShimmer = false, isPriceCheckAlternativeVisible = false)
                            binding.progressIndicatorNew.end()
                        } else if (it.searchState.uiState == ElvaVoState2.SEARCH_STARTED) {
                            setViewsVisibility(it.isPriceCheckExactLoading, it.isPriceCheckAlternativeLoading)
                            binding.progressIndicatorNew.start()
                        } else if (it.searchState.uiState == ElvaVoState2.SEARCH_NOT_STARTED) {
                            // Only hides the progress indicator; shimmer and list visibility stay
                            // as they were.
                            binding.progressIndicatorNew.hide()
                        }
                    }
                }
            }
            snackbarMessageCommand.bindTo(viewLifecycleOwner, view)
            finishActivityCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
            showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(true) }
            showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { messageId: Int ->
                showExpectedErrorDialog(messageId)
            }
            showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(true) }
            hideKeyboardCommand.observe(viewLifecycleOwner) { requireActivity().hideKeyboard() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so an impression is tracked each time the fragment becomes visible
        // again.
        activityViewModel.trackPriceCheckPageResultImpression()
    }

    companion object {

        const val TAG = "PriceCheckFlightsFragment.TAG"
    }
}
