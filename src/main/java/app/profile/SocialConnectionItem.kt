/*
 * Holds a social connection's id, name, status and a user profile id.
 */
package app.profile

data class SocialConnectionItem(
    var socialConnectionId: Long = 0,
    var socialConnectionName: String = "",
    var userProfileId: Long = 0,
    var socialConnectionStatus: String = ""
)
