/*
 * Carries a provider's optional quality badge type, badge text and description read from JSON by
 * Gson; each defaults to null.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderQualityScore(
    @SerializedName("badgeType") val badgeType: ProviderBadgeType? = null,
    @SerializedName("badgeText") val badgeText: String? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable
