/*
 * Gson-mapped wrapper for a passports list from the JSON "passports" field, empty by default.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.profile.travelers.model.Passport

data class ListPassportsResponse(@SerializedName("passports") val passports: List<Passport> = emptyList())
