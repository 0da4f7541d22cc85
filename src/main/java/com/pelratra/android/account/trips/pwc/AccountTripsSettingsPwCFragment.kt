/*
 * Hosts the trips settings screen and turns the view model's one-shot commands into UI actions:
 * error dialogs, a web view, navigation to the auto-share add/edit/delete and inbox-sync removal
 * destinations, and a bottom sheet for connecting an inbox. Calendar feed links are opened through
 * a browsable view intent; if no app can handle it, the link is copied to the clipboard and a
 * snackbar is shown. Settings are re-read when navigation lands on the settings destination, or
 * when the activity-scoped view model reports a successful inbox connection, which this fragment
 * fires from the bottom sheet's "InboxConnected" result. The destination listener is active only
 * between onStart and onStop.
 */
package com.pelratra.android.account.trips.pwc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.account.trips.AccountTripsSettingsViewModel
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.util.ClipboardUtils
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.AccountTripsSettingsPwcFragmentBinding
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import com.pelratra.android.web.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class AccountTripsSettingsPwCFragment : BaseFragment(), NavController.OnDestinationChangedListener {

    private val viewModel: AccountTripsSettingsPwCViewModel by viewModel()
    private val activityViewModel: AccountTripsSettingsViewModel by activityViewModel()
    private var _binding: AccountTripsSettingsPwcFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on childFragmentManager because the bottom sheet is shown there. Using the
        // fragment as lifecycle owner in onCreate keeps the listener across view recreation. The
        // result is relayed through the activity-scoped event, so observers such as the one set in
        // onViewCreated react to it.
        childFragmentManager.setFragmentResultListener("InboxConnected", this) { _, _ ->
            activityViewModel.authEmailSyncSuccessfulEvent.call()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AccountTripsSettingsPwcFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding. This matters because the clipboard fallback touches binding.root.
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner, { showNoInternetDialog(true) })
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, { showUnexpectedErrorDialog(true) })
        viewModel.openWebviewCommand.observe(viewLifecycleOwner, {
            openWebview(it.first, it.second)
        })

        // The copy command goes straight to the clipboard fallback and never tries the calendar
        // intent.
        viewModel.calendarFeedCopyCommand.observe(viewLifecycleOwner, {
            activity?.let { activity -> shareFeedLinkFallback(activity, it) }
        })

        viewModel.calendarFeedClickCommand.observe(viewLifecycleOwner, {
            shareFeedLink(it)
        })

        viewModel.autoShareAddEditCommand.observe(viewLifecycleOwner, {
            addEditNewTripShares(it)
        })

        viewModel.autoShareDeleteCommand.observe(viewLifecycleOwner, {
            deleteNewTripShares(it)
        })

        viewModel.syncNewEmailCommand.observe(viewLifecycleOwner, {
            newEmailSync()
        })

        viewModel.syncRemoveEmailCommand.observe(viewLifecycleOwner, {
            removeSync(it)
        })

        // The lifecycle owner lets LiveData used by the layout's bindings update the views; model
        // exposes the view model to the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        activityViewModel.authEmailSyncSuccessfulEvent.observe(viewLifecycleOwner) {
            onEmailSyncSuccessful()
        }
        binding.toolbar.setNavigationOnClickListener {
            ContextUtils.castContextTo(it.context, BaseActivity::class.java)?.navigateUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so the controller does not keep calling a stopped
        // fragment.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        findNavController().removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == AppResources.id.settingsFragment) viewModel.readSettings(false)
    }

    private fun createCalendarIntent(feedLink: String): Intent {
        // webcal:// links are opened as https:// links
        val matcher = WEBCAL_PATTERN.matcher(feedLink)
        val uri = if (matcher.matches()) {
            "https://${matcher.group(CLEAN_URL_GROUP)}"
        } else {
            feedLink
        }
        return Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
            // BROWSABLE limits the match to activities that accept links opened from a browser.
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
    }

    private fun newEmailSync() {
        TripsConnectYourInboxBottomSheet.show(childFragmentManager)
    }

    private fun onEmailSyncSuccessful() {
        viewModel.readSettings(false)
    }

    private fun shareFeedLink(feedLink: String) {
        activity?.let {
            try {
                it.startActivity(createCalendarIntent(feedLink))
            } catch (e: ActivityNotFoundException) {
                // With no handler for the intent, the user still gets the link on the clipboard.
                shareFeedLinkFallback(it, feedLink)
            }
        }
    }

    /**
     * Shared by the explicit copy command and the failure path in shareFeedLink.
     */
    private fun shareFeedLinkFallback(activity: Activity, feedLink: String) {
        ClipboardUtils.pushToClipboard(activity, getString(AppResources.string.TRIPS_SETTINGS_CALENDAR_FEED_TITLE), feedLink)
        Snackbar.make(binding.root, AppResources.string.TRIPS_SETTINGS_CALENDAR_FEED_SHARED_MESSAGE, Snackbar.LENGTH_LONG).show()
    }

    private fun openWebview(url: String, title: CharSequence?) {
        activity?.let {
            it.startActivity(WebViewActivity.getIntent(it, title, url, false))
        }
    }

    private fun addEditNewTripShares(newTripShares: TripsPreferencesNewTripShare?) {
        // A null share is still put in the bundle under "newTripsShare", so the destination
        // receives the key either way.
        findNavController().navigate(
            AppResources.id.autoShareAddEditFragment,
            bundleOf("newTripsShare" to newTripShares)
        )
    }

    private fun deleteNewTripShares(newTripShares: TripsPreferencesNewTripShare?) {
        findNavController().navigate(
            AppResources.id.autoShareDeleteFragment,
            bundleOf("newTripsShare" to newTripShares)
        )
    }

    private fun removeSync(inboxSubscription: TripsPreferencesInboxSubscription?) {
        findNavController().navigate(
            AppResources.id.syncDeleteFragment,
            bundleOf("subscription" to inboxSubscription)
        )
    }

    companion object {
        /**
         * Group 1 captures everything after the scheme prefix, and createCalendarIntent prepends
         * the https scheme to it.
         */
        private val WEBCAL_PATTERN = Pattern.compile("""webcal\x3A\x2F\x2F(.+)""")
        private const val CLEAN_URL_GROUP = 1
    }
}
