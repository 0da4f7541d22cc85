/*
 * Wraps the emergency contacts list that Gson reads from the JSON "contacts" field, empty by
 * default.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact

data class ListEmergencyContactsResponse(
    @SerializedName("contacts") val contacts: List<EmergencyContact> = emptyList(),
)
