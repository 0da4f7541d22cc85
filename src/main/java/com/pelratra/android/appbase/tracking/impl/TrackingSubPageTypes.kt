/*
 * Shared sub page type strings for tracking event references.
 */
package com.pelratra.android.appbase.tracking.impl

object TrackingSubPageTypes {

    const val SUB_PAGE_TYPE_MAP_VIEW = "mapview"

    const val SUB_PAGE_TYPE_PROFILE_PRIVACY_PREFERENCES = "privacy_preferences"
}
