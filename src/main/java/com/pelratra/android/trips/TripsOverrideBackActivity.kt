package com.pelratra.android.trips

import android.view.MenuItem
import com.pelratra.android.common.view.AbstractLoggedUserExclusiveActivity

/**
 * Base of the trips screens whose toolbar up button goes back the way the back button does, so
 * a screen that overrides onBackPressed decides for both. A screen that changed trip content
 * (see [setContentChanged]) finishes with RESULT_OK, so its caller refreshes.
 */
abstract class TripsOverrideBackActivity : AbstractLoggedUserExclusiveActivity() {

    private var contentChanged = false

    fun setContentChanged(contentChanged: Boolean) {
        this.contentChanged = contentChanged
    }

    fun finishContentChanged() {
        setContentChanged(true)
        finish()
    }

    override fun finish() {
        if (contentChanged) {
            setResult(RESULT_OK)
        }
        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
