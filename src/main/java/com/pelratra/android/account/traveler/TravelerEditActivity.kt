package com.pelratra.android.account.traveler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCFormFragment
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCFormFragmentArgs
import com.pelratra.android.common.view.BaseActivity

/**
 * Edits one traveler, or creates a new one when no traveler id is given; the form itself is
 * TravelersPwCFormFragment.
 */
class TravelerEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = TravelersPwCFormFragment()
            fragment.arguments = TravelersPwCFormFragmentArgs(intent.getStringExtra(KEY_TRAVELER_ID)).toBundle()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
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
