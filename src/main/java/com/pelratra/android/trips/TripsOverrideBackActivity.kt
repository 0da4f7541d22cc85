package com.pelratra.android.trips

import android.view.MenuItem
import com.pelratra.android.common.view.BaseActivity

/**
 * Base of the trips screens whose toolbar up button goes back the way the back button does, so
 * a screen that overrides onBackPressed decides for both.
 */
abstract class TripsOverrideBackActivity : BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
