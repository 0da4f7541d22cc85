package com.pelratra.android.account.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedulers.SchedulersProvider

/**
 * The trips settings screen, opened from the profile, the trips menus, push payloads and deep links. The page is
 * AccountTripsSettingsFragment; its requests for the settings (a fetch or a pull to refresh) come here through the
 * shared AccountTripsSettingsViewModel and are answered there with the overview from the network, or an error.
 */
class AccountTripsSettingsActivity : BaseActivity() {

    private val activityModel by viewModel<AccountTripsSettingsViewModel>()
    private val tripsPreferencesApi by inject<TripsPreferencesApi>()
    private val schedulersProvider by inject<SchedulersProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AccountTripsSettingsFragment())
                .commit()
        }
        activityModel.fetchTripSettingsEvent.observe(this) { fetchTripSettings() }
        activityModel.refreshEvent.observe(this) { fetchTripSettings() }
    }

    /** Asks the network for the settings overview, which is cached as it arrives. */
    private fun fetchTripSettings() {
        addSubscription(
            tripsPreferencesApi.refreshPreferences()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { response -> activityModel.tripsSettingsResponseEvent.value = response.overview },
                    RxUtils.rx3LogExceptions { activityModel.tripsSettingsErrorEvent.call() }
                )
        )
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AccountTripsSettingsActivity::class.java))
        }
    }
}
