/*
 * Holds the shared-with-me list rows, empty by default.
 */
package com.pelratra.android.account.trips.pwc

data class AccountTripsSettingsPwCSharedWithMeModel(
        val items: List<AccountTripsSettingsPwCSharedWithMeItemModel> = emptyList()
)
