/*
 * Builds an Intent from ctids and an optional stays search location.
 */
package com.pelratra.android.search.hotels.smarty

import android.content.Intent
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation

interface SmartyIntentBuilder {
    fun buildIntent(ctids: List<String>, locationRequest: StaysSearchRequestLocation?): Intent
}
