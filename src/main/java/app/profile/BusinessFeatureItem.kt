/*
 * Mutable business feature record tied to a user profile through userProfileId.
 */
package app.profile

data class BusinessFeatureItem(

        var businessFeatureId: Long = 0,

        var businessFeatureName: String = "",

        var userProfileId: Long = 0

)
