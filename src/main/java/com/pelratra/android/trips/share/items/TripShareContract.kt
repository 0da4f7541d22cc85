/*
 * Declares one nested listener grouping the share-sheet actions a host must handle: sharing by
 * email or with a suggested recipient, auto-sharing, removing a shared user, and switching between
 * view and edit permission.
 */
package com.pelratra.android.trips.share.items

import com.pelratra.android.trips.models.share.TripSharingRecipient

/**
 * What the trip share sheet's items call on their host.
 */
interface TripShareContract {

    interface TripShareListener {
        fun onAutoShareTripsButtonPressed(sharingUserEmail: String, sharingUserEditPermission: Boolean)
        fun onAutoShareTripsPressed()
        fun onDeleteUserFromSharedList(userId: String)
        fun onLetSomeoneEditPressed()
        fun onLetSomeoneViewPressed()
        /**
         * The recipient email may be null here, unlike the one given to
         * onAutoShareTripsButtonPressed.
         */
        fun onShareButtonPressed(sharingUserEmail: String?)
        fun onShareSuggestionPressed(recipient: TripSharingRecipient)
        fun onSharedWithTextViewPressed()
        fun onTripEditPermissionChanged(allowEdit: Boolean, userId: String?)
    }
}
