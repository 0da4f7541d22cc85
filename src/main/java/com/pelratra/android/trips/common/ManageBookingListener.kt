/*
 * Callback for a manage-booking button press; as a fun interface it can be given as a lambda.
 */
package com.pelratra.android.trips.common

fun interface ManageBookingListener {
    fun onManageBookingButtonPressed(siteUrl: String?, tripName: String?)
}
