package com.pelratra.android.account.traveler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pelratra.android.R
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCFormFragmentArgs
import com.pelratra.android.appbase.profile.travelers.ui.TravelersViewModel
import com.pelratra.android.common.view.BaseActivity
import org.koin.android.compat.ViewModelCompat

/**
 * Edits one traveler, or creates a new one when no traveler id is given, in the form that the travelers list
 * (TravelersPwCFragment) opens for it: TravelersPwCFormFragment for the primary traveler (or the first one),
 * TravelersPwCFormCompanionFragment for a companion. The forms are navigation destinations: they scope their view
 * models to the travelers list's and their own back stack entries, so they are reached through the travelerForm and
 * travelerFormCompanion actions of a graph that starts at the travelers list, once the list has loaded the records
 * that the form reads its traveler from. Closing the form closes the screen.
 */
class TravelerEditActivity : BaseActivity() {

    private var formShown = false
    private var listLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host: NavHostFragment
        if (savedInstanceState == null) {
            host = NavHostFragment.create(R.navigation.traveler_edit_navigation)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            // The form takes its traveler from the list's records: it opens once the list has loaded them.
            val travelers = ViewModelCompat.getViewModel(host.navController.getBackStackEntry(R.id.travelersFragment), TravelersViewModel::class.java)
            travelers.loadingVisible.observe(this) { loading ->
                if (loading) {
                    listLoading = true
                } else if (listLoading && !formShown) {
                    host.navController.navigate(
                        if (intent.getBooleanExtra(KEY_PRIMARY_TRAVELER, false)) R.id.travelerForm else R.id.travelerFormCompanion,
                        TravelersPwCFormFragmentArgs(intent.getStringExtra(KEY_TRAVELER_ID)).toBundle()
                    )
                }
            }
        } else {
            host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
        }
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.travelersFormFragment || destination.id == R.id.travelersFormCompanionFragment) {
                formShown = true
            } else if (destination.id == R.id.travelersFragment && formShown) {
                finish()
            }
        }
    }

    companion object {
        private const val KEY_TRAVELER_ID = "TravelerEditActivity.KEY_TRAVELER_ID"
        private const val KEY_PRIMARY_TRAVELER = "TravelerEditActivity.KEY_PRIMARY_TRAVELER"

        fun buildEditIntent(context: Context, traveler: TravelerRecord): Intent =
            Intent(context, TravelerEditActivity::class.java)
                .putExtra(KEY_TRAVELER_ID, traveler.traveler.travelerId)
                .putExtra(KEY_PRIMARY_TRAVELER, traveler.traveler.isPrimaryTraveler == true)

        fun buildCreateIntent(context: Context, isFirstTraveler: Boolean): Intent =
            Intent(context, TravelerEditActivity::class.java)
                .putExtra(KEY_PRIMARY_TRAVELER, isFirstTraveler)
    }
}
