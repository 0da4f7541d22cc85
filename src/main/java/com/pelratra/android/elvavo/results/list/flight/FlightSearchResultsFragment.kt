/*
 * Shows flight search results in a swipe-to-refresh RecyclerView, with a shimmer skeleton, a
 * progress indicator, an empty-state view and a child horizontal filter fragment. onViewCreated
 * sets up the adapter, decorations and scroll listener, then observes LiveData on the
 * activity-scoped view model and sends search state, progress, save events and result lists to the
 * handler methods. Those handlers use the binding, which is valid only between onCreateView and
 * onDestroyView, so they are driven by viewLifecycleOwner observers. View-model snapshots of the
 * list are generated when scrolling goes idle and after item updates while the search state is
 * safe.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trips.entry.SearchResultItem
import com.facebook.shimmer.Shimmer
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.ui.component.ExplanationItem
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.databinding.FragmentFlightSearchResultsBinding
import com.pelratra.android.search.flight.ui.results.ResultItemViewHolder
import com.pelratra.android.search.flight.ui.results.ShimmerLoadingBuilder
import com.pelratra.android.elvavo.results.SearchResultsSpacingDecoration
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterFragment
import com.pelratra.android.elvavo.service.ElvaVoState
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FlightSearchResultsFragment : BaseFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so no
     * view is held past the view lifecycle.
     */
    private var _binding: FragmentFlightSearchResultsBinding? = null

    /**
     * Assigned in onViewCreated; updateItems and the scroll listener depend on it being set first.
     */
    private lateinit var listAdapter: ItemListAdapter<SearchResultItem>

    /**
     * Resolved from Koin on first access and then reused for the fragment's lifetime.
     */
    private val flightResultAdapterProvider: FlightListDelegates by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FlightListDelegates>()
    }

    private val skeletonViewProvider: ShimmerLoadingBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ShimmerLoadingBuilder>()
    }

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * returned to any fragment asking from that activity.
     */
    private val viewModel: FlightSearchResultsViewModel by activityViewModel()

    /**
     * Throws IllegalArgumentException with this message when read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentFlightSearchResultsBinding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    private fun hideEmptyView() {
        binding.emptyView.isGone = true
        binding.emptyViewV2.root.isGone = true
    }

    private fun initializeHorizontalFilters() {
        // The tag lookup keeps a recreated view from adding a second filter fragment when the
        // child fragment manager has already restored one.
        if (childFragmentManager.findFragmentByTag("FlightHorizontalFilterFragment.TAG") !is FlightHorizontalFilterFragment) {
            childFragmentManager
                    .beginTransaction()
                    .add(
                        AppResources.id.horizontalFilters,
                        FlightHorizontalFilterFragment(),
                        "FlightHorizontalFilterFragment.TAG"
                    )
                    .commit()
        }
    }

    internal fun onNewLoadingIndicatorCommand(
        event: FlightSearchStatus
    ) {
        // Started and Done end the indicator only once the search is completed; Started otherwise
        // starts it, Done otherwise leaves it as is, and Updated always forces both the refresh
        // spinner and the indicator on.
        when (event) {
        is FlightSearchStatus.Started -> if (event.isSearchCompleted) {
            binding.progressIndicatorNew.end()
        } else {
            binding.progressIndicatorNew.start()
        }
        is FlightSearchStatus.Updated -> {
            // We need to make sure that we will always show the loading progress bar
            binding.refreshLayout.isRefreshing = true
            binding.progressIndicatorNew.start()
        }
        is FlightSearchStatus.Done -> {
            if (event.isSearchCompleted) {
                binding.progressIndicatorNew.end()
            }
        }
    }
    }

    internal fun onNewSearchState(
        searchState: FlightSearchState
    ) {
        // For fatal or poll errors nothing changes when the search expired and the repoll handle
        // is expired, or when the fatal needs a captcha; otherwise the spinner stops, empty views
        // hide, and a fatal not judged safe also disables and hides the refresh layout.
        if (searchState.isFatalOrPollError) {
            val fatal = searchState.fatal
            val expiredCondition = (searchState.isExpired && viewModel.isRepollHandleExpired)
            val fatalCaptchaCondition = (fatal != null && fatal.isCaptchaRequired)
            if (!expiredCondition && !fatalCaptchaCondition) {
                binding.refreshLayout.isRefreshing = false
                hideEmptyView()
                if (!ElvaVoState.isSafeFatal(searchState)) {
                    binding.refreshLayout.isEnabled = false
                    binding.refreshLayout.isGone = true
                }
            }
        } else {
            // Any non-error state stops and disables pull-to-refresh before choosing between empty
            // view and list and refreshing the shimmer.
            binding.refreshLayout.isRefreshing = false
            binding.refreshLayout.isEnabled = false
            updateEmptyViewRefreshLayoutUi()
            updateShimmerLoading()
        }
    }

    internal fun onNewTripsSaveSelectedCommand(
        event: TripToSaveSelectEvent
    ) {
        val resultPosition = event.resultPosition
        // A null position means there is nothing to update; an off-screen item yields no
        // ResultItemViewHolder, so its icon is left unchanged here.
        if (resultPosition != null) {
            val itemHolder = binding.list.findViewHolderForAdapterPosition(resultPosition)
            if (itemHolder is ResultItemViewHolder) {
                if (viewModel.isSaveTripEligibility) {
                    // Passes the inverse of isSaved: an event with isSaved true calls
                    // updateSavedIcon(false).
                    itemHolder.updateSavedIcon(!event.isSaved)
                }
            }
        }
    }

    private fun updateEmptyViewRefreshLayoutUi() {
        // Everything is hidden first so exactly one of emptyViewV2 or the refresh layout ends up
        // visible; the older emptyView stays hidden in both branches.
        hideEmptyView()
        binding.refreshLayout.isGone = true
        if (viewModel.shouldShowEmptyView()) {
            val title = getString(AppResources.string.EMPTY_EXPLANATION_V2_SEARCH_TITLE)
            val subtitle = getString(AppResources.string.EMPTY_EXPLANATION_V2_SEARCH_SUBTITLE)
            // The button label is paired with a listener that forwards taps to the view model.
            val action = getString(AppResources.string.EMPTY_EXPLANATION_V2_SEARCH_BUTTON_TITLE) to View.OnClickListener { viewModel.executeOnEmptyViewButton() }
            binding.emptyViewV2.setModel(ExplanationItem(null, title, subtitle, action))
            binding.emptyViewV2.root.isVisible = true
            SearchResultTracker.onNoResults()
        } else {
            binding.refreshLayout.isVisible = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateItems(items: List<SearchResultItem>) {
        // Posted to the list's queue; the _binding check skips the update if the view was
        // destroyed before the runnable runs, and the scroll and snapshot below run before these
        // items reach the adapter.
        binding.list.post {
            if (_binding != null) {
                listAdapter.setItems(items)
                listAdapter.notifyDataSetChanged()
            }
        }

        if (viewModel.hasChangedFilters()) {
            binding.list.scrollToPosition(0)
        }

        if (viewModel.currentSearchState.isSearchSafe) {
            viewModel.generateSnapshot(listAdapter, binding.list.layoutManager as LinearLayoutManager)
        }
    }

    private fun updateShimmerLoading() {
        // The hide and show checks are independent; when both hold, the shimmer ends visible
        // because the second block runs last.
        if (viewModel.isShimmerGone) {
            binding.shimmerLoading.isVisible = false
        }
        if (viewModel.isSearchNotStarted()) {
            val shimmer = Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.3f)
                    .build()
            binding.shimmerLoading.setShimmer(shimmer)
            val parentView: ViewGroup = binding.shimmerLoading
            // Old skeleton views are removed before adding the new one, so repeated not-started
            // states do not stack skeletons.
            parentView.removeAllViews()
            parentView.addView(
                skeletonViewProvider.buildDefault(requireContext(), 10, viewModel.numberOfLegs)
            )
            parentView.isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFlightSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh hands off to the view model to rerun the search.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefreshSearch()
        }
        // The spinner uses the brand primary color resolved against the current theme context.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), AppResources.color.brand_primary))

        // Requires the host activity to be StreamingFlightSearchResultsActivity, otherwise the cast throws.
        val flightDelegates = flightResultAdapterProvider.get(requireActivity() as StreamingFlightSearchResultsActivity, viewModel)
        listAdapter = DelegateAdapter(flightDelegates)
        binding.list.adapter = listAdapter

        // The spacing decoration is added before the horizontal margin decoration and both stay
        // for the view's lifetime.
        binding.list.addItemDecoration(SearchResultsSpacingDecoration(view.context))
        binding.list.addItemDecoration(HorizontalMarginDecoration(requireContext(), AppResources.dimen.responsiveFlightMargin))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager cast throws if the list is ever given a non-linear layout
                    // manager.
                    viewModel.generateSnapshot(listAdapter, recyclerView.layoutManager as LinearLayoutManager)
                }
            }
        })

        initializeHorizontalFilters()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, keeping
        // handlers from touching a null binding.
        viewModel.flightSearchState.observe(viewLifecycleOwner) { onNewSearchState(it) }
        viewModel.progressChanged.observe(viewLifecycleOwner) { onNewLoadingIndicatorCommand(it) }
        viewModel.tripSaveSelectedCommand.observe(viewLifecycleOwner) { onNewTripsSaveSelectedCommand(it) }
        // Save and unsave outcomes ignore their payload and only ask the view model to update the
        // list.
        viewModel.saveResultOutcomeCommand.observe(viewLifecycleOwner) { viewModel.triggerListUpdate() }
        viewModel.unsaveResultOutcomeCommand.observe(viewLifecycleOwner) { viewModel.triggerListUpdate() }
        viewModel.flightResultsList.observe(viewLifecycleOwner) { updateItems(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is still readable while the superclass tears down the
        // view.
        _binding = null
    }
}
