package com.pelratra.android.profile.bookingsites

import android.content.Intent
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

    // The fragment opens the site search for a result of this activity; the picked site is the fragment's.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
