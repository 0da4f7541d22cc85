/*
 * Hosts one of two trip summaries child screens, chosen by the wishlist feature flag, and passes
 * lifecycle and login changes to the view model it shares with its activity. onCreateView wires
 * navigation, then adds the chosen child unless the child manager already holds it. If the other
 * variant is present, it is removed in the same transaction. Once the view exists, login state is
 * observed and turned into onLogin or onLogout calls. Each resume shows the rating dialog and
 * refreshes tracked flights, and each start records a screen view.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.TripSummariesContainerBinding
import com.pelratra.android.trips.summaries.activities.TripSummariesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.pending.RatingDialogPresenter
import app.tracking3.TrackingEvent

class TripSummariesContainerFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
    private val appConfig: AppConfig by inject()
    /**
     * Scoped to the host activity, so this fragment and its children share one instance.
     */
    private val viewModel: TripSummariesViewModel by activityViewModel()
    private val appRatingDialogHandler: RatingDialogPresenter by inject()
    private val loginStateLiveData: LoginStateLiveData by inject()

    override fun onAttach(context: Context) {
        // The theme is set on the attaching context before super.onAttach, so later inflation with
        // that context uses TripSummariesTheme.
        context.setTheme(R.style.TripSummariesTheme)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TripSummariesContainerBinding.inflate(inflater)
        registerNavigation(this, viewModel, binding)

        val showRevamp = appConfig.Feature_Trips_Wishlist()
        // Both tags are looked up because after recreation the child manager restores earlier
        // children, and adding again would duplicate them; with the flag on and the revamp child
        // restored, neither branch runs.
        val existingRevampFragment = childFragmentManager.findFragmentByTag(TRIP_SUMMARIES_FRAGMENT_REVAMP_TAG)
        val existingFragment = childFragmentManager.findFragmentByTag(TRIP_SUMMARIES_FRAGMENT_TAG)

        // When the flag has flipped since the last creation, the old variant is still present
        // under its own tag and is passed in to be removed.
        if (showRevamp && existingRevampFragment == null) {
            handleFragmentTransaction(binding.container.id, TripSummariesRevampFragment::class.java, TRIP_SUMMARIES_FRAGMENT_REVAMP_TAG, existingFragment)
        } else if (!showRevamp && existingFragment == null) {
            handleFragmentTransaction(binding.container.id, TripSummariesFragment::class.java, TRIP_SUMMARIES_FRAGMENT_TAG, existingRevampFragment)
        }
        return binding.root
    }

    /**
     * Removal and addition share one transaction. The child is created from its class with no
     * arguments, and commit is asynchronous, so it is attached once the manager runs the
     * transaction.
     */
    private fun handleFragmentTransaction(container: Int, fragmentClass: Class<out Fragment>, tag: String, fragmentToRemove: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        fragmentToRemove?.let {
            transaction.remove(it)
        }
        transaction.add(container, fragmentClass, null, tag)
        transaction.commit()
    }

    override fun onFeaturesChanged() {
        super.onFeaturesChanged()
        // If authentication is disabled after a feature change, the screen is left through the
        // view model.
        if (applicationSettings.isAuthDisabled) {
            viewModel.navigateBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast requires the host activity to be a BaseActivity.
        appRatingDialogHandler.showRatingDialog(requireActivity() as BaseActivity)
        // Runs on every resume, so returning to this screen refreshes again.
        viewModel.refreshTrackedFlights(false, TrackingEvent.TRIP_FRONT_DOOR_VIEW)
    }

    override fun onStart() {
        super.onStart()
        // If the fragment is detached, activity is null and null is passed on.
        viewModel.trackScreenViewIfNeeded(activity?.javaClass?.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so the observer goes away with the view. On each new view
        // LiveData delivers its latest value, which may repeat onLogin or onLogout.
        loginStateLiveData.observe(viewLifecycleOwner) { loginStateEvent ->
            when (loginStateEvent?.state) {
                LoginState.AuthState.LOGOUT_SUCCESS -> {
                    viewModel.onLogout()
                }
                LoginState.AuthState.LOGIN_SUCCESS -> {
                    viewModel.onLogin()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        /**
         * Each tag marks one variant in the child manager; the two must differ for the lookups to
         * tell them apart.
         */
        private const val TRIP_SUMMARIES_FRAGMENT_TAG = "com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragment"
        private const val TRIP_SUMMARIES_FRAGMENT_REVAMP_TAG = "com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragmentRevmp"
    }
}
