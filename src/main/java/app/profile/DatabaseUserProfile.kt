/*
 * A user profile with its optional company and home airport, plus connection and feature lists
 * that default to empty.
 */
package app.profile

data class DatabaseUserProfile(

        val userProfile: UserProfileItem,

        val company: CompanyItem? = null,

        val homeAirport: HomeAirportItem? = null,

        val socialConnections: List<SocialConnectionItem> = listOf(),

        val businessFeatures: List<BusinessFeatureItem> = listOf()

)
