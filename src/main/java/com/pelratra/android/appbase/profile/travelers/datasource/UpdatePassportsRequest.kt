/*
 * Request body that carries the passports list, serialized under the JSON "passports" field.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.profile.travelers.model.Passport

data class UpdatePassportsRequest(@SerializedName("passports") val passports: List<Passport> = emptyList())
