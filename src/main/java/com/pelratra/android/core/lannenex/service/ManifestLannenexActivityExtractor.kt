/*
 * Reads an activity's meta-data entries from the AndroidManifest through PackageManager. It uses
 * them to describe the page for tracking and to decide whether the activity's search ID must be
 * cleared. Both methods look up the activity's own ComponentName with GET_META_DATA. Both catch
 * any exception, log it and return a fixed fallback instead of throwing.
 */
package com.pelratra.android.core.lannenex.service

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import com.pelratra.android.core.util.AppLog

class ManifestLannenexActivityExtractor : LannenexActivityExtractor {

    override fun extractActivityInfo(activity: Activity): LannenexActivityInfo {
        return try {
            // grab view information from meta data in AndroidManifest.xml
            val component = ComponentName(activity, activity.javaClass)
            val activityInfo: ActivityInfo? = activity.packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)

            // default values in case view information is missing in AndroidManifest
            var depreciatedUri: String? = activity.javaClass.simpleName
            // With no meta-data the activity is tracked normally; otherwise this flag comes from
            // MANUAL_VIEW_TRACKING and becomes isDoNotTrackActivity.
            var manualViewTracking = false
            var verName = META_DATA_VALUE_UNKNOWN
            var viewType = META_DATA_VALUE_UNKNOWN
            var viewSubType: String? = META_DATA_VALUE_UNKNOWN

            // parse the meta data
            val metaData = activityInfo?.metaData
            if (metaData != null) {
                manualViewTracking = metaData.getBoolean(META_DATA_NAME_MANUAL_VIEW_TRACKING, false)
                // Bundle.getString with a default also falls back to "unknown" when the key is
                // mapped to null or to a non-string value.
                verName = metaData.getString(META_DATA_NAME_VERTICAL, META_DATA_VALUE_UNKNOWN)
                viewType = metaData.getString(META_DATA_NAME_PAGE_TYPE, META_DATA_VALUE_UNKNOWN)
                viewSubType = metaData.getString(META_DATA_NAME_PAGE_SUBTYPE, META_DATA_VALUE_UNKNOWN)
            }

            // Example: with only VERTICAL set, the page type stays "unknown", the URI becomes null
            // and an undeclared subtype becomes null. With neither key set, the URI is the class
            // name and the subtype is kept as read.
            if (verName != META_DATA_VALUE_UNKNOWN || viewType != META_DATA_VALUE_UNKNOWN) {
                // use vertical/type/subtype instead of the deprecated URI since the above values were found
                depreciatedUri = null

                // store null instead of the 'unknown' subtype value
                if (viewSubType == META_DATA_VALUE_UNKNOWN) {
                    viewSubType = null
                }
            }

            LannenexActivityInfo(
                verticalName = verName,
                pageType = viewType,
                pageSubtype = viewSubType,
                uri = depreciatedUri,
                isDoNotTrackActivity = manualViewTracking
            )
        } catch (exception: Exception) {
            AppLog.error(null, null, exception)
            // On failure, such as NameNotFoundException from getActivityInfo, the activity is
            // marked do-not-track, with unknown vertical and type and no URI or subtype.
            LannenexActivityInfo(
                verticalName = META_DATA_VALUE_UNKNOWN,
                pageType = META_DATA_VALUE_UNKNOWN,
                pageSubtype = null,
                uri = null,
                isDoNotTrackActivity = true
            )
        }
    }

        override fun isSearchIdClearingRequired(activity: Activity): Boolean {
            return try {
                // check meta data in AndroidManifest.xml
                val component = ComponentName(activity, activity.javaClass)
                val activityInfo: ActivityInfo? = activity.packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)
                // A missing activity info, missing meta-data or missing key all yield false.
                activityInfo?.metaData?.getBoolean(META_DATA_NAME_SEARCH_ID_CLEAR, false) ?: false
            } catch (exception: Exception) {
                AppLog.error(null, null, exception)
                false
            }
        }

    companion object {
        private const val META_DATA_NAME_MANUAL_VIEW_TRACKING = "com.pelratra.android.lannenex.MANUAL_VIEW_TRACKING"
        private const val META_DATA_NAME_VERTICAL = "com.pelratra.android.lannenex.VERTICAL"
        private const val META_DATA_NAME_PAGE_TYPE = "com.pelratra.android.lannenex.PAGE_TYPE"
        private const val META_DATA_NAME_PAGE_SUBTYPE = "com.pelratra.android.lannenex.PAGE_SUBTYPE"
        private const val META_DATA_NAME_SEARCH_ID_CLEAR = "com.pelratra.android.lannenex.SEARCH_ID_CLEAR"
        /**
         * Sentinel compared by equality, so a manifest value that is literally "unknown" is
         * treated as not declared.
         */
        private const val META_DATA_VALUE_UNKNOWN = "unknown"
    }
}
