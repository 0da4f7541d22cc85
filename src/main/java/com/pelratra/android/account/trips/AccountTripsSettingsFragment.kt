/*
 * Loads and shows the trips settings screen. It first fills the fragment's view model from a
 * cached PreferencesOverview read on the io scheduler. It then asks the activity-scoped model to
 * fetch from the network, and the answer comes back as response or error events. Clicks arrive as
 * TripsSectionEvent values on tripSettingsCommand and are routed to activities, the connect-inbox
 * bottom sheet or a refetch. Two view-model flags, isRefreshingSettingsFromNetwork and
 * isRefreshingSettingsFromCache, decide on each resume whether to reread the cache, call the
 * network or only recheck expired subscriptions. Progress is kept in viewModel.viewLoadState as
 * REQUESTED, RECEIVED or FAILED.
 */
package com.pelratra.android.account.trips

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import com.pelratra.android.R
import com.pelratra.android.account.trips.bookingreceiptsenders.TripsBookingReceiptSendersActivity
import com.pelratra.android.account.trips.tripshares.TripsNewTripSharesActivity
import com.pelratra.android.account.trips.tripshares.TripsSharesWithMeActivity
import com.pelratra.android.common.uicomponents.SimpleDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.databinding.AccountTripsSettingsFragmentBinding
import com.pelratra.android.directory.model.DirectoryLoadState
import com.pelratra.android.directory.model.DirectoryLoadState.FAILED
import com.pelratra.android.directory.model.DirectoryLoadState.RECEIVED
import com.pelratra.android.directory.model.DirectoryLoadState.REQUESTED
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.models.preferences.PreferencesOverview
import com.pelratra.android.trips.models.preferences.SyncedEmail
import com.pelratra.android.trips.models.preferences.SyncedEmail.SyncedEmailType.GMAIL
import com.pelratra.android.trips.models.preferences.SyncedEmail.SyncedEmailType.OUTLOOK
import com.pelratra.android.trips.util.TravelStatsStorage
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountTripsSettingsFragment : BaseFragment() {

    /**
     * Scoped to this fragment; holds the screen state, the adapter and the refresh flags.
     */
    private val viewModel by viewModel<AccountTripSettingsViewModel>(ownerProducer = { this })
    /**
     * Scoped to the hosting activity; this fragment only triggers its request events and observes
     * its result events.
     */
    private val activityModel by activityViewModel<AccountTripsSettingsViewModel>(ownerProducer = { requireActivity() })

    private val schedulersProvider by inject<SchedulersProvider>()
    private val connectYourInboxController by inject<ConnectYourInboxController>()

    private var _binding: AccountTripsSettingsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountTripsSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment itself can outlive
        // its view.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on childFragmentManager, which is where the connect-inbox bottom
        // sheet is shown. A successful connection is then turned into
        // authEmailSyncSuccessfulEvent, which onViewCreated observes.
        childFragmentManager.setFragmentResultListener("InboxConnected", this) { _, _ ->
            activityModel.authEmailSyncSuccessfulEvent.call()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the activities started below, so the shown
        // settings are rechecked each time.
        fetchTripSettingsFromAppropriateSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel

            toolbarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                ContextUtils.castContextTo(it.context, BaseActivity::class.java)?.navigateUp()
            }
        }

        viewModel.let {
            // After an inbox is connected, the network flag is cleared and the cache flag is set.
            // This forces fetchTripSettingsFromAppropriateSource into its else branch, which
            // rereads the cache and falls back to the network.
            activityModel.authEmailSyncSuccessfulEvent.observe(viewLifecycleOwner) { _ ->
                it.isRefreshingSettingsFromNetwork = false
                it.isRefreshingSettingsFromCache = true
                fetchTripSettingsFromAppropriateSource()
            }
            activityModel.tripsSettingsResponseEvent.observe(viewLifecycleOwner) { tripsSettings ->
                onTripsSettingsResponse(tripsSettings)
            }
            activityModel.tripsSettingsErrorEvent.observe(viewLifecycleOwner) { _ ->
                onTripsSettingsError()
            }
            // A removed account is dropped from the list by fetching fresh settings from the
            // network.
            activityModel.removeSubscriptionSuccessfulEvent.observe(viewLifecycleOwner) { _ ->
                tryFetchTripsSettings()
            }
            activityModel.removeSubscriptionErrorEvent.observe(viewLifecycleOwner) { error ->
                onRemoveSubscriptionError(error)
            }

            // A null value, which readPreferencesFromCache sets while it reads, leaves the adapter
            // unchanged. A null scraper list counts as empty. With two Gmail and one Outlook
            // scraper, the adapter gets three entries with the Gmail ones first.
            it.preferencesOverview.observe(viewLifecycleOwner) { tripsSettings ->
                if (tripsSettings != null) {
                    val configuredGmailEmails =
                        (tripsSettings.gmailInboxScrapers ?: listOf()).map { SyncedEmail(it, GMAIL) }
                    val configuredOutlookEmails =
                        (tripsSettings.outlookInboxScrapers ?: listOf()).map { SyncedEmail(it, OUTLOOK) }
                    val allConfiguredEmails = configuredGmailEmails + configuredOutlookEmails
                    it.syncedEmailsAdapter.setAccounts(allConfiguredEmails, tripsSettings.expiredSubscriptions)
                }
            }
            it.tripSettingsCommand.observe(viewLifecycleOwner) { command: TripsSectionEvent? ->
                command?.run {
                    when (this) {
                        TripsSectionEvent.FAILURE_CLICK -> tryFetchTripsSettings()
                        TripsSectionEvent.BOOKING_RECEIPT_SENDERS -> startBookingReceiptSendersActivity()
                        TripsSectionEvent.NEW_TRIP_SHARES -> startTripSharesActivity()
                        // These three events all open the same connect-inbox bottom sheet.
                        TripsSectionEvent.EMAIL_SYNC_NOT_ENROLLED,
                        TripsSectionEvent.ENABLE_BUTTON,
                        TripsSectionEvent.SYNC_NEW_EMAIL_CONTAINER -> startConnectYourInboxActivity()
                        TripsSectionEvent.SHARE_TRIPS_WITH_ME -> startShareTripsWithMeActivity()
                        TripsSectionEvent.REFRESH_EMAIL_CONNECTION_DISMISS_PRESSED -> onRefreshEmailConnectionDismissPressed()
                        TripsSectionEvent.REFRESH_EMAIL_CONNECTION_REFRESH_CONNECTION_PRESSED -> onRefreshEmailConnectionRefreshPressed()
                        TripsSectionEvent.REFRESH -> onRefresh()
                    }
                }
            }
            it.setup(
                requireContext(),
                R.attr.swipeRefreshIconColor
            )
        }
    }

    private fun startTripSharesActivity() {
        startActivity(Intent(requireContext(), TripsNewTripSharesActivity::class.java))
    }

    private fun startShareTripsWithMeActivity() {
        startActivity(Intent(requireContext(), TripsSharesWithMeActivity::class.java))
    }

    private fun startBookingReceiptSendersActivity() {
        startActivity(Intent(requireContext(), TripsBookingReceiptSendersActivity::class.java))
    }

    private fun startConnectYourInboxActivity() {
        TripsConnectYourInboxBottomSheet.show(childFragmentManager)
    }

    private fun onRefresh() {
        // When offline, no response event will arrive to reset refreshing, so the spinner is
        // stopped here.
        if (networkStateManager.isDeviceOnline) {
            activityModel.refreshEvent.call()
        } else {
            showNoInternetDialog()
            viewModel.refreshing.value = false
        }
    }

    private fun onRefreshEmailConnectionRefreshPressed() {
        TripsConnectYourInboxBottomSheet.show(childFragmentManager, true)
    }

    private fun onRefreshEmailConnectionDismissPressed() {
        viewModel.refreshEmailConnectionVisible.value = false
    }

    private fun fetchTripSettingsFromAppropriateSource() {
        when {
            // The cache read skips its own network fallback because tryFetchTripsSettings already
            // makes the call. The flag is cleared so the next resume does not refetch.
            viewModel.isRefreshingSettingsFromNetwork -> {
                // Show the cached settings without their own network fallback while the network request runs.
                readPreferencesFromCache(skipNetworkCall = true)
                tryFetchTripsSettings()
                viewModel.isRefreshingSettingsFromNetwork = false
            }
            // Settings are already shown and no cache reread is pending, so only the
            // expired-connection banner is recomputed.
            !viewModel.isRefreshingSettingsFromCache && viewModel.preferencesOverview.value != null ->
                setupExpiredEmailConnectionView()
            else -> {
                // Covers the first load and the case after an inbox connection. The cache flag is
                // cleared so later resumes take the middle branch.
                readPreferencesFromCache(skipNetworkCall = false)
                viewModel.isRefreshingSettingsFromCache = false
            }
        }
    }

    private fun onRemoveSubscriptionError(error: String?) {
        // A null or empty server message is replaced by the generic error body.
        val errorMessage = error.takeUnless { it.isNullOrEmpty() }
            ?: getString(R.string.TRIPS_EMAIL_SYNC_REMOVING_ACCOUNT_ERROR_DIALOG_GENERIC_BODY)
        addPendingAction {
            SimpleDialog.showDialog(
                childFragmentManager,
                getString(R.string.TRIPS_EMAIL_SYNC_REMOVING_ACCOUNT_ERROR_DIALOG_TITLE),
                errorMessage
            )
        }
    }

    private fun onTripsSettingsError() {
        // Stops the swipe spinner that onRefresh may have started, then marks the load as failed.
        viewModel.refreshing.value = false
        setLoadState(FAILED)
    }

    @VisibleForTesting
    internal fun onTripsSettingsResponse(tripsSettings: PreferencesOverview?) {
        viewModel.refreshing.value = false
        // Setting the overview drives the adapter observer above. setupExpiredEmailConnectionView
        // runs after it because it reads this new value.
        viewModel.preferencesOverview.value = tripsSettings
        setupExpiredEmailConnectionView()
        setLoadState(RECEIVED)
    }

    private fun readPreferencesFromCache(skipNetworkCall: Boolean) {
        // The overview is cleared before reading. This lets the skipNetworkCall case tell whether
        // a network response has landed in the meantime.
        setLoadState(REQUESTED)
        viewModel.preferencesOverview.value = null
        // Optional2 wraps the cache read because an RxJava 3 Single cannot emit null.
        addSubscription(Single.fromSupplier { Optional2(TravelStatsStorage.readPreferencesFromCache()) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { cachedPreferences ->
                    // Falls back to the network when the cache has no inbox scrapers,
                    // unless the caller fetches from the network itself.
                    val preferencesOverview =
                        if (cachedPreferences.isEmpty) null else cachedPreferences.get().overview
                    val tripRecords = preferencesOverview?.inboxScrapers
                    // If the cache is empty or has no inboxScrapers, the network is called unless
                    // skipNetworkCall is set. Cached data is applied when skipNetworkCall is
                    // false. When it is true, cached data is applied only if the overview is still
                    // null. A read failure marks the load FAILED.
                    if (cachedPreferences.isEmpty || tripRecords == null) {
                        if (!skipNetworkCall) tryFetchTripsSettings()
                    } else if (!skipNetworkCall || viewModel.preferencesOverview.value == null) {
                        // Cached settings do not replace a network result that arrived first.
                        onTripsSettingsResponse(preferencesOverview)
                    }
                },
                RxUtils.rx3LogExceptions { setLoadState(FAILED) }
            ))
    }

    /**
     * The banner shows only when the controller reports expired subscriptions and the current
     * overview also carries an expiredSubscription; otherwise it is hidden. Errors are only
     * logged, so the banner keeps its previous visibility.
     */
    private fun setupExpiredEmailConnectionView() =
        addSubscription(connectYourInboxController.hasExpiredSubscriptions()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ hasExpiredSubscriptions ->
                val expiredSubscription = viewModel.preferencesOverview.value?.expiredSubscription
                if (hasExpiredSubscriptions && expiredSubscription != null) {
                    viewModel.refreshEmailConnectionVisible.value = true
                    viewModel.inboxSubscription.value = expiredSubscription
                } else {
                    viewModel.refreshEmailConnectionVisible.value = false
                }
            }, RxUtils.rx3LogExceptions()))

    private fun setLoadState(loadState: DirectoryLoadState) {
        viewModel.viewLoadState = loadState
    }

    @VisibleForTesting
    internal fun tryFetchTripsSettings() {
        // When online, the result comes back through tripsSettingsResponseEvent or
        // tripsSettingsErrorEvent. When offline, the load fails at once and no event follows.
        if (networkStateManager.isDeviceOnline) {
            setLoadState(REQUESTED)
            activityModel.fetchTripSettingsEvent.call()
        } else {
            setLoadState(FAILED)
            showNoInternetDialog()
        }
    }
}
