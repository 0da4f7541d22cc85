/*
 * Stores one user profile across several Room tables linked by ids, and reads it back as
 * DatabaseUserProfile through transactional relation queries. Writes go through the two update
 * methods. These delete the stored rows and then insert the new profile parent-first, so each
 * child row can take the generated id of its parent. The Flow queries emit again whenever their
 * tables change, and the plain list queries are read inside the updates.
 */
package com.pelratra.android.core.user.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.profile.BusinessFeatureItem
import app.profile.CompanyItem
import app.profile.DatabaseHomeAirport
import app.profile.DatabaseUserProfile
import app.profile.HomeAirportItem
import app.profile.SocialConnectionItem
import app.profile.UserProfileItem
import kotlinx.coroutines.flow.Flow

/**
 * The stored user profile with its company, home airport, social connections and business features, and the
 * home airport kept without a profile. The two updates replace what is stored; null clears it.
 */
@Dao
interface UserProfileDao {

    @Insert
    fun insertUserProfile(userProfile: UserProfileItem): Long

    @Insert
    fun insertHomeAirport(homeAirport: HomeAirportItem): Long

    @Insert
    fun insertCompany(company: CompanyItem)

    @Insert
    fun insertBusinessFeatures(businessFeatures: List<BusinessFeatureItem>)

    @Insert
    fun insertSocialConnections(socialConnections: List<SocialConnectionItem>)

    @Delete
    fun deleteUserProfile(userProfile: UserProfileItem)

    @Delete
    fun deleteHomeAirport(homeAirport: HomeAirportItem)

    @Delete
    fun deleteCompany(company: CompanyItem)

    @Delete
    fun deleteBusinessFeatures(businessFeatures: List<BusinessFeatureItem>)

    @Delete
    fun deleteSocialConnections(socialConnections: List<SocialConnectionItem>)

    /** Replaces the home airport that belongs to no profile. */
    @Transaction
    fun updateHomeAirport(homeAirport: HomeAirportItem?) {
        // Only airports that no profile points to are removed, so the home airport of a stored
        // profile survives this call.
        getHomeAirportsWithoutUserProfile().forEach { deleteHomeAirport(it) }
        // A null argument leaves no profile-less home airport stored.
        homeAirport?.let { insertHomeAirport(it) }
    }

    /** Replaces the stored profiles, with their related rows, by the given one. */
    @Transaction
    fun updateUserProfile(userProfile: DatabaseUserProfile?) {
        // Every stored profile is removed, so at most the given profile remains afterwards.
        getUserProfiles().forEach { stored ->
            stored.company?.let { deleteCompany(it) }
            deleteBusinessFeatures(stored.businessFeatures)
            deleteSocialConnections(stored.socialConnections)
            // The profile is deleted after the rows that refer to it by userProfileId and before
            // the home airport that it points to.
            deleteUserProfile(stored.userProfile)
            stored.homeAirport?.let { deleteHomeAirport(it) }
        }
        // A null profile stops here with the tables emptied, so getActiveUserProfiles then emits
        // an empty list.
        if (userProfile == null) {
            return
        }
        // The airport is inserted first so that its generated row id can be stored on the profile;
        // a profile without an airport gets a null homeAirportId.
        val homeAirportId = userProfile.homeAirport?.let { insertHomeAirport(it) }
        // Insert returns the new row id, for example 7, and the company, features and connections
        // below are copied with userProfileId 7.
        val userProfileId = insertUserProfile(userProfile.userProfile.copy(homeAirportId = homeAirportId))
        userProfile.company?.let { insertCompany(it.copy(userProfileId = userProfileId)) }
        insertBusinessFeatures(userProfile.businessFeatures.map { it.copy(userProfileId = userProfileId) })
        insertSocialConnections(userProfile.socialConnections.map { it.copy(userProfileId = userProfileId) })
    }

    @Transaction
    @Query("SELECT * FROM userProfiles")
    fun getActiveUserProfiles(): Flow<List<DatabaseUserProfile>>

    /**
     * The left outer join keeps airports that no profile points to, with a null profile id.
     */
    @Transaction
    @Query("SELECT a.*, p.id FROM homeAirports a LEFT OUTER JOIN userProfiles p ON p.homeAirportId = a.id")
    fun getActiveHomeAirports(): Flow<List<DatabaseHomeAirport>>

    /**
     * Emits one value per stored profile, and an empty list when none is stored.
     */
    @Query("SELECT isBusinessMode FROM userProfiles")
    fun getActiveBusinessMode(): Flow<List<Boolean>>

    /**
     * The IS NOT NULL filter is needed because a NULL inside NOT IN makes the test unknown for
     * every row, and then no airport would be returned.
     */
    @Query("SELECT * FROM homeAirports WHERE id NOT IN (SELECT DISTINCT homeAirportId FROM userProfiles WHERE homeAirportId IS NOT NULL)")
    fun getHomeAirportsWithoutUserProfile(): List<HomeAirportItem>

    @Transaction
    @Query("SELECT * FROM userProfiles")
    fun getUserProfiles(): List<DatabaseUserProfile>
}
