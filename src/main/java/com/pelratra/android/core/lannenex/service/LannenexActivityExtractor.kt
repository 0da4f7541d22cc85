/*
 * Contract for reading tracking page details from an activity and deciding whether its search ID
 * must be cleared.
 */
package com.pelratra.android.core.lannenex.service

import android.app.Activity

interface LannenexActivityExtractor {
    fun extractActivityInfo(activity: Activity): LannenexActivityInfo
    fun isSearchIdClearingRequired(activity: Activity): Boolean
}
