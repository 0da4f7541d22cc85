/*
 * Shows car search results in a list whose adapter depends on the mode: a paging adapter when the
 * search is server-driven, or a plain list adapter otherwise. The activity-scoped view model
 * drives everything. Observers and flow collectors set up in onViewCreated push result lists,
 * paging data and state broadcasts into the fragment. Those broadcasts then refresh the
 * pull-to-refresh layout, empty view, shimmer, sort bar and the filter and map toggles. View
 * references exist only between onCreateView and onDestroyView, so every later use goes through a
 * null-safe access and becomes a no-op once the view is gone.
 */
package com.pelratra.android.elvavo.results.list.car

import ui.action.bindTo
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.R
import com.pelratra.android.appbase.databinding.EmptyExplanationLayoutV2Binding
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout
import com.pelratra.android.appbase.ui.component.ExplanationItem
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.toolkit.lifecycle.launchWhenStarted
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.PagingItemAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.lazyPagingDataAdapter
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.cars.ui.CarFilterComposeItem
import com.pelratra.android.search.paging.withCustomLoadStateFooter
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController
import com.pelratra.android.elvavo.results.SearchResultsSpacingDecoration
import com.pelratra.android.elvavo.results.list.SearchFormNavigator
import com.pelratra.android.elvavo.results.list.car.sort.CarSortSelectionView
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel
import com.pelratra.android.elvavo.results.list.common.ResultsViewBindings
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator
import com.pelratra.android.elvavo.results.list.common.SearchProgressListener
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import app.util.result.EmptyResult
import app.map.style.ResultsFabResources
import kotlinx.coroutines.flow.collectLatest
import app.search.paging.SearchLoadStateAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.trips.entry.SearchResultItem
import cars.sort.CarSortBarViewModel
import app.carsearch.SearchUiState

class CarSearchResultsFragment :
    BaseFragment(),
    CarSearchResultsCallbacks,
    SearchProgressListener {
    /**
     * All view fields are nullable because they are filled in onCreateView and cleared in
     * onDestroyView, while the fragment instance can outlive its view.
     */
    private var recyclerView: RecyclerView? = null

    private var emptyView: EmptyExplanationLayout? = null

    private var emptyViewBinding: EmptyExplanationLayoutV2Binding? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    private var searchLoadingIndicator: SearchLoadingIndicator? = null

    private var filtersLayout: View? = null

    private var toggleMap: View? = null

    private var toggleMapDivider: View? = null

    private var filters: View? = null

    private var savedEventsButton: View? = null

    private var shimmerLoading: View? = null

    private var sortBar: CarSortSelectionView? = null

    // shared with the hosting activity
    private val viewModel: CarSearchResultViewModel by activityViewModel()

    /**
     * Resolved lazily from Koin on first access, with a synchronized initializer.
     */
    private val storeToReapplyController: FilterReapplyController by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val delegateProvider: CarResultsItemsProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Built once, on first use, and the same list is handed to both adapters. It needs an attached
     * host, and the cast throws if that host is not a CarSearchResultsActivity.
     */
    private val carSearchResultDelegates: List<RecyclerViewItemDelegateWithViewModel<out SearchResultItem>> by lazy {
        delegateProvider.get(
            requireActivity() as CarSearchResultsActivity,
            viewModel
        )
    }

    /**
     * Used when the search is not server-driven, though save callbacks notify it in either mode.
     */
    private val listAdapter: ItemListAdapter<SearchResultItem> by lazy {
        DelegateAdapter(
            carSearchResultDelegates
        )
    }

    /**
     * Paging adapter for server-driven searches. It configures a default view holder from
     * CarFilterComposeItem together with EmptyResult, then registers the same delegates as
     * listAdapter.
     */
    private val pagingListAdapter: PagingItemAdapter<SearchResultItem> by lazyPagingDataAdapter {
        defaultViewHolder(
            { CarFilterComposeItem(it) },
            EmptyResult,
        )
        withDelegates { addAllDelegates(carSearchResultDelegates) }
    }

    /**
     * Nullable: callers guard with a safe call, so work that needs the activity is skipped when it
     * is absent.
     */
    private val searchResultsActivity: CarSearchResultsActivity?
        get() = ContextUtils.castContextTo(activity, CarSearchResultsActivity::class.java)

    /**
     * A getter, not a cached value: each access asks Koin again and passes the search state
     * current at that moment.
     */
    private val carSortSelectionViewModel: CarSortBarViewModel
        get() = KoinJavaComponent.get(CarSortBarViewModel::class.java, null) {
            parametersOf(viewModel.currentSearchState)
        }

    /**
     * Reports a result snapshot only when scrolling settles to idle, not on every scroll frame.
     * The hard cast requires the list to use a LinearLayoutManager.
     */
    private fun RecyclerView.addScrollListener(
        items: ItemCollection<*>,
    ) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.trackResultSnapshot(items, recyclerView.layoutManager as LinearLayoutManager)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.elvavo_results_phoenix_cars_listfragment, container, false)
        emptyView = view.findViewById(R.id.emptyView)
        emptyViewBinding = EmptyExplanationLayoutV2Binding.bind(view.findViewById(R.id.emptyViewV2))
        filtersLayout = view.findViewById(R.id.filtersLayout)
        toggleMap = view.findViewById(R.id.toggleMap)
        toggleMapDivider = view.findViewById(R.id.toggleMapDivider)
        filters = view.findViewById(R.id.filters)
        savedEventsButton = view.findViewById(R.id.savedItems)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        recyclerView = view.findViewById(R.id.list)
        searchLoadingIndicator = view.findViewById(R.id.progressIndicatorNew)
        shimmerLoading = view.findViewById(R.id.shimmerLoading)
        sortBar = view.findViewById(R.id.carSortSelection)
        return view
    }

    override fun onDestroyView() {
        // Detaching the adapter first unregisters the RecyclerView from the lazily held adapters,
        // which outlive the view, so they stop referencing the destroyed hierarchy.
        recyclerView?.adapter = null
        recyclerView = null
        emptyView = null
        emptyViewBinding = null
        refreshLayout = null
        searchLoadingIndicator = null
        filtersLayout = null
        toggleMap = null
        toggleMapDivider = null
        filters = null
        savedEventsButton = null
        shimmerLoading = null
        sortBar = null
        super.onDestroyView()
    }

    /**
     * Redraws the plain list fully, and also notifies the single row in the paging adapter when in
     * server-driven mode, so whichever adapter is attached resets that result's saved look.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSaveResultCancelled(resultPosition: Int) {
        listAdapter.notifyDataSetChanged()
        notifyPagingItemChanged(resultPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSaveResultError(resultPosition: Int) {
        listAdapter.notifyDataSetChanged()
        notifyPagingItemChanged(resultPosition)
    }

    /**
     * Stops the refresh spinner and hides the empty view. Only an UNEXPECTED fatal error removes
     * pull-to-refresh entirely. The filter card visibility is still updated, even when the state
     * is null.
     */
    override fun onSearchFailed() {
        refreshLayout?.isRefreshing = false
        hideEmptyView()

        val currentSearchState = viewModel.currentSearchState
        if (currentSearchState?.fatal == SearchFatalError.UNEXPECTED) {
            refreshLayout?.isEnabled = false
            refreshLayout?.visibility = View.GONE
        }

        ResultsViewBindings.updateFiltersCardVisibility(filtersLayout, currentSearchState)
    }

    /**
     * Order matters here. Pull-to-refresh is disabled first, and updateEmptyViewRefreshLayoutUi
     * later re-enables and shows it only when there is something to refresh.
     */
    override fun onSearchStateBroadcast() {
        refreshLayout?.isRefreshing = false
        refreshLayout?.isEnabled = false
        ResultsViewBindings.updateFiltersCardVisibility(filtersLayout, viewModel.currentSearchState)
        ResultsViewBindings.updateFiltersUi(filters, viewModel.getActiveFiltersCount())
        viewModel.triggerListUpdate()
        updateEmptyViewRefreshLayoutUi()
        updateSortBar()
        updateShimmerLoading()
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        // Tracks against whichever adapter matches the current mode. The layout manager is a safe
        // cast here and may be null.
        val items: ItemCollection<*> = if (viewModel.isSearchServerDriven()) pagingListAdapter else listAdapter
        viewModel.trackResultSnapshot(items, layoutManager)
    }

    /**
     * In server-driven mode, reloads the paging data from its source before the new search results
     * arrive.
     */
    override fun onSearchUpdateStarted() {
        if (viewModel.isSearchServerDriven()) {
            pagingListAdapter.refresh()
        }
        refreshLayout?.isEnabled = true
    }

    /**
     * Marks the badge directly on the visible row's model. Nothing happens when the row is off
     * screen, so no view holder is found, or when its model is not a CarSearchResultModel.
     */
    override fun onTripToSaveResultSelected(resultPosition: Int) {
        val viewHolder: RecyclerView.ViewHolder? = recyclerView?.findViewHolderForAdapterPosition(resultPosition)
        when (viewHolder) {
            is AnyItemViewHolder<*> -> (viewHolder.model as? CarSearchResultModel)?.setSaveBadgeStatus(
                true
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUnsaveResultError(resultPosition: Int) {
        listAdapter.notifyDataSetChanged()
        notifyPagingItemChanged(resultPosition)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialized before any listener or observer is attached, so later
        // callbacks see an initialized model.
        viewModel.initialize()
        toggleMap?.setOnClickListener { viewModel.toggleMap() }
        filters?.setOnClickListener { viewModel.openFilters() }
        refreshLayout?.setOnRefreshListener { viewModel.onRefresh() }
        refreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_primary))

        recyclerView?.let { recyclerView ->
            if (viewModel.isSearchServerDriven()) {
                // Wraps the paging adapter with a load-state footer whose retry calls the
                // adapter's retry. Its visibility is decided by the view model, and next-page
                // loads are reported for tracking.
                recyclerView.adapter = pagingListAdapter.withCustomLoadStateFooter(
                    SearchLoadStateAdapter(pagingListAdapter::retry),
                    viewLifecycleOwner,
                    { viewModel.shouldShowLoadingFooter() },
                    { viewModel.trackSearchNextPage(it) }
                )

                recyclerView.addItemDecoration(
                    CarListItemDecoration(
                        requireActivity()
                    )
                )
                recyclerView.addScrollListener(pagingListAdapter)
            } else {
                recyclerView.adapter = listAdapter
                recyclerView.addItemDecoration(SearchResultsSpacingDecoration(requireActivity()))
                recyclerView.addScrollListener(listAdapter)
            }
        }

        viewModel.action bindTo this

        viewModel.searchResultList.observe(viewLifecycleOwner) { list ->
            updateItems(list.orEmpty())
        }
        viewModel.resultSavedStateChangedCommand.observe(viewLifecycleOwner) { position ->
            onSavedResultStateChanged(position)
        }
        // Runs a full state broadcast and then refreshes the filters FAB. Because
        // getFilterCardOffset returns 0 here, that refresh never animates.
        viewModel.updateContent.observe(viewLifecycleOwner) {
            onSearchStateBroadcast()
            refreshFiltersFab(getFilterCardOffset())
        }

        // Tied to the view lifecycle. collectLatest cancels an unfinished onNewState call when a
        // newer state is emitted.
        viewLifecycleOwner.launchWhenStarted {
            val flow = viewModel.searchState
            flow.collectLatest {
                viewModel.onNewState()
            }
        }

        viewLifecycleOwner.launchWhenStarted {
            // Each new paging snapshot replaces the previous one in the paging adapter, scoped to
            // the view's lifecycle.
            viewModel.results.collectLatest { result ->
                pagingListAdapter.submitData(viewLifecycleOwner.lifecycle, result)
            }
        }

        // Requests the current list so a recreated view is filled without waiting for a new
        // search.
        viewModel.triggerListUpdate()

        updateSortBar()

        // Empty-view and refresh-layout state is recomputed only when isNotFatalOrPollError holds.
        // The activity is notified and its toolbar shown either way.
        searchResultsActivity?.also { activity ->
            if (viewModel.isNotFatalOrPollError()) {
                updateEmptyViewRefreshLayoutUi()
            }
            activity.onContentFragmentChanged()
            activity.setToolbarVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshAdapter() {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the map toggle and filter count, may show the reapplied-filters popup, and slides
     * the filters layout into place.
     */
    override fun refreshFiltersFab(offset: Int) {
        ResultsViewBindings.updateToggleMapUi(
            toggleMap,
            toggleMapDivider,
            isGoogleMapsReady(),
            isGoogleMapsRecoverable(),
            false,
            false,
            viewModel.shouldShowMap(),
            ResultsFabResources(
                requireContext()
            )
        )
        ResultsViewBindings.updateFiltersUi(filters, viewModel.getActiveFiltersCount())
        val localSearchResultsActivity = searchResultsActivity
        // The activity flag is set before asking the controller to show the popup. This makes the
        // request at most once per activity, even if the controller decides not to show anything.
        if (localSearchResultsActivity != null && viewModel.isSearchSuccessful() && !localSearchResultsActivity.isReappliedFiltersTooltipRequested) {
            localSearchResultsActivity.isReappliedFiltersTooltipRequested = true
            storeToReapplyController.showReappliedFiltersPopupIfNeeded(localSearchResultsActivity, filters, viewModel.getFilterData())
        }

        // The offset is in pixels. For example, an offset of 120 starts the layout 120 px below
        // its place and slides it up to 0 over FILTER_LAYOUT_ANIMATION_DURATION.
        if (offset != 0) {
            val objectAnimator = ObjectAnimator.ofFloat(
                filtersLayout,
                View.TRANSLATION_Y,
                offset.toFloat(),
                0F
            )
            objectAnimator.setDuration(FILTER_LAYOUT_ANIMATION_DURATION)
            objectAnimator.start()
        }
    }

    override fun setFiltersFabVisible(visible: Boolean) {
        filtersLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing once the view is gone. Otherwise the divider is shown or hidden together with
     * the button, and the click listener is attached on every enabled call.
     */
    override fun setupSavedEventsButton(isPriteNorEnabled: Boolean) {
        if (savedEventsButton == null) {
            return
        }

        if (!isPriteNorEnabled) {
            savedEventsButton!!.visibility = View.GONE
            // The divider is looked up separately from the captured fields and may be absent,
            // hence the safe call.
            val divider: View? = findViewById(R.id.toggleSavedDivider)
            divider?.visibility = View.GONE
        } else {
            savedEventsButton!!.visibility = View.VISIBLE
            val divider: View? = findViewById(R.id.toggleSavedDivider)
            divider?.visibility = View.VISIBLE
            savedEventsButton!!.setOnClickListener {
                val searchResultsActivity: PhoenixSearchResultsActivity? = searchResultsActivity
                searchResultsActivity?.openSavedEventsDrawer()
            }
        }
    }

    /**
     * Replaces the plain list, reports the first result, and jumps to the top when filters
     * changed. The list is then fully redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<SearchResultItem>) {
        listAdapter.items = list

        viewModel.trackFirstResult(list)

        if (viewModel.hasChangedFilters()) {
            recyclerView?.scrollToPosition(0)
        }

        listAdapter.notifyDataSetChanged()
    }

    override fun updateSaveEventsCount(numSavedEvents: Int) {
        val savedEventsButton = savedEventsButton ?: return

        // The button is enabled only when the activity allows it and at least one event is saved.
        // For example, a count of 0 hides the button even if the activity flag is true.
        val isPriteNorEnabled = searchResultsActivity?.isPriteNorEnabled == true && numSavedEvents > 0
        setupSavedEventsButton(isPriteNorEnabled)

        val eventCountTextView: TextView? = savedEventsButton.findViewById(R.id.savedEventsCount)
        val eventIcon = savedEventsButton.findViewById<View?>(R.id.savedEventsIcon)

        // A positive count replaces the icon with the number. Zero brings the icon back.
        if (numSavedEvents > 0) {
            eventCountTextView?.isVisible = true
            eventIcon?.isVisible = false

            eventCountTextView?.text = numSavedEvents.toString()
        } else {
            eventCountTextView?.isVisible = false
            eventIcon?.isVisible = true
        }
    }

    override fun updateSearchProgressIndicator(action: SearchLoadingIndicator.ProgressAction) {
        // Returns early after the view is destroyed.
        val indicator = searchLoadingIndicator ?: return

        when (action) {
            SearchLoadingIndicator.ProgressAction.START -> indicator.start()
            SearchLoadingIndicator.ProgressAction.END -> indicator.end()
            SearchLoadingIndicator.ProgressAction.HIDE -> indicator.hide()
        }
    }

    override fun getFilterCardOffset(): Int {
        return 0
    }

    /**
     * Null positions from the view model are ignored.
     */
    fun onSavedResultStateChanged(position: Int?) {
        position?.let(::notifyPagingItemChanged)
    }

    private fun hideEmptyView() {
        emptyView?.isVisible = false
        emptyViewBinding?.root?.isVisible = false
    }

    private fun notifyPagingItemChanged(position: Int) {
        // Only the paging adapter is notified here. Callers redraw listAdapter themselves.
        if (viewModel.isSearchServerDriven()) {
            pagingListAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Fills the empty view with the search explanation text and a button.
     */
    private fun showEmptyView() {
        // The button goes back to the search form when the activity implements
        // SearchFormNavigator, and finishes the activity otherwise. The click is tracked in both
        // cases.
        val clickListener = View.OnClickListener {
            activity.let {
                if (it is SearchFormNavigator) {
                    it.goToSearchForm(false)
                } else {
                    it?.finish()
                }
            }
            SearchResultTracker.onChangeSearchClick()
        }

        ExplanationItem(
            null,
            getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_TITLE),
            getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_SUBTITLE),
            getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_BUTTON_TITLE) to clickListener
        ).let {
            emptyViewBinding?.model = it
        }

        emptyViewBinding?.root?.isVisible = true
    }

    /**
     * Hides both the empty view and the refresh layout first. With no state they stay hidden.
     */
    private fun updateEmptyViewRefreshLayoutUi() {
        hideEmptyView()
        refreshLayout?.isVisible = false

        val currentSearchState = viewModel.currentSearchState ?: return
        when {
            // The empty view requires the search to be complete. For example, a raw count of 0
            // while still searching falls to the else branch and shows the refresh layout instead.
            currentSearchState.rawResultsCount == 0 && currentSearchState.isSearchComplete() -> {
                showEmptyView()
                SearchResultTracker.onNoResults()
            }

            else -> {
                refreshLayout?.isEnabled = true
                refreshLayout?.isVisible = true
            }
        }
    }

    /**
     * Leaves the shimmer unchanged when no state exists or no condition matches.
     */
    private fun updateShimmerLoading() {
        val currentSearchState = viewModel.currentSearchState ?: return
        if (currentSearchState.uiState == SearchUiState.FIRST_PHASE_COMPLETE || currentSearchState.uiState == SearchUiState.ERROR ||
            currentSearchState.getFilteredSortedResultsCount() > 0
        ) {
            shimmerLoading?.isVisible = false
        }
        // Checked after the hide conditions, so SEARCH_STARTING shows the shimmer even when
        // filtered results already exist.
        if (currentSearchState.uiState == SearchUiState.SEARCH_STARTING) {
            shimmerLoading?.isVisible = true
        }
    }

    /**
     * Does nothing without a sort bar. Each call binds a freshly resolved sort view model with
     * this fragment passed alongside it.
     */
    private fun updateSortBar() {
        val bar = sortBar ?: return
        bar.setViewModel(carSortSelectionViewModel, this)
    }

    companion object {
        /**
         * In milliseconds, as ObjectAnimator expects.
         */
        const val FILTER_LAYOUT_ANIMATION_DURATION: Long = 300
    }
}
