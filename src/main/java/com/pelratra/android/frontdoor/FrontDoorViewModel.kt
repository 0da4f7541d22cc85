/*
 * Holds the front door's state and turns UI events into one-shot commands for the fragments to
 * observe. Feed refreshes take one path: update() pushes a forced flag onto a subject buffered in
 * 300 ms windows, whose batches go to ForcedUpdateCheck and InternalUpdateConsumer, and
 * internalUpdate either stores the request in pendingForcedUpdate or posts the enabled units as
 * UpdateFeedItems. lifecycleOwner must be set and updateBufferListener observed, otherwise
 * requests only accumulate in pendingForcedUpdate. The selected vertical is persisted and mirrored
 * into _uiState, which feeds the tabs and the search hint.
 */
package com.pelratra.android.frontdoor

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dispatch.CommandDispatcher
import app.lannenex.instruction.ImpressionType
import app.lorrazo.DynamicUnitData
import app.pricealert.HandleDynamicUnitActionData
import app.pricealert.PriceAlertCommand
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerScrollListener
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.details.getfeedback.SurveySettingsRepository
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.frontdoor.explore.ExploreDiscoveryViewModel
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesViewModel
import com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiStateProvider
import com.pelratra.android.frontdoor.ui.header.FrontDoorTabsUiState
import com.pelratra.android.frontdoor.ui.header.FrontDoorUiState
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle
import com.pelratra.android.frontdoor.ui.header.HeroImage
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.UnitActionHandler
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.storageKey
import frontdoor.header.useCelebrityImage
import frontdoor.header2.ProfileAvatarState
import frontdoor.header2.VerticalSelectionListener
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ui.action.UiAction
import user.BooleanLiveData
import user.resources.UserResources

/**
 * State and commands of the front door (home screen), shared by the activity's front door
 * fragments. The feed is made of the front door's own units (trips, recent searches, explore);
 * update requests are buffered and merged, a forced request winning over a plain one.
 * Navigation goes through the shared [Navigator].
 */
class FrontDoorViewModel(
    application: Application,
    val recentSearchesViewModel: RecentSearchesViewModel,
    val tripsViewModel: FrontDoorTripsViewModel,
    val exploreDiscoveryViewModel: ExploreDiscoveryViewModel,
    val appConfig: AppConfig,
    private val buildConfigHelper: com.pelratra.android.AppConfig,
    private val verticalsProvider: FrontDoorVerticals,
    private val tracker: FrontDoorTracker,
    private val headerUiStateProvider: FdHeaderUiStateProvider,
    private val userResources: UserResources,
    private val actionHandlers: List<UnitActionHandler>,
    val simpleServerChangeLiveData: BusinessViewModel,
    val featuresUpdateLiveData: BooleanLiveData,
    private val navigator: Navigator,
) : BaseViewModel(application), Navigator by navigator, CommandDispatcher<PriceAlertCommand>, VerticalSelectionListener {

    /**
     * Bell of the header: shown or not, and the badge count (null hides the badge).
     */
    data class NotificationIconData(val isVisible: Boolean, val badgeCounter: Int?)

    /**
     * Resolved by Koin on first read, not at construction.
     */
    internal val surveySettingsRepository: SurveySettingsRepository by inject()

    val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    /**
     * Set by the hosting view; while it is null or below STARTED, internalUpdate stores requests
     * instead of running them. onCleared drops it.
     */
    var lifecycleOwner: LifecycleOwner? = null

    val message = SingleLiveEvent<SnackbarMessage>()
    val action = SingleLiveEvent<UiAction>()
    val clearRvAnimatorCommand = SingleLiveEvent<Unit>()
    /**
     * onProfilePictureClick fires it with PROFILE for signed-out users, together with
     * signInOrOutCommand.
     */
    val openLoginScreenCommand = SingleLiveEvent<LannenexLoginPayloadEventInvoker>()
    val openDrawerCommand = SingleLiveEvent<Unit>()
    val openCaltaRixCommand = SingleLiveEvent<Unit>()
    val openBagScannerCommand = SingleLiveEvent<Unit>()
    val openPriceAlertCommand = SingleLiveEvent<Unit>()
    val openSearchFormCommand = SingleLiveEvent<SearchVertical>()
    /**
     * Carries a callback rather than a value; the one posted on a vertical change asks for a
     * forced update when invoked.
     */
    val switchTabCommand = SingleLiveEvent<() -> Unit>()
    val signInOrOutCommand = SingleLiveEvent<Unit>()
    val anonymousTripReminderEvent = SingleLiveEvent<Unit>()
    val setExpandAppBarCommand = SingleLiveEvent<Boolean>()

    val userProfileLiveData: LiveData<UserProfile?> = userResources.userProfileLiveData

    private val _loadingVisible = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> = _loadingVisible

    /**
     * Written only by internalUpdate, with the enabled units and whether the update was forced.
     */
    private val _selectedVerticalContent = MutableLiveData<UpdateFeedItems>()
    val selectedVerticalContent: LiveData<UpdateFeedItems> = _selectedVerticalContent

    /**
     * Set at construction and again on every real vertical change, both times with true.
     */
    private val _feedVertical = MutableLiveData<FrontDoorFeedVertical>()
    val feedVertical: LiveData<FrontDoorFeedVertical> = _feedVertical

    private val _notificationIconData = MutableLiveData<NotificationIconData>()
    val notificationIconData: LiveData<NotificationIconData> = _notificationIconData

    /**
     * Reset to null by openAccountNotifications; the bell shows it as the badge and buildUiState
     * reads null as 0.
     */
    private val _notificationCounter = MutableLiveData<Int?>()
    val notificationCounter: LiveData<Int?> = _notificationCounter

    /** Rebuilt by the provider whenever the user profile or the features change. */
    val headerUiState: StateFlow<FdHeaderUiState> = headerUiStateProvider.provide(viewModelScope)

    /** The hero of the v3 header, mapped again from every header state. */
    val fdV3HeaderStyle: Flow<FrontDoorHero> = MappedHeaderStyleFlow(headerUiState, this)

    /**
     * Starts with the enabled verticals and the stored tab; the selectedVertical setter keeps its
     * selected vertical in step.
     */
    private val _uiState = MutableStateFlow(
        FrontDoorUiState(verticals = verticalsProvider.getOrderedEnabledVerticals(), selectedVertical = initialVertical())
    )
    val uiState: StateFlow<FrontDoorUiState> = _uiState.asStateFlow()

    /** The account avatar of the header, following the signed-in user. */
    val profilePictureViewModel: LiveData<ProfileAvatarState> = userProfileLiveData.map { profile ->
        ProfileAvatarState(
            buildConfigHelper.isDrarivel,
            profile != null,
            profile?.firstName ?: profile?.publicName,
            profile?.profilePicturePath ?: profile?.socialPictureUrl,
        )
    }

    /** Tabs of the header: the enabled verticals, the selected one, and the header's tab style. */
    @get:JvmName("getTabsViewModel")
    val tabsViewModel: LiveData<FrontDoorTabsUiState> = _uiState.asLiveData().map { state ->
        FrontDoorTabsUiState(state.verticals, state.selectedVertical, headerUiState.value.style)
    }

    /** The regionalized header draws its hero over the app bar, so children may not be clipped there. */
    val isClipChildren: Boolean
        get() = !isRegionalizedHeader

    /** Read by the front door list's onScrollListener binding; null leaves the list's listeners as they are. */
    val onScrollListener: RecyclerScrollListener? = null

    /**
     * Signed-out users get the login screen through two commands, signed-in users the drawer; the
     * click is tracked either way with the vertical's name.
     */
    fun onProfilePictureClick() {
        tracker.trackProfileClickAction(selectedVertical.name)
        if (userResources.currentUserProfile == null) {
            signInOrOutCommand.value = Unit
            openLoginScreenCommand.value = LannenexLoginPayloadEventInvoker.PROFILE
        } else {
            openDrawerCommand.value = Unit
        }
    }

    /** Hint of the header's search field, asking for the place the selected vertical searches by. */
    val searchHintMessage: LiveData<Int> = _uiState.asLiveData().map { state ->
        when (state.selectedVertical) {
            // Verticals not named here, flights included, get the flight destination hint.
            SearchVertical.HOTELS -> R.string.SMARTY_HINT_HOTEL_SEARCH_LOCATION
            SearchVertical.CARS -> R.string.SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP
            SearchVertical.PACKAGES -> R.string.SMARTY_HINT_PACKAGE_SEARCH_DESTINATION
            SearchVertical.GROUND_TRANSPORTATION -> R.string.GT_SMARTY_HINT_SEARCH_DESTINATION
            else -> R.string.SMARTY_HINT_FLIGHT_SEARCH_DESTINATION
        }
    }

    fun onSearchFieldClick() {
        openSearchFormCommand.value = selectedVertical
    }

    /**
     * These header checks read the current header state on each call, so they follow it without
     * observing.
     */
    val isRegionalizedHeader: Boolean
        get() = headerUiState.value.style is HeaderTabsStyle.HeaderTabsStyleVariant

    val isRegionalizedV1Header: Boolean
        get() = headerUiState.value.style is HeaderTabsStyle.RegionalizedV1TabsStyle

    /**
     * False both when the style is not RegionalizedV1 and when its flag is off.
     */
    val useVerticalText: Boolean
        get() = (headerUiState.value.style as? HeaderTabsStyle.RegionalizedV1TabsStyle)?.textInsteadOfIconTabs == true

    val useCelebrityImage: Boolean
        get() = appConfig.useCelebrityImage

    /**
     * Tied to the same flag as isFdV3Enabled.
     */
    val isBottomNavigationViewEnabled: Boolean
        get() = isFdV3Enabled()

    /**
     * The initializer reads the stored tab without running the setter, so construction neither
     * saves, tracks nor posts a tab switch.
     */
    var selectedVertical: SearchVertical = initialVertical()
        set(value) {
            val changed = field != value
            field = value
            // Saving, the UI state and recent searches run on every assignment, even of the same
            // vertical; only a real change posts the feed vertical, the tab-switch callback and
            // tracking.
            SearchParamsStorage.saveSearchTab(getApplication(), value.storageKey)
            _uiState.value = _uiState.value.copy(selectedVertical = value)
            recentSearchesViewModel.onVerticalSelected(value)
            if (changed) {
                _feedVertical.value = FrontDoorFeedVertical(value, true)
                // The forced update runs only when an observer invokes this callback.
                switchTabCommand.value = { update(true) }
                trackVerticalViewEvent()
            }
        }

    /** The header's tabs select the vertical. */
    override fun onVerticalSelected(searchVertical: SearchVertical) {
        selectedVertical = searchVertical
    }

    // Update requests arrive here and are handed out in bursts; see updateBufferListener.
    private val updateSubject = PublishSubject.create<Boolean>()
    /**
     * Each 300 ms window yields one batch of the flags pushed in it, possibly empty;
     * ForcedUpdateCheck returns a Maybe per batch, so a batch passes on to InternalUpdateConsumer
     * at most once.
     */
    private val updateDisposable: Disposable = updateSubject
        .buffer(UPDATE_BUFFER_MILLIS, TimeUnit.MILLISECONDS)
        .flatMapMaybe(ForcedUpdateCheck(this))
        .subscribe(InternalUpdateConsumer(this))

    // A request that came while no view was started; run when the view starts again.
    private var pendingForcedUpdate: Boolean? = null

    /**
     * Holds back feed updates while the view is stopped, and runs the merged one on start.
     */
    val updateBufferListener = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Cleared before running, so the stored request runs once; internalUpdate checks
            // lifecycleOwner again and may store it anew if that owner is not started.
            pendingForcedUpdate?.let { forced ->
                pendingForcedUpdate = null
                internalUpdate(forced)
            }
        }
    }

    /**
     * Feed positions already reported; cleared on forced updates and by clearImpressions.
     */
    private val impressions = mutableSetOf<Int>()

    /**
     * Together with trackedHost, decides whether trackVerticalViewEventIfNeeded tracks.
     */
    private var viewTracked = false

    /**
     * Runs after selectedVertical's initializer because it is declared below it; moved above, it
     * would read the field before it is set.
     */
    init {
        _feedVertical.value = FrontDoorFeedVertical(selectedVertical, true)
    }

    /**
     * Picks the enabled vertical whose storage key matches the saved tab; a missing or no longer
     * enabled tab falls back to the provider's default. Both _uiState and selectedVertical call
     * it.
     */
    private fun initialVertical(): SearchVertical {
        val storageKey = SearchParamsStorage.getSearchTab(getApplication())
        return verticalsProvider.getOrderedEnabledVerticals().find { it.storageKey == storageKey }
            ?: verticalsProvider.getDefaultVertical()
    }

    fun isFdV3Enabled(): Boolean = appConfig.Feature_FD_Search_V3()

    fun getFlightOrigin(): FlightSearchAirportParams? =
        SearchParamsStorage.getFlightOrigin(getApplication(), SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, null)

    /** Asks for a feed update; requests close together are merged into one. */
    fun update(isForcedUpdate: Boolean) {
        // Only queues the flag on the buffered subject and returns before any rebuild.
        updateSubject.onNext(isForcedUpdate)
    }

    /** Rebuilds the feed of the selected vertical, or keeps the request until the view starts. */
    fun internalUpdate(isForcedUpdate: Boolean) {
        val owner = lifecycleOwner
        if (owner == null || !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Stored requests merge by OR: a plain request and then a forced one while stopped
            // leave true, so on start one forced update runs.
            pendingForcedUpdate = (pendingForcedUpdate ?: false) || isForcedUpdate
            return
        }
        // postValue lets this run off the main thread; each value is delivered later on the main
        // thread.
        _loadingVisible.postValue(true)
        // Recent searches are told the vertical again before refreshing, since the feed is rebuilt
        // for selectedVertical.
        recentSearchesViewModel.onVerticalSelected(selectedVertical)
        recentSearchesViewModel.update()
        if (appConfig.Feature_FD_Trips()) {
            tripsViewModel.update()
        }
        exploreDiscoveryViewModel.currentVertical.postValue(selectedVertical.name)
        // The order is trips, recent searches, explore, each only with its feature on; with all
        // three off, an empty list is still posted.
        val items = buildList<AdapterItem> {
            if (appConfig.Feature_FD_Trips()) add(tripsViewModel)
            if (appConfig.Feature_FD_RecentSearches()) add(recentSearchesViewModel)
            if (appConfig.Feature_FD_Explore_Discovery()) add(exploreDiscoveryViewModel)
        }
        // A forced update restarts impression counting and asks the view to clear the list
        // animator.
        if (isForcedUpdate) {
            impressions.clear()
            clearRvAnimatorCommand.postValue(Unit)
        }
        _selectedVerticalContent.postValue(UpdateFeedItems(items, isForcedUpdate))
        _loadingVisible.postValue(false)
    }

    /**
     * The bell needs the notification center on, the bell not removed and a signed-in user, and
     * the badge shows only with the bell; signed out with a counter of 3 gives (false, null).
     */
    fun updateNotificationIconVisibility() {
        val visible = appConfig.Feature_Mob_Notification_Center() &&
            !appConfig.Feature_Apps_RP_Header_Remove_Bell() &&
            userResources.currentUserProfile != null
        _notificationIconData.value = NotificationIconData(visible, if (visible) _notificationCounter.value else null)
    }

    /**
     * Clearing the counter first makes the recomputed bell carry no badge.
     */
    fun openAccountNotifications() {
        _notificationCounter.value = null
        updateNotificationIconVisibility()
    }

    fun fetchUpcomingTrips() {
        if (appConfig.Feature_FD_Trips()) {
            tripsViewModel.update()
        }
    }

    /**
     * Refreshes the bell for the new sign-in state and queues a forced feed update.
     */
    fun onLoginActivityResult() {
        updateNotificationIconVisibility()
        update(true)
    }

    /** Each position of the feed counts once until the impressions are cleared. */
    fun dispatchImpressionsOf(positions: Collection<Int>, type: ImpressionType) {
        // Set.add is true only for new positions, so with 1 already seen, [0, 1, 2] gives [0, 2];
        // nothing is logged when none is new.
        val fresh = positions.filter { impressions.add(it) }
        if (fresh.isNotEmpty() && appConfig.Feature_Snapshot_Tests_Verbose_Logs()) {
            AppLog.info("Snapshots", "$type of feed positions $fresh")
        }
    }

    fun clearImpressions() {
        impressions.clear()
    }

    /**
     * Verticals other than these five track nothing.
     */
    fun trackVerticalViewEvent() {
        when (selectedVertical) {
            SearchVertical.FLIGHTS -> tracker.trackFlightsViewEvent()
            SearchVertical.HOTELS -> tracker.trackHotelsViewEvent()
            SearchVertical.CARS -> tracker.trackCarsViewEvent()
            SearchVertical.PACKAGES -> tracker.trackPackagesViewEvent()
            SearchVertical.GROUND_TRANSPORTATION -> tracker.trackSymeTorViewEvent()
            else -> Unit
        }
    }

    /** Tracks the vertical view once per host; a new host (activity) tracks again. */
    private var trackedHost: String? = null

    /**
     * The first call always tracks, even with a null host; after that, hosts A, A, B track on the
     * first and third call only.
     */
    fun trackVerticalViewEventIfNeeded(hostName: String?) {
        if (!viewTracked || trackedHost != hostName) {
            viewTracked = true
            trackedHost = hostName
            trackVerticalViewEvent()
        }
    }

    /**
     * Shows nothing when no account was deleted.
     */
    fun showAccountDeletedSnackMessage(deletedAccount: Boolean) {
        if (deletedAccount) {
            message.value = SnackbarMessage(getApplication<Application>().getString(R.string.front_door_account_deleted_message))
        }
    }

    fun logSnapshotTests() {
        if (appConfig.Feature_Snapshot_Tests_Verbose_Logs()) {
            AppLog.info("Snapshots", "Front door shown with vertical $selectedVertical")
        }
    }

    /**
     * Only recomputes the bell.
     */
    fun checkAAXP() {
        updateNotificationIconVisibility()
    }

    /**
     * Runs only with the CES survey feature on; the launched check is cancelled with
     * viewModelScope when the view model is cleared.
     */
    fun openGetFeedbackPowerUserBottomSheet() {
        if (appConfig.Feature_CES_Survey()) {
            viewModelScope.launch {
                SurveyAvailabilityCheck(this@FrontDoorViewModel).invoke()
            }
        }
    }

    /**
     * Queues a plain, non-forced feed update.
     */
    fun openDeferredDeepLinkIfPresent(context: Context) {
        update(false)
    }

    /** Hands the action of a unit to the first handler that takes it, the view model dispatching its commands. */
    fun handleAction(dynamicUnitData: DynamicUnitData, data: HandleDynamicUnitActionData) {
        // Stops silently when the action has no inner action or no handler accepts it; handlers
        // are tried in list order and the first match wins.
        val unitAction = data.action.action ?: return
        val handler = actionHandlers.firstOrNull { it.canHandle(unitAction) } ?: return
        // On success or failure, the chained action, if any, is handled the same way with the same
        // unit data, so a chain ends at its first null link.
        handler.handle(
            DynamicUnitActionContext(
                context = data.context,
                action = data.action,
                dispatcher = this,
                onSuccess = { data.action.onSuccess?.let { handleAction(dynamicUnitData, data.copy(action = it)) } },
                onFailed = { data.action.onError?.let { handleAction(dynamicUnitData, data.copy(action = it)) } },
                onFinished = data.onFinished,
                dynamicUnitData = dynamicUnitData,
            )
        )
    }

    /**
     * Only RefreshItems acts, passing its forced flag to the buffered update; other commands are
     * ignored.
     */
    override fun dispatch(command: PriceAlertCommand) {
        when (command) {
            is PriceAlertCommand.Effect.RefreshItems -> update(command.isForcedUpdate)
            else -> Unit
        }
    }

    /**
     * The order of the checks decides: a RegionalizedV1 style wins over a remote image, and a
     * remote image wins over a RegionalizedV2 style.
     */
    fun mapHeaderStyleV3(header: FdHeaderUiState): FrontDoorHero = when {
        header.style is HeaderTabsStyle.RegionalizedV1TabsStyle -> FrontDoorHero.LocalRegionalizedHeroV1
        header.heroImage is HeroImage.Remote -> FrontDoorHero.RemoteHero(header.heroImage.url)
        header.style is HeaderTabsStyle.RegionalizedV2TabsStyle -> FrontDoorHero.LocalRegionalizedHeroV2
        else -> FrontDoorHero.Default
    }

    /**
     * searchVertical is an index into the tab verticals; out of range, as 5 of 3 or -1, it falls
     * back to the tabs' selected vertical. The login button and the profile picture each need both
     * the header's flag and the matching logged-out or logged-in avatar state.
     */
    internal fun buildUiState(
        tabs: FrontDoorTabsUiState,
        accountState: ProfileAvatarState,
        searchVertical: Int,
        headerState: FdHeaderUiState,
    ): FrontDoorUiState = FrontDoorUiState(
        headerTitle = headerState.greetingMessage?.title?.toString(),
        headerSubtitle = headerState.greetingMessage?.subtitle?.toString(),
        verticals = tabs.verticals,
        selectedVertical = tabs.verticals.getOrNull(searchVertical) ?: tabs.selectedVertical,
        loginButtonVisible = headerState.loginButtonVisible && accountState.loggedOutStateVisible,
        profilePictureVisible = headerState.profilePictureVisible && !accountState.loggedOutStateVisible,
        profilePictureUrl = accountState.profilePictureUrl,
        profileContentDescription = getApplication<Application>().getString(accountState.contentDescription),
        profileInitial = accountState.initial?.toString(),
        badgeCount = _notificationCounter.value ?: 0,
    )

    override fun onCleared() {
        // Disposing stops the buffer's timer and the subscription that holds this view model; the
        // owner is released so the view is not kept alive.
        updateDisposable.dispose()
        lifecycleOwner = null
        super.onCleared()
    }

    private companion object {
        /**
         * Length of the window in which update requests are merged.
         */
        const val UPDATE_BUFFER_MILLIS = 300L
    }
}
