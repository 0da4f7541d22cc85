/*
 * Describes a user's profile as received from the server, each field mapped from the JSON key in
 * its SerializedName annotation. It covers login and email, pictures, home airport, social
 * connections, company and business settings, and account security flags.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON then keep these defaults: an empty login, an empty map and list, false business mode,
 * and null elsewhere. The nullable Boolean flags keep an absent key apart from false.
 */
data class RemoteUserProfile(
    @SerializedName("emailLogin")
    val emailLogin: String = "",
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("accountName")
    val accountName: String? = null,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String? = null,
    @SerializedName("homeAirport")
    val homeAirport: RemoteHomeAirport? = null,
    @SerializedName("emailSite")
    val emailSite: String? = null,
    @SerializedName("socialConnections")
    val socialConnections: Map<String, String> = emptyMap(),
    @SerializedName("socialPictureUrl")
    val socialPictureUrl: String? = null,
    @SerializedName("publicName")
    val publicName: String? = null,
    @SerializedName("company")
    val company: RemoteUserProfileCompany? = null,
    @SerializedName("isBusinessMode")
    val isBusinessMode: Boolean = false,
    @SerializedName("isK4BPTCSelectionAllowed")
    val isK4BPTCSelectionAllowed: Boolean? = null,
    @SerializedName("businessFeatures")
    val businessFeatures: List<String> = emptyList(),
    @SerializedName("canChangeEmail")
    val canChangeEmail: Boolean? = null,
    @SerializedName("hasPasskey")
    val hasPasskey: Boolean? = null,
    @SerializedName("hasPasswordSet")
    val hasPasswordSet: Boolean? = null,
    @SerializedName("hasCompanyCardAssigned")
    val hasCompanyCardAssigned: Boolean? = null
)
