package com.pelratra.android.account.trips

import android.content.Context
import android.content.Intent
import com.pelratra.android.common.view.BaseActivity

/**
 * The trips settings screen, opened from the profile, the trips menus, push payloads and deep links.
 */
class AccountTripsSettingsActivity : BaseActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AccountTripsSettingsActivity::class.java))
        }
    }
}
