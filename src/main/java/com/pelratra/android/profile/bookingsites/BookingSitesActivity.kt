package com.pelratra.android.profile.bookingsites

import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the preferred and avoided booking sites, opened from the trips settings rows.
 */
class BookingSitesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, BookingSitesFragment()).commit()
        }
    }
}
