/*
 * Hosts the front door screen: it seeds five activity-scoped search form view models with contexts
 * read from the activity intent, feeds the shared adapter into the RecyclerView, and observes the
 * front door view model to update content, the hero header and which search form is shown. App bar
 * offset callbacks fade the toolbar in, cross-fade the scrim against the hero image and dispatch
 * item impressions. onCreateView creates the binding and contexts, then onViewCreated runs
 * setupViews before bindViews. Every offset listener is recorded so onDestroyView can detach it
 * before the binding is dropped.
 */
package com.pelratra.android.frontdoor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.appbar.AppBarLayout
import com.pelratra.android.AppResources
import com.pelratra.android.common.ui.lifecycle.bindTo
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.toolkit.lifecycle.launchWhenStarted
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.view.executeWhenLaidOut
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemOffsetDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.VisiblePositionsFinder
import com.pelratra.android.databinding.FrontDoorV3FragmentBinding
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormContext
import com.pelratra.android.frontdoor.ui.header.FrontDoorHeader
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeader
import com.pelratra.android.search.common.SearchVertical
import com.squareup.picasso.Picasso
import app.appbar.AppBarStateListener
import app.lannenex.instruction.ImpressionType
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class FrontDoorContentV3Fragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that can run later check _binding first.
     */
    private var _binding: FrontDoorV3FragmentBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the activity, so this view model and the form view models below outlive this
     * fragment's view and are shared with anything else using the same activity.
     */
    private val viewModel: FrontDoorViewModel by viewModel(ownerProducer = { requireActivity() })

    private val visiblePositionMeasurement: VisiblePositionsFinder by inject()

    private val flightFormViewModel by viewModel<FlightSearchFormViewModel>(ownerProducer = { requireActivity() })
    private val hotelFormViewModel by viewModel<HotelSearchFormViewModel>(ownerProducer = { requireActivity() })
    private val carFormViewModel by viewModel<CarSearchFormViewModel>(ownerProducer = { requireActivity() })
    private val packageFormViewModel by viewModel<PackageFormViewModel>(ownerProducer = { requireActivity() })
    private val symeTorFormViewModel by viewModel<SymeTorSearchFormViewModel>(ownerProducer = { requireActivity() })
    /**
     * Collects every listener added to appBarLayout in setupViews so onDestroyView can remove each
     * one; otherwise the app bar would keep references to this fragment's callbacks.
     */
    private val onOffsetChangeListeners: MutableList<AppBarLayout.OnOffsetChangedListener> = mutableListOf()

    /**
     * Contexts are reloaded on every view creation because onDestroyView clears them on the
     * activity-scoped view models.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrontDoorV3FragmentBinding.inflate(inflater, container, false)
        loadFlightContext()
        loadStayContext()
        loadCarContext()
        loadPackageContext()
        loadSymeTorContext()
        return binding.root
    }

    /**
     * Teardown order matters: listeners are removed and the adapter detached while binding is
     * still valid, and _binding is nulled last. The adapter lives in the activity-scoped view
     * model, so leaving it attached would keep it pointing at this destroyed RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        flightFormViewModel.clearFormContext()
        hotelFormViewModel.clearFormContext()
        carFormViewModel.clearFormContext()
        packageFormViewModel.clearFormContext()
        symeTorFormViewModel.clearFormContext()
        onOffsetChangeListeners.forEach { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        onOffsetChangeListeners.clear()
        binding.frontDoorRv.adapter = null
        _binding = null
    }

    /**
     * setupViews attaches the adapter and decorations before bindViews starts observers that push
     * items into that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindViews()
    }

    private fun bindViews() {
        bindTo(viewModel.message, viewLifecycleOwner, view)
        // The shimmer is hidden whenever loading is not visible.
        viewModel.loadingVisible.observe(viewLifecycleOwner) { visible ->
            binding.nestedScrollShimmer.isGone = !visible
        }
        viewModel.selectedVerticalContent.observe(viewLifecycleOwner) { content ->
            val appBarLayout = binding.appBarLayout
            // Decided before updateItems, so the check sees the adapter as it was before the new
            // items replace its contents.
            val shouldScrollToTop = shouldScrollToTopOnFrontDoor(this, appBarLayout, content, viewModel.adapter)
            // A full refresh is forced while the fragment is not resumed; LiveData delivers once
            // the view lifecycle is started, which comes before resume, so the first content after
            // view creation usually gets a full refresh regardless of content.fullRefresh.
            viewModel.adapter.updateItems(content.items, fullRefresh = !isResumed || content.fullRefresh)
            if (shouldScrollToTop) {
                binding.frontDoorRv.scrollToPosition(0)
            }
        }
        // The command value is a function and is invoked as soon as it is delivered.
        viewModel.switchTabCommand.observe(viewLifecycleOwner) { it() }
        viewModel.setExpandAppBarCommand.observe(viewLifecycleOwner) { expand ->
            binding.appBarLayout.setExpanded(expand)
        }
        // Equal consecutive values are skipped; when feedVertical or its liveVertical is null the
        // form falls back to viewModel.selectedVertical.
        viewModel.feedVertical
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { feedVertical ->
                updateVertical(feedVertical?.liveVertical ?: viewModel.selectedVertical)
            }
        // collectLatest cancels an in-progress header update when a newer style arrives.
        viewLifecycleOwner.launchWhenStarted {
            viewModel.fdV3HeaderStyle.collectLatest(::updateFdHeaderStyle)
        }
    }

    /**
     * Returns the hero view that the scrim listener fades, or null when the view is gone, the
     * default layout is showing or no hero layout is visible. Branches are checked in order, so
     * the first visible layout wins.
     */
    private fun getHeroImageOrNull(): View? {
        if (_binding == null) {
            return null
        }

        return when {
            binding.layoutDefault.root.isVisible -> null
            binding.layoutLocalHeroV1.root.isVisible -> binding.layoutLocalHeroV1.localHeroV1
            binding.layoutLocalHeroV2.root.isVisible -> binding.layoutLocalHeroV2.localHeroV2
            binding.layoutRemoteHero.root.isVisible -> binding.layoutRemoteHero.heroImageRemote
            else -> null
        }
    }

    /**
     * Reads the car context from the activity intent and forces it embedded; it is kept only if
     * isEmbedded then reports true. A missing activity, a missing extra or a non-embedded result
     * all fall back to DefaultEmbedded. The other load functions follow the same pattern.
     */
    private fun loadCarContext() {
        carFormViewModel.updateContext(
            activity?.intent
                ?.getParcelableExtra<CarSearchFormContext>("FrontDoorHelper.EXTRA_CAR_FORM_CONTEXT")
                ?.withEmbedded(true)
                ?.takeIf { it.isEmbedded }
                ?: CarSearchFormContext.DefaultEmbedded,
        )
    }

    private fun loadFlightContext() {
        flightFormViewModel.updateContext(
            activity?.intent
                ?.getParcelableExtra<FlightSearchFormContext>("FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT")
                ?.withEmbedded(true)
                ?.takeIf { it.isEmbedded }
                ?: FlightSearchFormContext.DefaultEmbedded,
        )
    }

    /**
     * The extra key for this form names ground transfer rather than the view model's own name.
     */
    private fun loadSymeTorContext() {
        symeTorFormViewModel.updateContext(
            activity?.intent
                ?.getParcelableExtra<SymeTorSearchFormContext>("FrontDoorHelper.EXTRA_GROUND_TRANSFER_FORM_CONTEXT")
                ?.withEmbedded(true)
                ?.takeIf { it.isEmbedded }
                ?: SymeTorSearchFormContext.DefaultEmbedded,
        )
    }

    private fun loadPackageContext() {
        packageFormViewModel.updateContext(
            activity?.intent
                ?.getParcelableExtra<PackageSearchFormContext>("FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT")
                ?.withEmbedded(true)
                ?.takeIf { it.isEmbedded }
                ?: PackageSearchFormContext.DefaultEmbedded,
        )
    }

    private fun loadStayContext() {
        hotelFormViewModel.updateContext(
            activity?.intent
                ?.getParcelableExtra<StaysSearchFormContext>("FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT")
                ?.withEmbedded(true)
                ?.takeIf { it.isEmbedded }
                ?: StaysSearchFormContext.DefaultEmbedded,
        )
    }

    private fun setupViews() {
        // Set before anything else in setup so the view model has the view lifecycle when the
        // listener and adapter below are used.
        viewModel.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel.updateBufferListener)

        // Sets the initial form visibility before the feedVertical observer delivers its first
        // value.
        updateVertical(viewModel.selectedVertical)

        // The adapter is owned by the view model and is detached again in onDestroyView.
        binding.frontDoorRv.adapter = viewModel.adapter

        // Every item is separated by a gap and the first one is offset to sit behind the headers
        binding.frontDoorRv.addItemDecoration(
            ItemOffsetDecoration(
                regular = resources.getDimensionPixelSize(AppResources.Dimen.gap_xxx_large),
                first = resources.getDimensionPixelSize(AppResources.Dimen.frontDoorHeaderOffsetPadding),
                omit = setOf(AppResources.ViewIds.frontDoorTrips),
            ),
        )

        // Adds bottom spacing on top of the offsets from the previous decoration.
        binding.frontDoorRv.addItemDecoration(
            SpacingItemDecoration(
                bottom = resources.getDimensionPixelSize(AppResources.Dimen.gap_xx_large),
            ),
        )

        // Header events from the composable are forwarded straight to viewModel.submitEvent.
        binding.composeViewHeader.setContent {
            BrivelioTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                FrontDoorHeader(
                    state = state,
                    onAction = viewModel::submitEvent,
                )
            }
        }
        binding.composeStickyHeader.setContent {
            BrivelioTheme {
                val selectedVertical by viewModel.feedVertical.observeAsState()
                val flightState by flightFormViewModel.stickyHeaderUiState.collectAsStateWithLifecycle()
                val hotelState by hotelFormViewModel.stickyHeaderUiState.collectAsStateWithLifecycle()
                val carState by carFormViewModel.stickyHeaderUiState.collectAsStateWithLifecycle()
                val packageState by packageFormViewModel.stickyHeaderUiState.collectAsStateWithLifecycle()
                val symeTorState by symeTorFormViewModel.stickyHeaderUiState.collectAsStateWithLifecycle()
                // Picks the sticky header state of the live vertical, falling back to
                // viewModel.selectedVertical when feedVertical has no value. That fallback is read
                // but is not a remember key, so a change to it alone does not recompute the
                // result. The when is an expression, so it has to cover every SearchVertical
                // value, and a new vertical needs a branch here.
                val stickyHeaderUiState =
                    remember(
                        selectedVertical,
                        flightState,
                        hotelState,
                        carState,
                        packageState,
                        symeTorState,
                    ) {
                        when (selectedVertical?.liveVertical ?: viewModel.selectedVertical) {
                            SearchVertical.FLIGHTS -> flightState
                            SearchVertical.HOTELS -> hotelState
                            SearchVertical.CARS -> carState
                            SearchVertical.PACKAGES -> packageState
                            SearchVertical.GROUND_TRANSPORTATION -> symeTorState
                        }
                    }
                FrontDoorStickyHeader(
                    uiState = stickyHeaderUiState,
                    onClose = {
                        binding.appBarLayout.setExpanded(true)
                    },
                )
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(
            object : AppBarStateListener() {
                // When collapsed, the toolbar is shown and faded in over TOOLBAR_FADE_IN_DURATION
                // ms. In any other state it is hidden at once with alpha reset to 0, so the next
                // fade starts from transparent.
                override fun onStateChanged(layout: AppBarLayout, state: AppBarStateListener.AppBarState) {
                    if (state.isCollapsed) {
                        binding.toolbar.isVisible = true
                        binding.toolbar.animate().alpha(1f).setDuration(TOOLBAR_FADE_IN_DURATION).start()
                    } else {
                        binding.toolbar.alpha = 0f
                        binding.toolbar.isGone = true
                    }
                }
            }.also { onOffsetChangeListeners.add(it) }
        )

        binding.appBarLayout.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // Offset callbacks can still arrive after the view or fragment is gone, when
                    // binding would throw.
                    if (_binding == null || !isAdded) return

                    val totalScrollRange = appBarLayout.totalScrollRange
                    // A range of 0 would make availableScrollRange 0 and the division below
                    // produce NaN.
                    if (totalScrollRange == 0) return

                    // Example: with totalScrollRange 400 the threshold is 280 and
                    // availableScrollRange is 120. An offset of -340 gives 60 / 120 = 0.5 scrim
                    // alpha and 0.5 hero alpha, and -400 gives scrim 1 and hero 0. Offsets above
                    // -280 keep the scrim at 0 and the hero fully opaque.
                    val scrimVisibleThresholdPx = totalScrollRange * SCRIM_VISIBLE_THRESHOLD
                    val scrollBeyondThreshold = abs(verticalOffset) - scrimVisibleThresholdPx
                    val availableScrollRange = totalScrollRange - scrimVisibleThresholdPx

                    val scrimAlpha = if (verticalOffset <= -scrimVisibleThresholdPx) {
                        (scrollBeyondThreshold / availableScrollRange).coerceIn(0f, 1f)
                    } else {
                        0f
                    }

                    binding.toolbarScrim.alpha = scrimAlpha
                    // The scrim is hidden entirely at zero alpha, not just made transparent.
                    binding.toolbarScrim.isVisible = scrimAlpha > 0f
                    getHeroImageOrNull()?.alpha = 1f - scrimAlpha
                }
            }.also { onOffsetChangeListeners.add(it) }
        )

        // Added only once the app bar has been laid out, after the two listeners above.
        binding.appBarLayout.executeWhenLaidOut {
            binding.appBarLayout.addOnOffsetChangedListener(
                object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                        // Runs on every offset change while the app bar is scrolled away from
                        // fully expanded (negative offset), so impressions can be dispatched many
                        // times during one scroll.
                        if (_binding != null && verticalOffset < 0) {
                            val visibleIndices = visiblePositionMeasurement
                                .getVisiblePositionsBy(binding.frontDoorRv, impressionPercentage = 70)

                            viewModel.dispatchImpressionsOf(visibleIndices, ImpressionType.IMPRESSION)
                        }
                    }
                }.also { onOffsetChangeListeners.add(it) }
            )
        }
    }

    private fun updateFdHeaderStyle(style: FrontDoorV3HeaderStyle) {
        // Each hero layout's visibility is set from the style on every emission, so a layout shown
        // for a previous style is hidden again.
        binding.layoutLocalHeroV2.root.isVisible = style == FrontDoorV3HeaderStyle.LocalRegionalizedHeroV2
        binding.layoutLocalHeroV1.root.isVisible = style == FrontDoorV3HeaderStyle.LocalRegionalizedHeroV1
        binding.layoutRemoteHero.root.isVisible = style is FrontDoorV3HeaderStyle.RemoteHero
        binding.layoutDefault.root.isVisible = style == FrontDoorV3HeaderStyle.DefaultHero

        // Only a remote hero loads an image, pulling style.url into the remote hero view through
        // Picasso.
        if (style is FrontDoorV3HeaderStyle.RemoteHero) {
            Picasso
                .get()
                .load(style.url)
                .into(binding.layoutRemoteHero.heroImageRemote)
        }
    }

    private fun updateVertical(liveVertical: SearchVertical) {
        // For each of the five verticals exactly one form is made visible and the rest are hidden.
        binding.flightSearchForm.isVisible = liveVertical == SearchVertical.FLIGHTS
        binding.staySearchForm.isVisible = liveVertical == SearchVertical.HOTELS
        binding.carSearchForm.isVisible = liveVertical == SearchVertical.CARS
        binding.packageSearchForm.isVisible = liveVertical == SearchVertical.PACKAGES
        binding.symeTorSearchForm.isVisible = liveVertical == SearchVertical.GROUND_TRANSPORTATION
    }

    companion object {
        private const val TOOLBAR_FADE_IN_DURATION = 200L
        /**
         * Fraction of totalScrollRange that must be scrolled before the scrim starts to appear. At
         * 0.7 the scrim fades in over the last 30% of the range.
         */
        private const val SCRIM_VISIBLE_THRESHOLD = 0.7f
    }
}
