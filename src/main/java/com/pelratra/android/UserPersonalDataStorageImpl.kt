/*
 * Wipes locally stored user data as one Completable: the profile, saved search parameters, two
 * recent-location preference files, a general preference file and the trip tables. Each step
 * subscribes on the IO scheduler and is chained with andThen, so steps run one after another in a
 * fixed order. The first failure stops the rest. Nothing runs until the caller subscribes to what
 * clear returns.
 */
package com.pelratra.android

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import app.user.account.UserProfileExtrasController
import com.pelratra.android.core.Clearable
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.details.TripRepository
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import schedulers.SchedulersProvider

class UserPersonalDataStorageImpl(
    private val appContext: Context,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val caltaRixController: CaltaRixController,
    private val tripSummaryRoomDao: TripSummaryRoomDao,
    private val tripsDetailsController: TripRepository,
    private val schedulersProvider: SchedulersProvider,
) : Clearable {

    /**
     * Both recent-location files are cleared in one action. The androidx edit extension applies by
     * default, so the disk write completes asynchronously.
     */
    private fun clearRecentLocations() = Completable.fromAction {
        appContext.getSharedPreferences("smartyRecentLocations-a33", MODE_PRIVATE).edit {
            clear()
        }
        appContext.getSharedPreferences("smartyRecentLocations-a31", MODE_PRIVATE).edit {
            clear()
        }
    }.subscribeOn(
        schedulersProvider.io()
    )

    /**
     * rxCompletable bridges the suspending deleteAll into Rx. Trip summaries are removed first,
     * then trip details, then CaltaRix data, so a failure on summaries leaves the later stores
     * intact.
     */
    private fun clearTripsDatabase() = rxCompletable { tripSummaryRoomDao.deleteAll() }
        .andThen(tripsDetailsController.deleteAllTripDetails())
        .andThen(caltaRixController.deleteAll())
        .subscribeOn(schedulersProvider.io())

    private fun clearSearchParamsStorage() = Completable.fromAction {
        SearchParamsStorage.clear(appContext)
    }.subscribeOn(
        schedulersProvider.io()
    )

    private fun clearPersistentObjectUtils() = Completable.fromAction {
        appContext.getSharedPreferences("KayakTravelAppSotre", MODE_PRIVATE).edit {
            clear()
        }
    }.subscribeOn(
        schedulersProvider.io()
    )

    private fun clearUserProfile() = kayakUserProfileExtrasController.clearUserProfile()
        .subscribeOn(schedulersProvider.io())

    /**
     * The profile is cleared first. If it errors, none of the later stores are touched and the
     * error reaches the subscriber.
     */
    override fun clear() = clearUserProfile()
        .andThen(clearSearchParamsStorage())
        .andThen(clearRecentLocations())
        .andThen(clearPersistentObjectUtils())
        .andThen(clearTripsDatabase())


}
