package com.pelratra.android.k4b.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One person who can approve a business trip, as the approvers list returns it. The names are
 * optional; the email and the initials are always present.
 */
@Parcelize
data class TripApprover(
    @SerializedName("encodedUid")
    val encodedUid: String,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String,
    @SerializedName("initials")
    val initials: String,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String? = null,
) : Parcelable
