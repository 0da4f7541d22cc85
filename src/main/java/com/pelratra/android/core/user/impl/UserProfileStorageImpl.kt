/*
 * Keeps in-memory copies of the active user profile and home airport, mirrored from the database,
 * so callers can read them synchronously or observe them as LiveData. At construction, two state
 * flows start as null and coroutines launched on the io dispatcher in the given scope fill them
 * from DAO streams, mapping each emitted list to one business model. Writes go to the DAO as Rx
 * Completables, and the flows change only when those DAO streams emit again.
 */
package com.pelratra.android.core.user.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.profile.DatabaseHomeAirport
import app.profile.DatabaseUserProfile
import app.profile2.RemoteHomeAirport
import app.profile2.RemoteUserProfile
import app.user.mapping.toBusinessModel
import app.user.mapping.toDatabaseModel
import com.pelratra.android.core.user.database.UserProfileDao
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxCompletable
import user.UserProfileStore

/**
 * A storage for synchronously data retrieval
 *
 */
class UserProfileStorageImpl(
    databasePollingScope: CoroutineScope,
    private val userProfileDao: UserProfileDao,
    private val coroutineDispatchers: CoroutineDispatchers
) : UserProfileStore {

    /**
     * Holds null until the first DAO emission, so currentUserProfile can be null right after
     * construction even when a profile is stored.
     */
    private val userProfileFlow = MutableStateFlow<UserProfile?>(null).also {
        databasePollingScope.launch(coroutineDispatchers.io) {
            // If the stream or mapping throws, catch logs it and collection ends, so the flow
            // keeps its last value and stops updating.
            userProfileDao.getActiveUserProfiles()
                .distinctUntilChanged()
                .map { it.toUserProfileModel() }
                .catch { throwable ->
                    AppLog.error(message = "Failure processing user profile from DB", throwable = throwable)
                }
                .collect(it)
        }
    }

    private val homeAirportFlow = MutableStateFlow<HomeAirport?>(null).also {
        databasePollingScope.launch(coroutineDispatchers.io) {
            userProfileDao.getActiveHomeAirports()
                .distinctUntilChanged()
                .map { it.toHomeAirportModel() }
                .catch { error ->
                    AppLog.error(message = "Failure processing home airport from DB", throwable = error)
                }
                .collect(it)
        }
    }

    /**
     * Each access builds a new LiveData, and a null profile reads as false.
     */
    override val businessModeLiveData: LiveData<Boolean> get() = userProfileFlow.map { it?.isBusinessMode ?: false }.asLiveData()

    /**
     * Returns the last collected value at once, with no waiting for the database.
     */
    override val currentHomeAirport: HomeAirport? get() = homeAirportFlow.value

    override val currentUserProfile: UserProfile? get() = userProfileFlow.value

    override val homeAirportLiveData: LiveData<HomeAirport?> get() = homeAirportFlow.asLiveData()

    override val userProfileLiveData: LiveData<UserProfile?> get() = userProfileFlow.asLiveData()

    /**
     * rxCompletable is cold, so the DAO update runs on io only once the Completable is subscribed,
     * and a null input is passed on as null.
     */
    override fun storeHomeAirport(remoteHomeAirport: RemoteHomeAirport?): Completable = rxCompletable(coroutineDispatchers.io) {
        userProfileDao.updateHomeAirport(remoteHomeAirport?.let { remoteHomeAirportObject -> remoteHomeAirportObject.toDatabaseModel() })
    }

    override fun storeRemoteUserProfile(remoteUserProfile: RemoteUserProfile?): Completable =
        rxCompletable(coroutineDispatchers.io) {
            userProfileDao.updateUserProfile(remoteUserProfile?.let { remoteUserProfileObject -> remoteUserProfileObject.toDatabaseModel() })
        }

    /**
     * Only the first active row is used, and an empty list yields null.
     */
    private fun List<DatabaseUserProfile>.toUserProfileModel() = firstOrNull()?.toBusinessModel()

    // Prefers an entry tied to a user profile, falling back to one without a profile id
    private fun List<DatabaseHomeAirport>.toHomeAirportModel() = (firstOrNull { it.userProfileId != null } ?: firstOrNull { it.userProfileId == null })
        ?.homeAirport?.toBusinessModel()
}
