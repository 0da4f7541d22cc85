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
 * Edits one traveler, or creates a new one when no traveler id is given. The form,
 * TravelersPwCFormFragment, is a navigation destination: it scopes its view models to the travelers
 * list's and its own back stack entries, so it is reached through the travelerForm action of a graph
 * that starts at the travelers list, once the list has loaded the records that the form reads its traveler from.
 * Closing the form closes the screen.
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
                        R.id.travelerForm,
                        TravelersPwCFormFragmentArgs(intent.getStringExtra(KEY_TRAVELER_ID)).toBundle()
                    )
                }
            }
        } else {
            host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
        }
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.travelersFormFragment) {
                formShown = true
            } else if (destination.id == R.id.travelersFragment && formShown) {
                finish()
            }
        }
    }

    companion object {
        private const val KEY_TRAVELER_ID = "TravelerEditActivity.KEY_TRAVELER_ID"
        private const val KEY_FIRST_TRAVELER = "TravelerEditActivity.KEY_FIRST_TRAVELER"

        fun buildEditIntent(context: Context, traveler: TravelerRecord): Intent =
            Intent(context, TravelerEditActivity::class.java)
                .putExtra(KEY_TRAVELER_ID, traveler.traveler.travelerId)

        fun buildCreateIntent(context: Context, isFirstTraveler: Boolean): Intent =
            Intent(context, TravelerEditActivity::class.java)
                .putExtra(KEY_FIRST_TRAVELER, isFirstTraveler)
    }
}
