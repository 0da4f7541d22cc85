/*
 * Shows stay search results in a RecyclerView and keeps it in step with a view model that is
 * shared with the host activity. onCreateView inflates the binding, then onViewCreated runs
 * setupViews before setupObservers, because the observers write into the adapter that setupViews
 * creates. The view model supplies items, decorations and commands, and the fragment reports back
 * impressions and snapshots built from the current scroll position. When horizontal filters are
 * enabled, two Compose hosts show the filter toolbar, the filter and sort bottom sheets, and an
 * inline sort header.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings
import com.pelratra.android.core.ui.tooling.widget.recyclerview.itemAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.linearLayoutManager
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.getDimensionPixelSize
import com.pelratra.android.databinding.SearchStaysListFragmentBinding
import com.pelratra.android.search.hotels.filters.ui.HotelFilterSelection
import com.pelratra.android.search.hotels.filters.ui.CaldeLiaModalBottomSheetRoute
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.sort.ui.SortSelection
import com.pelratra.android.search.hotels.sort.ui.StaySortModelBottomSheetRoute
import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeader
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator
import com.pelratra.android.elvavo.results.list.common.SearchProgressListener
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.trips.entry.SearchResultItem
import caldelia.CaldeLiaToolbar

class StaySearchResultsFragment :
    BaseFragment(),
    SearchProgressListener {

    /**
     * Set in onCreateView; reading it earlier, for example from updateSearchProgressIndicator,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchStaysListFragmentBinding
    private lateinit var listAdapter: ItemListAdapter<SearchResultItem>

    private val delegateProvider: StaysListFactory by inject()

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with the activity.
     */
    internal val viewModel: StaySearchResultsViewModel by activityViewModel()

    // First stay result among the list items currently on screen
    private val visibleResultItem: HotelSearchResult2?
        get() {
            // Either extension can give null, for example before an adapter is attached, and then
            // no result is reported.
            val itemAdapter = binding.resultsList.itemAdapter
            val linearLayoutManager = binding.resultsList.linearLayoutManager
            if (itemAdapter == null || linearLayoutManager == null) {
                return null
            }

            // The first position counts only fully visible rows, but the last also counts partly
            // visible ones. With first 3 and last 7, rows 3 to 7 are scanned, and a half-hidden
            // row at the top is skipped.
            val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // -1 means no such row, as with an empty list or a single row taller than the
            // viewport. The count check stops getItemBy from reading a position that is out of
            // date after the list shrank.
            if (firstVisibleItemPosition == -1 ||
                lastVisibleItemPosition == -1 ||
                firstVisibleItemPosition > lastVisibleItemPosition ||
                lastVisibleItemPosition >= itemAdapter.getItemCount()
            ) {
                return null
            }

            // Returns the first stay row in screen order, so headers or other row types before it
            // are passed over.
            for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                val item = itemAdapter.getItemBy(index)
                if (item is HotelStayItem) {
                    return item.result
                }
            }
            return null
        }

    /**
     * Hands over the adapter and layout manager even when they are null; the view model decides
     * what to do with them.
     */
    private fun generateImpressions() = viewModel.generateImpressions(
        binding.resultsList.itemAdapter,
        binding.resultsList.linearLayoutManager,
    )

    private fun setupObservers() {
        // listAdapter must already exist here, which holds because setupViews runs first.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            listAdapter.setAndUpdateItems(items)
        }
        // The safe cast drops the command when the host is not a BaseChromeTabsActivity or the
        // fragment is detached.
        viewModel.openUrlCommand.observe(viewLifecycleOwner) { openUrlParams ->
            (activity as? BaseChromeTabsActivity)?.openUrl(openUrlParams)
        }
        viewModel.requestMapViewCommand.observe(viewLifecycleOwner) {
            // let is called without ?., so showMapView also runs, with null, when no stay row is
            // visible.
            visibleResultItem.let {
                viewModel.showMapView(it)
            }
        }
        // After a filter change or a snapshot request, impressions are rebuilt from the current
        // scroll position.
        viewModel.filterApplied.observe(viewLifecycleOwner) {
            generateImpressions()
        }
        viewModel.generateSnapshot.observe(viewLifecycleOwner) {
            generateImpressions()
        }
        // Each emission passes the whole decoration set to the RecyclerView again.
        viewModel.listItemDecorations.observe(viewLifecycleOwner) { listItemDecorations ->
            RecyclerViewBindings.setRecyclerViewDecorations(binding.resultsList, listItemDecorations)
        }
    }

    private fun setupViews() {
        // Lets LiveData used in the layout's binding expressions stop updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        // The delegates get the view lifecycle, so they are tied to this view and not to the
        // fragment instance.
        listAdapter = DelegateAdapter(delegateProvider.get(viewModel, viewLifecycleOwner))

        // Side padding only when horizontal filters are shown on a layout that is not portrait-only
        val horizontalPadding = if (viewModel.isHorizontalFiltersEnabled && !requireContext().resources.getBoolean(R.bool.portrait_only)) {
            requireContext().getDimensionPixelSize(R.dimen.responsive_padding_base)
        } else {
            0
        }
        binding.resultsList.setPaddingRelative(horizontalPadding, binding.resultsList.paddingTop, horizontalPadding, binding.resultsList.paddingBottom)
        // The shimmer gets the same side padding so that the loading placeholders line up with the
        // rows that replace them.
        binding.shimmerLoading.setPaddingRelative(horizontalPadding, binding.shimmerLoading.paddingTop, horizontalPadding, binding.shimmerLoading.paddingBottom)
        binding.resultsList.adapter = listAdapter
        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A snapshot is taken only once scrolling settles, while onScrolled rebuilds
                // impressions on every scroll step, including each frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.generateSnapshot(recyclerView.itemAdapter, recyclerView.linearLayoutManager)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                generateImpressions()
            }
        })

        val shouldEnableHorizontalFilters = viewModel.isHorizontalFiltersEnabled
        binding.composeHorizontalFilters.isVisible = shouldEnableHorizontalFilters

        // Nothing is composed when the filters are disabled; this block does not change
        // inlineSortLayout's visibility.
        if (shouldEnableHorizontalFilters) {
            binding.composeHorizontalFilters.setContent {
                BrivelioTheme {
                    StayFiltersContent()
                }
            }

            binding.inlineSortLayout.setContent {
                BrivelioTheme {
                    InlineSortHeaderContent()
                }
            }
        }

        // Gives null when the host is a different activity, and then the backstack, button and
        // toolbar updates below are skipped.
        val activity = ContextUtils.castContextTo(getActivity(), StaySearchResultsActivity::class.java)
        if (activity != null) {
            // The flag is cleared through the setter once it has been seen as set.
            if (activity.isPoppedBackstackUpdateListUi()) {
                activity.setUpdatedPoppedBackstackUi()
            }

            activity.refreshButtons()
            activity.setToolbarVisibility(View.VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = SearchStaysListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds impressions each time the fragment becomes visible again, for example when the
        // user comes back from another screen.
        generateImpressions()
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the app goes to the background, so an exit is tracked then too.
        viewModel.trackSearchExit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
    }

    override fun updateSearchProgressIndicator(action: SearchLoadingIndicator.ProgressAction) {
        when (action) {
            SearchLoadingIndicator.ProgressAction.START -> binding.progressIndicatorNew.start()
            SearchLoadingIndicator.ProgressAction.END -> binding.progressIndicatorNew.end()
            SearchLoadingIndicator.ProgressAction.HIDE -> binding.progressIndicatorNew.hide()
        }
    }

    @Composable
    private fun StayFiltersContent() {
        val filterSelection by viewModel.shownFilterState.collectAsStateWithLifecycle()
        val sortSelection by viewModel.shownSortState.collectAsStateWithLifecycle()
        // A sheet stays composed for as long as its state is not None; dismissal is passed to the
        // view model through the callbacks.
        if (filterSelection !is HotelFilterSelection.None) {
            CaldeLiaModalBottomSheetRoute(
                this,
                caldeLiaSelection = filterSelection,
                onDismiss = viewModel::closeCaldeLia,
                onDisplayHotelsOmnibusMessageClick = viewModel::openOmnibusDirectiveDisclaimer
            )
        }
        if (sortSelection !is SortSelection.None) {
            StaySortModelBottomSheetRoute(
                this,
                onDismissRequest = viewModel::closeSort
            )
        }
        // The toolbar is always composed, and reading .value inside composition makes it recompose
        // whenever filterUiState changes.
        CaldeLiaToolbar(
            state = viewModel.filterUiState.collectAsStateWithLifecycle().value,
            eventSink = viewModel::submitFilterToolbarEvent,
        )
    }

    @Composable
    private fun InlineSortHeaderContent() {
        // Sort events from the header go only to dispatchInlineSortEvent, and the header reflects
        // them only through later states.
        val uiState by viewModel.inlineSortingDefaultState.collectAsStateWithLifecycle()

        StayInlineHeader(
            uiState = uiState,
            eventSink = viewModel::dispatchInlineSortEvent
        )
    }
}
