/*
 * Holds a user's profile fields; every property has a default, so an instance can be built without
 * arguments.
 */
package app.profile

data class UserProfileItem(
    var userProfileId: Long = 0,
    var homeAirportId: Long? = null,
    var email: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    val accountName: String? = null,
    var profilePicturePath: String? = null,
    var socialPictureUrl: String? = null,
    var preferredSiteAndLanguage: String? = null,
    var publicName: String? = null,
    var isBusinessMode: Boolean = false,
    var isK4BPTCSelectionAllowed: Boolean? = null,
    var isEmailChangeAllowed: Boolean? = null,
    var hasPasskey: Boolean = false,
    var hasPasswordSet: Boolean = false,
    val hasCompanyCardAssigned: Boolean = false
)
