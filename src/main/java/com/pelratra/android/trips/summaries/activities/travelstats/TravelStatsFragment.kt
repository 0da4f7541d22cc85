/*
 * Shows a travel statistics screen driven by a view model shared with the host activity. The
 * binding is inflated in onCreateView, the share button, scroll reminder and menu are wired in
 * onViewCreated, and then three LiveData sources are observed. Each uiState emission pushes the
 * summary and the selected stats into the child stat views and refreshes the promo and share menu.
 * A separate travel-stats stream rebuilds the year tabs, and a tap on a tab sends its year back to
 * the view model, which then emits a new uiState. The binding is valid only between onCreateView
 * and onDestroyView, so every binding access must fall inside that window.
 */
package com.pelratra.android.trips.summaries.activities.travelstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.tabs.TabLayout
import com.pelratra.android.R
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.tab.TabModeAdjuster
import com.pelratra.android.core.util.isLandscapeOrientation
import com.pelratra.android.databinding.TravelStatsFragmentBinding
import com.pelratra.android.databinding.TravelStatsTabViewBinding
import com.pelratra.android.trips.model.TravelStatsViewModel
import com.pelratra.android.trips.share.controllers.TripShareHelper
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity
import com.pelratra.android.trips.summaries.views.AirportListExpandedListener
import com.pelratra.android.trips.util.TravelStatsStorage
import app.extensions.falseIfNull
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import travel.stats.TravelStats
import travel.stats.TravelSummary
import trips.tracking.TravelStatsTracker

class TravelStatsFragment :
    BaseFragment(),
    AirportListExpandedListener,
    TravelStatsMenu by TravelStatsMenuImpl() {

    /**
     * Nullable because setupUI looks it up by id instead of through the binding, so the visibility
     * updates below are skipped if the lookup finds nothing.
     */
    private var shareStatsPromoIcon: ImageView? = null

    private var _binding: TravelStatsFragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding: TravelStatsFragmentBinding
        get() = _binding ?: error("This property is only valid between onCreateView and onDestroyView.")

    /**
     * Scoped to the activity, so the selected year and the expanded airport list outlive this
     * fragment's view.
     */
    private val viewModel: TravelStatsViewModel by activityViewModel()

    private fun getTabView(tabText: String): View {
        // Inflated with attachToParent false so TabLayout can take the view through setCustomView.
        // The tab listeners cast customView back to TextView, which relies on this root being a
        // TextView.
        val tabView = TravelStatsTabViewBinding.inflate(LayoutInflater.from(requireContext()), binding.tabs, false).apply {
            root.text = tabText
        }
        return tabView.root
    }

    /**
     * The top airports view calls this, because setupTravelStatsUI passes this fragment to it as
     * the listener. Storing the flag in the view model lets the next uiState render the list with
     * the same state.
     */
    override fun updateAirportListExpandedState(expanded: Boolean) {
        viewModel.updateAirportListExpandedState(expanded)
    }

    /**
     * Ids other than the share item are ignored. The summary passed to the share helper is null if
     * uiState has not emitted yet.
     */
    fun onMenuItemSelected(itemId: Int) {
        if (itemId == R.id.share_travel_stats) {
            TravelStatsTracker.onSharedFromTravelStatsDetails()
            TripShareHelper.shareTravelStats(
                requireActivity() as TravelStatsActivity,
                viewModel.uiState.value?.travelStats,
            )
        }
    }

    /**
     * Observing with viewLifecycleOwner removes these observers when the view is destroyed, which
     * matches the lifetime of the binding.
     */
    private fun setupObservers() {
        // The stat views are refreshed only when both the summary and the selected stats are
        // non-null; otherwise they keep their previous content. The promo and share menu are still
        // updated either way.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            uiState.travelStats?.let { travelStats ->
                uiState.selectedStats?.let { selectedStats ->
                    setupTravelStatsUI(
                        uiState.selectedYear,
                        uiState.airportsListIsExpanded,
                        travelStats,
                        selectedStats,
                        uiState.shareStatsViewsVisibility,
                    )
                }
            }
            updateUnlockMoreStatsPromo()
            // The share menu item is shown only once a summary exists.
            updateShareMenuItemVisibility(requireActivity() as ComponentActivity, uiState.travelStats != null)
        }

        viewModel.getTripImageUrls().observe(viewLifecycleOwner) { imageUrlsByYear ->
            binding.placesVisited.setImageUrlsByYear(imageUrlsByYear)
        }

        // The tabs are rebuilt from this stream rather than from uiState, so selecting a year does
        // not recreate them. The current selectedYear is read here to preselect a tab.
        viewModel.getTravelStats().observe(viewLifecycleOwner) { travelStats ->
            travelStats?.let { updateTabs(it, viewModel.uiState.value?.selectedYear) }
        }
    }

    private fun setupTravelStatsUI(
        selectedYear: Int?,
        airportsListIsExpanded: Boolean,
        travelStats: TravelSummary,
        selectedStats: TravelStats,
        shareStatsViewsVisibility: Boolean,
    ) {
        binding.placesVisited.setTravelStats(selectedStats, selectedYear)
        // Unlike the other views, this one gets the whole summary together with the year instead
        // of the selected stats.
        binding.distanceTraveled.setTravelStats(travelStats, selectedYear)
        binding.timeTraveled.setTravelStats(selectedStats)
        binding.topAirports.setTravelStats(selectedStats, airportsListIsExpanded, this)
        binding.shareStatsPromoLabel.visibility =
            if (shareStatsViewsVisibility) View.VISIBLE else View.GONE
        binding.shareAllStatsButton.visibility =
            if (shareStatsViewsVisibility) View.VISIBLE else View.GONE
        shareStatsPromoIcon?.visibility =
            if (shareStatsViewsVisibility) View.VISIBLE else View.GONE
        // falseIfNull treats an unknown airport result as no airports, which hides the promo.
        binding.unlockMoreStatsPromo.visibility =
            if (selectedStats.hasAirports().falseIfNull()) View.VISIBLE else View.GONE
    }

    private fun setupUI(view: View) {
        shareStatsPromoIcon = view.findViewById(R.id.shareStatsPromoIcon)
        if (!viewModel.isMomondo) {
            val shareIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_share_white_18dp)
            binding.shareAllStatsButton.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null)
        }
        binding.shareAllStatsButton.setOnClickListener {
            TravelStatsTracker.onSharedFromTravelStatsDetails()
            TripShareHelper.shareTravelStats(
                requireActivity() as TravelStatsActivity,
                viewModel.uiState.value?.travelStats,
            )
        }

        val isLandscape = requireContext().isLandscapeOrientation()
        // The reminder shows only in portrait, and only until the view model records a user
        // scroll.
        val isScrollReminderVisible = !isLandscape && !viewModel.isTravelStatsScrolledByUser
        binding.scrollReminder.visibility =
            if (isScrollReminderVisible) View.VISIBLE else View.GONE
        if (isScrollReminderVisible) {
            // Any scroll by the user marks the reminder as seen.
            binding.contentScrollView.viewTreeObserver.addOnScrollChangedListener {
                viewModel.setTravelStatsScrolledByUser()
            }
        }
    }

    private fun updateTabs(travelStats: TravelSummary, selectedYear: Int?) {
        // With zero or one year there is nothing to choose between, so the tab bar is hidden.
        if (travelStats.yearlyTravelStats.size <= 1) {
            binding.tabs.visibility = View.GONE
            return
        }

        binding.tabs.visibility = View.VISIBLE
        // Clearing the old tabs and listeners first keeps repeated emissions from duplicating tabs
        // or stacking listeners that would each call updateSelectedYear.
        binding.tabs.removeAllTabs()
        binding.tabs.clearOnTabSelectedListeners()
        // The listener is registered before the tabs are added, so adding a tab with selected set
        // to true already reports its year to the view model and applies the selected style.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (viewModel.isMomondo) {
                    (tab.customView as? TextView)?.setTextAppearance(R.style.TravelStatsTabTextSelected)
                }
                // The All tab has no tag, so the cast gives null there, which stands for all
                // years.
                viewModel.updateSelectedYear(tab.tag as? Int)
                // This passes the year of the tab just tapped.
                TravelStatsTracker.onYearTabSelected(tab.tag as? Int)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (viewModel.isMomondo) {
                    (tab.customView as? TextView)?.setTextAppearance(R.style.TravelStatsTabTextDeselected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val allView = getTabView(getString(R.string.TRAVEL_STATS_YEARS_ALL))
        val allTab = binding.tabs.newTab().setCustomView(allView)
        // Measuring with UNSPECIFIED specs gives each label its natural width, independent of the
        // current layout.
        allView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // tabWidth tracks the widest tab. For example, widths of 120, 80 and 90 px leave 120.
        var tabWidth = allView.measuredWidth.coerceAtLeast(0)
        // The All tab is selected when no year has been chosen.
        binding.tabs.addTab(allTab, selectedYear == null)

        // The years are added newest first, after the All tab.
        for (year in travelStats.yearlyTravelStats.descendingKeySet()) {
            val tabView = getTabView(year.toString())
            tabView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            tabWidth = tabWidth.coerceAtLeast(tabView.measuredWidth)
            val tab = binding.tabs.newTab().setCustomView(tabView).setTag(year)
            binding.tabs.addTab(tab, selectedYear != null && selectedYear == year)
        }

        // Hands the widest tab width to TabModeAdjuster, which runs on each global layout of the
        // tab bar.
        binding.tabs.viewTreeObserver.addOnGlobalLayoutListener(TabModeAdjuster(binding.tabs, tabWidth))
    }

    private fun updateUnlockMoreStatsPromo() {
        // Read on every call, from both uiState and onResume, so preferences changed while the
        // screen was paused are reflected when it returns.
        val preferences = TravelStatsStorage.readPreferencesFromCache()
        val emailSyncPromoVisible = viewModel.showEmailSyncPromo(preferences)
        binding.unlockMoreStatsPromo.update(emailSyncPromoVisible)
        binding.distanceTraveled.updateUnlockMoreStatsPromo(emailSyncPromoVisible)
        binding.topAirports.updateUnlockMoreStatsPromo(emailSyncPromoVisible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TravelStatsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the restart in onResume, so the showcase runs only while the fragment is
        // resumed.
        binding.placesVisited.stopImageShowcase()
    }

    override fun onResume() {
        super.onResume()
        updateUnlockMoreStatsPromo()
        binding.placesVisited.startImageShowcaseIfAppropriate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(requireActivity() as ComponentActivity) { menuItemId -> onMenuItemSelected(menuItemId) }
        // setupUI runs before setupObservers, so shareStatsPromoIcon is already looked up when the
        // first uiState arrives.
        setupUI(view)
        setupObservers()
    }

    companion object {

        const val TAG: String = "TravelStatsFragment"
    }
}
