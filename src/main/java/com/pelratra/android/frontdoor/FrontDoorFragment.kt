/*
 * Builds the front door screen and keeps its header, feed and launch actions in step with a
 * FrontDoorViewModel. onCreateView inflates the binding and puts the three embedded search form
 * view models into their embedded context. onViewCreated then wires the feed, the notification
 * badge, the LiveData commands and the app bar offset listeners, and onDestroyView undoes this.
 * Scrolling the AppBarLayout drives the tab icon alpha and the translation of the tabs, search
 * field and hero image. A tab switch fades the list out, swaps the content through a callback from
 * the view model, then fades it back in. In-app update states from InAppUpdateViewModel are turned
 * into the Play update flow, and its result returns through onActivityResult.
 */
package com.pelratra.android.frontdoor

import ui.action.bindTo
import app.frontdoor.FrontDoorStorage
import app.notificationcenter.NotificationCenterTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.talralio.TalraLioAnalytics
import com.android.kayak.talralio.TalraLioActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.pelratra.android.R
import com.pelratra.android.account.history.AccountHistoryActivity
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.common.ui.lifecycle.bindTo
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.tab.BaseNavigationFragment
import com.pelratra.android.core.ui.tooling.view.dpToPx
import com.pelratra.android.core.ui.tooling.view.executeWhenLaidOut
import com.pelratra.android.core.ui.tooling.view.updateTopMargin
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Decoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.VisiblePositionsFinder
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import com.pelratra.android.databinding.FrontDoorFragmentBinding
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel
import com.pelratra.android.frontdoor.searchforms.ReminderOnSavedResultsBottomSheet
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormActivity
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.navigation.MainViewModel
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.notification.center.ui.AccountNotificationsFragment
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import app.lannenex.instruction.ImpressionType
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.pending.RatingDialogPresenter
import reminder.ReminderTracker
import flightstate.DefaultFlightStateViewModel
import tracking.TrackingManager

/**
 * Navigation goes to NavigationDelegate through the NavigationHost interface, and
 * registerNavigation in onCreateView links it to the view model. Every view access goes through
 * _binding, which exists only between onCreateView and onDestroyView.
 */
class FrontDoorFragment :
    BaseNavigationFragment(),
    NavigationHost by NavigationDelegate() {

    /**
     * Holds the timing and scale constants for the tab switch and collapse animations, and the
     * Bundle keys that saveTabState writes and onViewCreated reads back.
     */
    companion object {
        private const val SNAPSHOTS_TAG = "Snapshots"
        /**
         * 150 ms is used three ways: as the list fade-out, as each half of the search field pulse,
         * and as the start delay of the fade-in, so the fade-in starts just as the fade-out ends.
         */
        const val FADE_OUT_ANIMATION_DURATION = 150L
        const val FADE_IN_ANIMATION_DURATION = 300L
        /**
         * The search field shrinks to 98% scale and 50% alpha, then reverses back to its full size
         * and opacity.
         */
        const val SEARCH_FIELD_ANIMATION_SCALE = 0.98f
        const val SEARCH_FIELD_ANIMATION_MIN_ALPHA = 0.5f
        /**
         * In dp. It is turned into pixels with dpToPx, and the list slides up from that offset to
         * 0 while it fades in.
         */
        const val CONTENT_APPEARANCE_ANIMATION_TRANSLATION_Y = 20
        /**
         * The collapse progress is multiplied by these factors and the result is capped at 1. At
         * progress 0.1, expanded icons get alpha 1 - 0.3 = 0.7 and collapsed icons get alpha 0.6.
         * Expanded icons are fully gone from progress 1/3, and collapsed icons are fully shown
         * from 1/6.
         */
        const val TABS_FADE_OUT_FACTOR = 3f
        const val TABS_FADE_IN_FACTOR = 6f

        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult to tell the update
         * dialog's result apart from the login result.
         */
        private const val IN_APP_UPDATE_REQUEST_CODE = 1343

        private const val MAX_CHARACTERS_NOTIFICATION_BADGE = 3

        /**
         * The two *_PROGRESS keys store raw translationY pixel values, not a 0 to 1 fraction. They
         * are written back unchanged on restore.
         */
        const val KEY_TABS_ICONS_ALPHA = "FrontDoorFragment.KEY_TABS_ICONS_ALPHA"
        const val KEY_TABS_COLLAPSED_ICONS_ALPHA = "FrontDoorFragment.KEY_TABS_COLLAPSED_ICONS_ALPHA"
        const val KEY_TABS_TRANSLATION_PROGRESS = "FrontDoorFragment.KEY_TABS_TRANSLATION_PROGRESS"
        const val SEARCH_FIELD_TRANSLATION_PROGRESS = "FrontDoorFragment.SEARCH_FIELD_TRANSLATION_PROGRESS"
    }

    /**
     * Null before onCreateView and after onDestroyView. Callbacks that can run after the view is
     * gone read this field directly rather than calling getBinding.
     */
    private var _binding: FrontDoorFragmentBinding? = null
    internal val viewModel: FrontDoorViewModel by viewModel()
    /**
     * These three form view models are given a DefaultEmbedded context in onCreateView and cleared
     * in onDestroyView. Their lifetime therefore follows the view, not the fragment.
     */
    private val flightFormViewModel: FlightSearchFormViewModel by viewModel()
    private val hotelFormViewModel: HotelSearchFormViewModel by viewModel()
    private val carFormViewModel: CarSearchFormViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Its lastPausedActivity is compared in onStart to decide whether to track a vertical view
     * event.
     */
    private val lannenexActivityMonitor: ScreenStateProvider by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    /**
     * Used only by the impression listener to find which rows of frontDoorRv count as visible.
     */
    private val visiblePositionMeasurement: VisiblePositionsFinder by inject()
    private val appConfig: AppConfig by inject()
    private val lannenexTracker: NotificationCenterTracker by inject()
    private val lannenexReminderOnSavedResultsTracker: ReminderTracker by inject()
    private val frontDoorStorage: FrontDoorStorage by inject()
    private val currencyRepository: CurrencyRepository by inject()

    /**
     * Built on first access, which happens when inAppUpdateViewModel is created in onViewCreated.
     * requireActivity means the first access must happen while the fragment is attached. NONE
     * skips locking, so this assumes main-thread access.
     */
    private val appUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(requireActivity())
    }
    /**
     * The same AppUpdateManager instance goes into the view model as a Koin parameter and is used
     * here to start the update flow, so both act on one manager.
     */
    private val inAppUpdateViewModel: InAppUpdateViewModel by viewModel {
        parametersOf(appUpdateManager)
    }

    /**
     * Asked to show the rating dialog on every onResume.
     */
    private val handler: RatingDialogPresenter by inject()
    private val permissionsDelegate: PermissionsDelegate by inject()
    /**
     * deletedAccount from the navigation arguments decides whether the account-deleted snackbar is
     * shown.
     */
    private val args: FrontDoorMainFragmentArgs by navArgs<FrontDoorMainFragmentArgs>()

    /**
     * Both listeners are kept as fields so that a later call to setupAppBarBehaviour can remove
     * them before adding new ones. Otherwise the offset callbacks would pile up.
     */
    private var offSetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var impressionListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Created on the first badge update or attach. It is attached to the notification icon only
     * when the notification center feature is on, and maxCharacterCount limits how long the number
     * text can be.
     */
    private val notificationsBadge by lazy(LazyThreadSafetyMode.NONE) {
        BadgeDrawable.create(requireContext()).apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.background_negative_default)
            badgeTextColor = ContextCompat.getColor(requireContext(), R.color.background_alt_inverted_content)
            verticalOffset = resources.getDimensionPixelSize(R.dimen.gap_xxx_small)
            horizontalOffset = resources.getDimensionPixelSize(R.dimen.gap_x_small)
            maxCharacterCount = MAX_CHARACTERS_NOTIFICATION_BADGE
        }
    }

    /**
     * Read from an integer resource on each access and compared against the request code in
     * onActivityResult.
     */
    private val loginActivityRequestCode: Int
        get() = resources.getInteger(R.integer.REQUEST_LOGIN_SIGNUP)

    // region tab bar animations

    private val animations: MutableList<Animator> = ArrayList<Animator>()

    /**
     * Throws a NullPointerException if called when there is no view. Use it only on paths that run
     * while the view exists.
     */
    private fun getBinding(): FrontDoorFragmentBinding {
        return _binding!!
    }

    /**
     * Runs inside executeWhenLaidOut because the listener reads measured heights, which are 0
     * before layout. It is called from onViewCreated and again after sign in or out with the
     * regionalized header.
     */
    private fun setupAppBarBehaviour() {
        getBinding().includedAppBar.appBar.executeWhenLaidOut {
            // Removes the listeners from any earlier call so that each app bar has only one
            // collapse listener and one impression listener.
            if (offSetListener != null) {
                getBinding().includedAppBar.appBar.removeOnOffsetChangedListener(offSetListener)
            }
            impressionListener?.let { getBinding().includedAppBar.appBar.removeOnOffsetChangedListener(it) }

            offSetListener = AppBarLayout.OnOffsetChangedListener { appBar: AppBarLayout?, verticalOffset: Int ->
                if (this@FrontDoorFragment.isAdded()) {
                    val tabViewHeight = getBinding().includedAppBar.tabs.getMeasuredHeight()
                    // This is the part of the app bar that scrolls beyond the tabs. For example,
                    // an app bar of 600 px with a 150 px toolbar and 100 px tabs gives 350 px.
                    val appBarScrollableHeight = (
                        getBinding().includedAppBar.appBar.getMeasuredHeight() -
                            getBinding().includedAppBar.stubToolbar.getMeasuredHeight() -
                            tabViewHeight
                        )
                    // Collapse effects start only after the app bar has scrolled past the tab
                    // height. With the numbers above, an offset of -275 gives progress (275 - 100)
                    // / 350 = 0.5. Expanded icons get alpha 0, collapsed icons get alpha 1, and
                    // the tabs move down by half of the maximum translation.
                    if (abs(verticalOffset) > tabViewHeight) {
                        val maxTranslationValue = this@FrontDoorFragment.getMaxTranslation()
                        val collapseProgress = (abs(verticalOffset).toFloat() - tabViewHeight).toFloat() / appBarScrollableHeight
                        val transformedTabsFadeOutProgress = min((TABS_FADE_OUT_FACTOR * collapseProgress).toDouble(), 1.0).toFloat()
                        val transformedTabsFadeInProgress = min((TABS_FADE_IN_FACTOR * collapseProgress).toDouble(), 1.0).toFloat()
                        for (tabView in getBinding().includedAppBar.tabs.getTabViews()) {
                            if (tabView.getIcon() != null) {
                                tabView.getIcon()!!.setAlpha(1 - transformedTabsFadeOutProgress)
                            }
                            if (tabView.getCollapsedIcon() != null) {
                                tabView.getCollapsedIcon()!!.setAlpha(transformedTabsFadeInProgress)
                            }
                        }
                        // A positive translationY moves the tabs down while the header collapses,
                        // by at most getMaxTranslation pixels at progress 1.
                        getBinding().includedAppBar.tabs.setTranslationY(collapseProgress * maxTranslationValue)
                        // Only the regionalized header moves the search field and fades the hero
                        // image. The hero image uses the same fade-out curve as the tab icons, and
                        // heroImageWrapper may be missing from the layout.
                        if (this@FrontDoorFragment.viewModel.isRegionalizedHeader) {
                            getBinding().includedAppBar.searchField.setTranslationY(collapseProgress * this@FrontDoorFragment.getSearchFieldMaxTranslation(maxTranslationValue))
                            getBinding().includedAppBar.heroImageWrapper?.heroImage?.setAlpha(1 - transformedTabsFadeOutProgress)
                        }
                    } else {
                        // While the offset is still inside the tab height, every value is put back
                        // to its expanded state. A fast scroll back to the top therefore leaves no
                        // partly faded icons.
                        for (tabView in getBinding().includedAppBar.tabs.getTabViews()) {
                            if (tabView.getIcon() != null) {
                                tabView.getIcon()!!.setAlpha(1f)
                            }
                            if (tabView.getCollapsedIcon() != null) {
                                tabView.getCollapsedIcon()!!.setAlpha(0f)
                            }
                        }
                        getBinding().includedAppBar.tabs.setTranslationY(0f)
                        if (this@FrontDoorFragment.viewModel.isRegionalizedHeader) {
                            getBinding().includedAppBar.searchField.setTranslationY(0f)
                            getBinding().includedAppBar.heroImageWrapper?.heroImage?.setAlpha(1f)
                        }
                    }
                }
            }

            // This listener is created anew on every call. The previous one is removed above, so
            // only one impression dispatcher is attached to the app bar.
            val verticalOffsetListener = AppBarLayout.OnOffsetChangedListener { appBar: AppBarLayout?, verticalOffset: Int ->
                if (verticalOffset < 0 && _binding != null) {
                    // Impressions are sent only on a scrolled offset (negative) and only while the
                    // binding exists. The positions the finder reports for frontDoorRv are sent as
                    // IMPRESSION events.
                    val visiblePositions = visiblePositionMeasurement
                        .getVisiblePositionsBy(getBinding().frontDoorRv, 70)
                    viewModel.dispatchImpressionsOf(visiblePositions.toList(), ImpressionType.IMPRESSION)
                }
            }
            // Both listeners are added and the impression listener is stored, so that the next
            // call can remove exactly these instances.
            getBinding().includedAppBar.appBar.addOnOffsetChangedListener(offSetListener)
            getBinding().includedAppBar.appBar.addOnOffsetChangedListener(verticalOffsetListener)
            impressionListener = verticalOffsetListener
        }
    }

    /**
     * Picks the tab translation limit from the header settings, checking the most specific case
     * first. A regionalized header without vertical text and with a celebrity image uses the icons
     * celebrity dimension. Without the celebrity image it uses the plain icons dimension. A
     * regionalized header with vertical text uses the celebrity or plain regionalized dimension. A
     * header that is not regionalized uses the tabs bottom padding.
     */
    private fun getMaxTranslation(): Float {
        return getDimensionPixels(
            if (viewModel.isRegionalizedHeader && !viewModel.useVerticalText && viewModel.useCelebrityImage) {
                R.dimen.front_door_regionalized_icons_max_translation_celebrity
            } else if (viewModel.isRegionalizedHeader && !viewModel.useVerticalText) {
                R.dimen.front_door_regionalized_icons_max_translation
            } else if (viewModel.isRegionalizedHeader && viewModel.useCelebrityImage) {
                R.dimen.front_door_regionalized_max_translation_celebrity
            } else if (viewModel.isRegionalizedHeader) {
                R.dimen.front_door_regionalized_max_translation
            } else {
                R.dimen.front_door_tabs_bottom_padding
            },
        ).toFloat()
    }

    /**
     * For a regionalized header without vertical text, the search field moves less than the tabs
     * by the tabs bottom padding. In every other case it moves the same distance as the tabs.
     */
    private fun getSearchFieldMaxTranslation(tabsMaxTranslation: Float): Float {
        return if (viewModel.isRegionalizedHeader && !viewModel.useVerticalText) {
            tabsMaxTranslation - getDimensionPixels(R.dimen.front_door_tabs_bottom_padding)
        } else {
            tabsMaxTranslation
        }
    }

    /**
     * Listeners are removed before cancel, because cancelling fires onAnimationEnd. Without this
     * step, cancelling a running fade-out would still call its switchVertical callback, and
     * cancelling a fade-in would still reset the item animator.
     */
    private fun clearAnimations() {
        for (animation in animations) {
            animation.removeAllListeners()
            animation.cancel()
        }
        animations.clear()
    }

    // endregion

    // region observers

    private fun setupCommands() {
        // Binds the view model's action stream to this fragment and its message stream to the view
        // lifecycle and root view.
        viewModel.action.bindTo(this)

        viewModel.message.bindTo(
            viewLifecycleOwner,
            view,
        )

        // Removes the RecyclerView item animator whenever the view model asks for it.
        viewModel.clearRvAnimatorCommand.observe(viewLifecycleOwner) {
            getBinding().frontDoorRv.itemAnimator = null
        }

        // A profile change triggers update(true) and a new check of whether the notification icon
        // is visible.
        viewModel.userProfileLiveData.observe(viewLifecycleOwner) { profile: UserProfile? ->
            viewModel.update(true)
            viewModel.updateNotificationIconVisibility()
        }

        viewModel.simpleServerChangeLiveData.observe(viewLifecycleOwner) {
            viewModel.update(true)
        }

        // repeatOnLifecycle starts collecting when the view reaches STARTED and cancels it when
        // the view stops. Currency changes while stopped are therefore not collected here.
        val currencyUpdateEventFlow = currencyRepository.currencyUpdateEventFlow
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currencyUpdateEventFlow.collect {
                    viewModel.update(true)
                }
            }
        }

        // A feature change calls update(false). The same LiveData has a second observer in
        // onViewCreated that refreshes the menu button.
        viewModel.featuresUpdateLiveData.observe(viewLifecycleOwner) {
            viewModel.update(false)
        }

        // PROFILE starts the main login challenge. Every other invoker starts the price alerts
        // challenge. In both cases the invoker is passed through.
        viewModel.openLoginScreenCommand.observe(viewLifecycleOwner) { invoker: LannenexLoginPayloadEventInvoker ->
            if (invoker == LannenexLoginPayloadEventInvoker.PROFILE) {
                loginChallengeLauncher.launchLoginChallenge(
                    requireActivity(),
                    LoginChallengeType.MAIN_LOG_IN,
                    invoker,
                )
            } else {
                loginChallengeLauncher.launchLoginChallenge(
                    requireActivity(),
                    LoginChallengeType.PRICE_ALERTS,
                    invoker,
                )
            }
        }

        // This requires the host activity to be a BaseActivity, because it is cast directly in
        // order to open the drawer.
        viewModel.openDrawerCommand.observe(viewLifecycleOwner) {
            (getActivity() as BaseActivity).openDrawer()
        }

        viewModel.openCaltaRixCommand.observe(viewLifecycleOwner) {
            // Builds the activity's task stack and starts every activity in it with one call.
            CaltaRixSearchActivity.buildTaskStack(context).startActivities()
        }

        viewModel.openBagScannerCommand.observe(viewLifecycleOwner) {
            // The launch is logged through a TrackingManager taken from Koin before the activity
            // starts. The second start argument is true when either of the two buildConfigHelper
            // flags is set.
            TalraLioAnalytics(
                KoinJavaComponent.get(TrackingManager::class.java),
            ).logLaunched()

            TalraLioActivity.start(
                requireContext(),
                buildConfigHelper.isKayak || buildConfigHelper.isCheckfelix,
                false,
            )
        }

        viewModel.openPriceAlertCommand.observe(viewLifecycleOwner) { aVoid: Any? ->
            startActivity(
                Intent(requireContext(), PriceAlertListActivity::class.java),
            )
        }

        // Each recent search item reopens its own search form with the stored request filled in.
        // Hotel and car requests are passed on even when null.
        viewModel.recentSearchesViewModel.recentFlightSearchItemClickedCommand.observe(viewLifecycleOwner) { request: StreamingFlightSearchRequest? ->
            requireContext().also {
                startActivity(FlightSearchFormActivity.createIntentWithRequest(it, request!!))
            }
        }

        viewModel.recentSearchesViewModel.recentHotelSearchItemClickedCommand.observe(viewLifecycleOwner) { request: StaysSearchRequest? ->
            requireContext().also {
                startActivity(HotelSearchFormActivity.createIntentWithRequest(it, request))
            }
        }

        viewModel.recentSearchesViewModel.recentCarSearchItemClickedCommand.observe(viewLifecycleOwner) { request: StreamingCarSearchRequest? ->
            requireContext().also {
                startActivity(CarSearchFormActivity.createIntentWithRequest(it, request))
            }
        }

        viewModel.recentSearchesViewModel.recentSearchSeeAllCommand.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), AccountHistoryActivity::class.java))
        }

        // Flights, packages and ground transportation start from the view model's flight origin.
        // Packages convert it with PackageSearchOriginParams.from and ground transportation with
        // toSymeTorSearchParams. A null origin gives null. A null vertical, or any vertical not
        // listed, throws IllegalArgumentException.
        viewModel.openSearchFormCommand.observe(viewLifecycleOwner) { vertical: SearchVertical? ->
            startActivity(
                when (vertical) {
                    SearchVertical.FLIGHTS -> {
                        FlightSearchFormActivity.createIntentForFrontDoor(
                            requireContext(),
                            viewModel.getFlightOrigin(),
                        )
                    }

                    SearchVertical.HOTELS -> {
                        HotelSearchFormActivity.createIntentForFrontDoor(requireContext())
                    }

                    SearchVertical.CARS -> {
                        CarSearchFormActivity.createIntentForFrontDoor(requireContext())
                    }

                    SearchVertical.PACKAGES -> {
                        PackageSearchFormActivity.createIntentForFrontDoor(
                            requireContext(),
                            viewModel.getFlightOrigin()?.let { PackageSearchOriginParams.from(it) },
                        )
                    }

                    SearchVertical.GROUND_TRANSPORTATION -> {
                        SymeTorSearchFormActivity.createIntentForFrontDoor(
                            requireContext(),
                            viewModel.getFlightOrigin()?.let { with(SymeTorSearchParams) { it.toSymeTorSearchParams() } },
                        )
                    }

                    else -> {
                        throw IllegalArgumentException("Unsupported search vertical: $vertical")
                    }
                },
            )
        }

        // The command carries the content switch as a lambda. It runs only when the list fade-out
        // ends, so the swap happens while the list is invisible.
        viewModel.switchTabCommand.observe(viewLifecycleOwner) { switchVertical: () -> Unit ->
            animateTabsSwitch(switchVertical)
        }

        // With the regionalized header, a sign in or sign out refreshes the content and re-runs
        // setupAppBarBehaviour. This measures the heights again and replaces both offset
        // listeners.
        viewModel.signInOrOutCommand.observe(viewLifecycleOwner) {
            if (viewModel.isRegionalizedHeader) {
                viewModel.update(true)
                setupAppBarBehaviour()
            }
        }

        (KoinJavaComponent.get(DefaultFlightStateViewModel::class.java) as DefaultFlightStateViewModel).observe(viewLifecycleOwner) {
            // Any value emitted by the shared flight state view model causes update(false).
            viewModel.update(false)
        }

        // The storage flag is set before the sheet is shown, and the impression is tracked, so
        // that the reminder is recorded as shown once it has been triggered.
        viewModel.anonymousTripReminderEvent.observe(viewLifecycleOwner) {
            frontDoorStorage.reminderOnSavedResultsWasShown = true
            lannenexReminderOnSavedResultsTracker.trackImpressionOnReminderBottomSheet()
            ReminderOnSavedResultsBottomSheet.show(getParentFragmentManager())
        }

        // Explore and trips open through view model navigation with cross-module actions. Trip
        // details arrive as a ready-made Intent.
        viewModel.exploreDiscoveryViewModel.openExploreCommand.observe(viewLifecycleOwner) { request: ExploreRequest? ->
            viewModel.navigateTo(CrossModuleAction.ToExplore(request, false))
        }

        viewModel.tripsViewModel.openTripsCommand.observe(viewLifecycleOwner) {
            viewModel.navigateTo(CrossModuleAction.ToTrips())
        }

        viewModel.tripsViewModel.openTripDetailsCommand.observe(viewLifecycleOwner) { intent: Intent ->
            startActivity(intent)
        }
    }

    private fun setupFeedItems() {
        // At most one embedded form can be shown, because each one needs its own liveVertical
        // value and its feature flag. The plain search field is hidden whenever a form is shown.
        // For example, HOTELS with the stay form flag on shows only staySearchForm. With the flag
        // off, only the search field is shown.
        viewModel.feedVertical.observe(viewLifecycleOwner) { feedVertical ->
            val showFlightSearchForm = feedVertical?.liveVertical == SearchVertical.FLIGHTS &&
                appConfig.Feature_FD_Flight_Search_Form()
            val showStaySearchForm = feedVertical?.liveVertical == SearchVertical.HOTELS &&
                appConfig.Feature_FD_Stay_Search_Form()
            val showCarSearchForm = feedVertical?.liveVertical == SearchVertical.CARS && appConfig.Feature_FD_Car_Search_Form()
            getBinding().includedAppBar.searchField.setVisibility(
                if (showFlightSearchForm || showStaySearchForm || showCarSearchForm) View.GONE else View.VISIBLE,
            )
            getBinding().includedAppBar.flightSearchForm.setVisibility(if (showFlightSearchForm) View.VISIBLE else View.GONE)
            getBinding().includedAppBar.staySearchForm.setVisibility(if (showStaySearchForm) View.VISIBLE else View.GONE)
            getBinding().includedAppBar.carSearchForm.setVisibility(if (showCarSearchForm) View.VISIBLE else View.GONE)
        }

        // Scrolls to the top only when resumed with the app bar not lifted, and only when the new
        // content's last item and the adapter's first item are both DynamicUnitViewModel and
        // isContentTheSame reports them as different.
        viewModel.selectedVerticalContent.observe(viewLifecycleOwner) { content ->
            val adapter = viewModel.adapter
            // We should scroll to the first feed item after the selected vertical has changed and the collapsing
            // behaviour is not active.
            val isScrollToFirstItem = if (isResumed && !getBinding().includedAppBar.appBar.isLifted) {
                val newItem = content.items.lastOrNull() as? DynamicUnitViewModel
                val currentItem = adapter.getItems().firstOrNull() as? DynamicUnitViewModel
                newItem != null && currentItem != null && !currentItem.isContentTheSame(newItem)
            } else {
                false
            }

            // The decision to scroll is made before this update, while the adapter still holds the
            // old items. A full refresh is forced whenever the fragment is not resumed.
            adapter.updateItems(
                content.items,
                content.fullRefresh || !isResumed(),
            )

            // The scroll runs after updateItems so that position 0 refers to the new list.
            if (isScrollToFirstItem) {
                getBinding().frontDoorRv.scrollToPosition(0)
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupNotificationsCenter() {
        // The icon observer and the visibility update run even when the notification center
        // feature is off. Only the badge and the click handler depend on the flag.
        viewModel.notificationIconData.observe(viewLifecycleOwner) {
            updateNotificationIcon()
        }
        viewModel.updateNotificationIconVisibility()

        if (!appConfig.Feature_Mob_Notification_Center()) {
            return
        }

        // The badge is attached on the icon's first layout, and the listener then removes itself
        // so that the badge is attached only once. Visibility is updated again after attaching.
        getBinding().includedAppBar.notificationsIcon.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    BadgeUtils.attachBadgeDrawable(
                        notificationsBadge,
                        getBinding().includedAppBar.notificationsIcon,
                        getBinding().includedAppBar.notificationsIconContainer,
                    )
                    viewModel.updateNotificationIconVisibility()
                }
            },
        )

        // A tap tracks a notification center impression and opens the notifications sheet in the
        // parent fragment manager.
        getBinding().includedAppBar.notificationsIconContainer.setOnClickListener {
            lannenexTracker.trackImpressionNotificationCenter()
            AccountNotificationsFragment.show(parentFragmentManager)
        }
    }

    // endregion

    // region updates

    private fun animateTabsSwitch(switchVertical: () -> Unit) {
        // Any earlier switch animation is cancelled first, together with its listeners, so its
        // pending switchVertical never runs. The search field pulse and the content fade then
        // start at the same moment.
        clearAnimations()
        handleSearchFormAnimation()
        handleContentAnimation(switchVertical)
    }

    /**
     * One repeat in REVERSE mode makes a 150 ms shrink and fade followed by a 150 ms return, 300
     * ms in all, ending at scale 1 and alpha 1. The animator is tracked so that clearAnimations
     * can stop it.
     */
    private fun handleSearchFormAnimation() {
        getBinding().includedAppBar.searchField.apply {
            // Animate search field view as a reaction for content exchange
            val scaleHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, SEARCH_FIELD_ANIMATION_SCALE)
            val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, SEARCH_FIELD_ANIMATION_SCALE)
            val fadeOutAnimatorHolder = PropertyValuesHolder.ofFloat(View.ALPHA, SEARCH_FIELD_ANIMATION_MIN_ALPHA)
            val scaleBackAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(this, scaleHolder, scaleYHolder, fadeOutAnimatorHolder)
            scaleBackAnimatorSet.setRepeatCount(1)
            scaleBackAnimatorSet.repeatMode = ValueAnimator.REVERSE
            scaleBackAnimatorSet.setDuration(FADE_OUT_ANIMATION_DURATION)
            scaleBackAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
            scaleBackAnimatorSet.start()
            animations.add(scaleBackAnimatorSet)
        }
    }

    /**
     * The content timeline runs in three steps. From 0 to 150 ms the list fades to alpha 0. At 150
     * ms switchVertical swaps the content. From 150 ms to 450 ms the list fades in from alpha 0
     * and slides up from 20 dp to 0. Both animators start at once, and the delay alone orders
     * them.
     */
    private fun handleContentAnimation(switchVertical: () -> Unit) {
        // Fade out recycler view and change content in listener for seamless transition
        val fadeOutAnimator = ObjectAnimator.ofFloat(getBinding().frontDoorRv, View.ALPHA, 0f)
        fadeOutAnimator.setDuration(FADE_OUT_ANIMATION_DURATION)
        fadeOutAnimator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    switchVertical()
                }
            },
        )
        fadeOutAnimator.start()
        animations.add(fadeOutAnimator)

        // Fade in content with subtle slide up
        val translationY = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y,
            CONTENT_APPEARANCE_ANIMATION_TRANSLATION_Y.dpToPx.toFloat(),
            0f,
        )
        // The fade-in starts explicitly from 0 so that it matches where the fade-out ends,
        // whatever alpha the view had when the switch began.
        val fadeInAnimator = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val fadeInAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(getBinding().frontDoorRv, translationY, fadeInAnimator)
        fadeInAnimatorSet.setDuration(FADE_IN_ANIMATION_DURATION)
        // Delay fade in animation until fade out one is finished
        fadeInAnimatorSet.setStartDelay(FADE_OUT_ANIMATION_DURATION)
        fadeInAnimatorSet.interpolator = DecelerateInterpolator()
        fadeInAnimatorSet.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Remove the item animator once the new content has appeared
                    _binding?.frontDoorRv?.itemAnimator = null
                }
            },
        )
        fadeInAnimatorSet.start()
        animations.add(fadeInAnimatorSet)
    }

    /**
     * Shows a long snackbar on the root view only when the navigation argument reports a deleted
     * account. A false value shows nothing.
     */
    private fun showAccountDeletedSnackMessage(isAccountDeleted: Boolean) {
        if (isAccountDeleted) {
            Snackbar.make(
                getBinding().root,
                R.string.DELETE_ACCOUNT_CONFIRMATION_SNACKBAR_MESSAGE,
                Snackbar.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * With bottom navigation enabled, the menu button and title spacer are hidden and the title's
     * top margin is 0. Otherwise both are visible and the margin is gap_small.
     */
    private fun updateHamburgMenu() {
        val isBottomNavigationViewEnabled = viewModel.isBottomNavigationViewEnabled
        getBinding().includedAppBar.apply {
            menu.visibility = if (isBottomNavigationViewEnabled) View.GONE else View.VISIBLE
            spaceTitle.visibility = if (isBottomNavigationViewEnabled) View.GONE else View.VISIBLE
            title.updateTopMargin(if (isBottomNavigationViewEnabled) 0 else resources.getDimensionPixelSize(R.dimen.gap_small))
        }
    }

    /**
     * Does nothing until the LiveData holds a value. The container visibility is set through
     * _binding?, so with no view this call only updates the badge.
     */
    private fun updateNotificationIcon() {
        val data = viewModel.notificationIconData.value
        if (data != null) {
            _binding?.includedAppBar?.notificationsIconContainer?.isVisible = data.isVisible
            notificationsBadge.run {
                // A counter of 5 shows the badge with 5. A null counter sets the number to 0 and
                // hides the badge.
                number = data.badgeCounter ?: 0
                setVisible(data.badgeCounter != null)
            }
        }
    }

    // endregion

    // region lifecycle callbacks

    override fun onAttach(context: Context) {
        // The theme is set on the context before super.onAttach, which makes the view model decide
        // the theme before any view is inflated.
        if (viewModel.isRegionalizedHeader) {
            context.setTheme(R.style.KayakMaterialTheme_Regionalized_TransparentStatusBar)
        } else {
            context.setTheme(R.style.KayakMaterialTheme_Cheddar_TransparentStatusBar)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrontDoorFragmentBinding.inflate(inflater, container, false) as FrontDoorFragmentBinding

        // Registers navigation through the delegated NavigationHost, using this fragment and the
        // view model.
        registerNavigation(this, viewModel)

        flightFormViewModel.updateContext(FlightSearchFormContext.DefaultEmbedded)
        hotelFormViewModel.updateContext(StaysSearchFormContext.DefaultEmbedded)
        carFormViewModel.updateContext(CarSearchFormContext.DefaultEmbedded)

        return getBinding().root
    }

    /**
     * The form contexts are cleared and the animations are cancelled with their listeners removed.
     * This stops a pending tab switch or fade-in end callback from running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        flightFormViewModel.clearFormContext()
        hotelFormViewModel.clearFormContext()
        carFormViewModel.clearFormContext()
        clearAnimations()
    }

    /**
     * Setup runs in order. The feed and notification observers come first, then binding lifecycle
     * wiring, intent and saved-state restore, list decoration and in-app update, and last the
     * commands and app bar listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFeedItems()
        setupNotificationsCenter()

        // Data binding and the view model both use the view lifecycle, so their observations stop
        // when the view is destroyed rather than the fragment.
        getBinding().lifecycleOwner = getViewLifecycleOwner()
        viewModel.lifecycleOwner = getViewLifecycleOwner()
        // binding variable of the view model
        getBinding().setVariable(58, viewModel)
        if (appConfig.Feature_Snapshot_Tests_Verbose_Logs()) {
            AppLog.info(
                SNAPSHOTS_TAG,
                "Register front door lifecycle listener from view model",
            )
        }
        // The view model's updateBufferListener follows the view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.updateBufferListener)
        // A search vertical in the host activity's intent overrides the selected vertical. API 33
        // and later use the typed getSerializableExtra. Older versions cast, so a value of another
        // type is ignored.
        getActivity()?.intent?.let {
            val verticalFromIntent = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra(
                    "FrontDoorHelper.EXTRA_SEARCH_VERTICAL",
                    SearchVertical::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("FrontDoorHelper.EXTRA_SEARCH_VERTICAL") as? SearchVertical
            }
            if (verticalFromIntent != null) {
                viewModel.selectedVertical = verticalFromIntent
            }
        }

        // Restored only after the tabs are laid out, because getTabViews needs the tabs in place.
        // The values saved from the first tab are applied to every tab, and a key that is missing
        // reads as 0f.
        if (savedInstanceState != null) {
            getBinding().includedAppBar.tabs.executeWhenLaidOut {
                val tabViews = getBinding().includedAppBar.tabs.getTabViews()
                for (tabView in tabViews) {
                    if (tabView.getIcon() != null) {
                        tabView.getIcon()!!.setAlpha(savedInstanceState.getFloat(KEY_TABS_ICONS_ALPHA))
                    }
                    if (tabView.getCollapsedIcon() != null) {
                        tabView.getCollapsedIcon()!!.setAlpha(savedInstanceState.getFloat(KEY_TABS_COLLAPSED_ICONS_ALPHA))
                    }
                }
                getBinding().includedAppBar.tabs.setTranslationY(savedInstanceState.getFloat(KEY_TABS_TRANSLATION_PROGRESS))
                if (viewModel.isRegionalizedHeader) {
                    getBinding().includedAppBar.searchField.setTranslationY(savedInstanceState.getFloat(SEARCH_FIELD_TRANSLATION_PROGRESS))
                }
            }
        }
        // Remove the default item animator from the recycler view.
        getBinding().frontDoorRv.itemAnimator = null
        // Adds top and bottom margins only around the item with id frontDoorTrips.
        getBinding().frontDoorRv.addItemDecoration(
            Decoration(
                marginTopPx = getBinding()
                    .frontDoorRv
                    .resources
                    .getDimensionPixelSize(R.dimen.gap_xxx_large),
                marginBottomPx = getBinding()
                    .frontDoorRv
                    .resources
                    .getDimensionPixelSize(R.dimen.gap_x_large),
                applyToItems = listOf(R.id.frontDoorTrips),
            ),
        )

        // The deleted-account message and the in-app update observer are set up before init, so
        // the observer is attached before init runs.
        showAccountDeletedSnackMessage(args.deletedAccount)
        listenInAppUpdate()
        inAppUpdateViewModel.init()

        // Only after the main view model reports that no user prompts were shown does the view
        // model open a deferred deep link, if one is present.
        mainViewModel.onNoUserPromptsShownCommand.observe(viewLifecycleOwner) {
            viewModel.openDeferredDeepLinkIfPresent(requireContext())
        }

        // Command observers and app bar listeners are attached before upcoming trips are fetched.
        setupCommands()
        setupAppBarBehaviour()
        viewModel.fetchUpcomingTrips()

        // A second observer on the feature LiveData refreshes the menu button's visibility and the
        // title margin.
        viewModel.featuresUpdateLiveData.observe(viewLifecycleOwner) {
            updateHamburgMenu()
        }
    }

    /**
     * Each resume calls update(false) and offers the rating dialog. The cast requires the host to
     * be a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update(false)

        handler.showRatingDialog(requireActivity() as BaseActivity)
    }

    /**
     * Impressions collected while visible are cleared when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearImpressions()
    }

    /**
     * An update dialog result reports whether the user accepted it, meaning RESULT_OK. A login
     * result notifies the front door view model and then the flight form view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            inAppUpdateViewModel.updateDialogResponded(resultCode == Activity.RESULT_OK)
        } else if (requestCode == loginActivityRequestCode) {
            viewModel.onLoginActivityResult()
            flightFormViewModel.onLoginIfNeeded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveTabState(outState)
    }

    /**
     * Saves the alpha values from the first tab view only. The collapse listener gives every tab
     * the same alpha values, so the first tab stands for all of them. Nothing is saved when there
     * is no binding.
     */
    private fun saveTabState(outState: Bundle) {
        if (_binding?.includedAppBar?.tabs != null) {
            val tabView = _binding!!.includedAppBar.tabs.getTabViews().first()
            if (tabView.getIcon() != null) {
                outState.putFloat(KEY_TABS_ICONS_ALPHA, tabView.getIcon()!!.getAlpha())
            }
            if (tabView.getCollapsedIcon() != null) {
                outState.putFloat(KEY_TABS_COLLAPSED_ICONS_ALPHA, tabView.getCollapsedIcon()!!.getAlpha())
            }
            outState.putFloat(KEY_TABS_TRANSLATION_PROGRESS, _binding!!.includedAppBar.tabs.getTranslationY())
            outState.putFloat(SEARCH_FIELD_TRANSLATION_PROGRESS, _binding!!.includedAppBar.searchField.getTranslationY())
        }
    }

    /**
     * Forwards permission results to the shared delegate, grouped into a PermissionsRequestBundle,
     * with the host cast to BaseActivity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsDelegate.onRequestPermissionsResult(
            requireActivity() as BaseActivity,
            PermissionsRequestBundle(requestCode = requestCode, permissions = permissions, grantResults = grantResults),
        )
    }

    /**
     * A vertical view event is tracked unless the activity paused last is this same activity
     * class. If either name is null, it is tracked.
     */
    override fun onStart() {
        super.onStart()

        val activity = activity
        val currentActivityClassName = activity?.javaClass?.name
        val lastPausedActivityName = lannenexActivityMonitor.lastPausedActivity

        if (currentActivityClassName == null || lastPausedActivityName == null || currentActivityClassName != lastPausedActivityName) {
            viewModel.trackVerticalViewEvent()
        }
        updateHamburgMenu()
        // Posted so that it runs after the current frame work. The binding check skips it if the
        // view is destroyed before the post runs.
        requireView().post {
            if (_binding != null) {
                updateNotificationIcon()
            }
        }
    }

    /**
     * RequestInstallState offers a restart snackbar, RequestUpdateState starts the Play update
     * flow, and UpdateFailedState is only logged. Any other state is ignored.
     */
    private fun listenInAppUpdate() {
        inAppUpdateViewModel.inAppUpdateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UpdateState.RequestInstallState -> {
                    popUpForUpdateComplete()
                }

                is UpdateState.RequestUpdateState -> {
                    val updateInfo = state.updateInfo

                    // The update flow call is wrapped in runCatching. If it throws, this is logged
                    // and reported as a declined dialog. If it returns true, the dialog is marked
                    // shown. If it returns false, nothing is reported.
                    @Suppress("DEPRECATION")
                    runCatching {
                        appUpdateManager.startUpdateFlowForResult(
                            updateInfo,
                            inAppUpdateViewModel.appUpdateType(),
                            requireActivity(),
                            IN_APP_UPDATE_REQUEST_CODE,
                        )
                    }.onFailure {
                        AppLog.warn("InAppUpdate", "Couldn't show update dialog.", it)
                        inAppUpdateViewModel.updateDialogResponded(false)
                    }.onSuccess { isShown ->
                        if (isShown) {
                            inAppUpdateViewModel.updateDialogShown()
                        }
                    }
                }

                UpdateState.UpdateFailedState -> {
                    AppLog.warn("InAppUpdate", "Update failed.", null)
                }

                else -> Unit
            }
        }
    }

    /**
     * The snackbar stays until the user acts on it, and its restart action asks the view model to
     * install the downloaded update.
     */
    private fun popUpForUpdateComplete() {
        Snackbar.make(
            getBinding().root,
            R.string.IN_APP_UPDATE_DOWNLOAD_COMPLETE,
            Snackbar.LENGTH_INDEFINITE,
        ).apply {
            setAction(R.string.IN_APP_UPDATE_DOWNLOAD_COMPLETE_RESTART) {
                inAppUpdateViewModel.installUpdateClicked()
            }
        }.show()
    }

    // endregion
}
