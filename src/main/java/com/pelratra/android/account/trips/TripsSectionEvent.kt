/*
 * Actions a trips section can report: row and button clicks, email-connection refresh or dismiss,
 * and refresh.
 */
package com.pelratra.android.account.trips

enum class TripsSectionEvent {
    FAILURE_CLICK,
    BOOKING_RECEIPT_SENDERS,
    NEW_TRIP_SHARES,
    EMAIL_SYNC_NOT_ENROLLED,
    SHARE_TRIPS_WITH_ME,
    ENABLE_BUTTON,
    SYNC_NEW_EMAIL_CONTAINER,
    REFRESH_EMAIL_CONNECTION_DISMISS_PRESSED,
    REFRESH_EMAIL_CONNECTION_REFRESH_CONNECTION_PRESSED,
    REFRESH
}
