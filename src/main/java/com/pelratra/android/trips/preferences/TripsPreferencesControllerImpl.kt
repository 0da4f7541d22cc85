/*
 * Turns the trip preference endpoints into RxJava Single values by wrapping each suspending
 * service call in rxSingle, so no request starts until the Single is subscribed. Most methods pass
 * the raw service response through the not-logged-in handler and emit what it returns. Four
 * methods emit the service value directly: deleteEmailThatSharesTripsWithMe,
 * removeExpiredSubscription, resendConfirmationEmail and sharesTripsWithMe. Calls that return the
 * preferences overview write it to the TravelStatsStorage file cache on the io dispatcher, and
 * getUserPreferences falls back to that cache when it does not refresh. Changing one trip's
 * notification setting also saves the trip, schedules its check-in notifications and records the
 * update time.
 */
package com.pelratra.android.trips.preferences

import android.content.Context
import app.network.NetworkStatus
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.user.login.LoginManager
import trips.api2.TripsPreferenceService
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.preferences.BookingReceiptSendersResponse
import com.pelratra.android.trips.models.preferences.EmailAddressList
import com.pelratra.android.trips.models.preferences.FlightStatusAlertsResponse
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.models.preferences.ResendConfirmationEmailResponse
import com.pelratra.android.trips.util.TravelStatsStorage
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

/**
 * The login manager and network status are read only by getUserPreferences, and the trips
 * preferences object only by updateTripNotificationsSetting. The dispatchers provide the io
 * context used for cache, database and preference writes.
 */
class TripsPreferencesControllerImpl(
    private val tripDetailsDatabaseDelegate: TripRepository,
    private val tripsPreferenceRetrofitService: TripsPreferenceService,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
    private val loginController: LoginManager,
    private val networkStateManager: NetworkStatus,
    private val tripsPreferences: TripsPreferences2,
    private val dispatchers: CoroutineDispatchers
) : TripsPreferencesApi {

    /**
     * Each method shaped like this one makes a single request and emits the handler's return
     * value. An exception thrown inside rxSingle reaches the subscriber as onError.
     */
    override fun addBookingReceiptSender(email: String?): Single<BookingReceiptSendersResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.addBookingReceiptSender(email)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun addNewTripShare(email: String?, isEnabled: Boolean): Single<NewTripSharesResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.addNewTripShare(email, isEnabled)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun addPhone(
        phoneNumber: String?,
        countryCode: String?,
        type: String?
    ): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.addPhone(phoneNumber, countryCode, type)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun confirmPhone(phoneNumber: String?, confirmationCode: String?): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.confirmPhone(phoneNumber, confirmationCode)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun deleteBookingReceiptSender(email: String?): Single<BookingReceiptSendersResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.deleteBookingReceiptSender(email)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    /**
     * Unlike the add and delete calls around it, this response skips the not-logged-in handler and
     * is emitted as the service returns it.
     */
    override fun deleteEmailThatSharesTripsWithMe(
        email: String?,
        shouldNotify: Boolean
    ): Single<EmailAddressList> {
        return rxSingle {
            tripsPreferenceRetrofitService.deleteEmailThatSharesTripsWithMe(email, shouldNotify)
        }
    }

    override fun deleteNewTripShare(email: String?, isEnabled: Boolean): Single<NewTripSharesResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.deleteNewTripShare(email, isEnabled)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun deletePhone(phoneNumber: String?): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.deletePhone(phoneNumber)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun getBookingReceiptSenders(): Single<BookingReceiptSendersResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.getBookingReceiptSenders()
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun getFlightStatusAlerts(): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.getFlightStatusAlerts()
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun getNewTripShareList(): Single<NewTripSharesResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.getNewTripShareList()
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    /**
     * The network is used only when all three conditions hold. If skipCache is true but the device
     * is offline, or no user is signed in, the cached file is read instead. If skipCache is false,
     * the cache is read even when online and signed in.
     */
    override fun getUserPreferences(skipCache: Boolean): Single<Optional2<PreferencesOverviewResponse>> {
        // The user is read once into a local value, so the null check and the isSignedIn read
        // apply to the same object.
        val currentUser = loginController.currentUser
        val isLoggedIn = currentUser != null && currentUser.isSignedIn

        // Only hit the network when online, signed in and the cache is explicitly skipped
        return if (networkStateManager.isDeviceOnline && isLoggedIn && skipCache) {
            // refreshPreferences also rewrites the cache, so a later cache read sees the refreshed
            // overview.
            refreshPreferences()
                .map { Optional2(it) }
        } else {
            // fromCallable defers the file read until subscription. Whatever
            // readPreferencesFromCache returns is wrapped in Optional2, so both branches emit the
            // same type.
            Single.fromCallable {
                Optional2(TravelStatsStorage.readPreferencesFromCache())
            }
        }
    }

    /**
     * This method is also called from getUserPreferences. Calling it directly always goes to the
     * network, whatever the connectivity or login state.
     */
    override fun refreshPreferences(): Single<PreferencesOverviewResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.getOverview()
            val result = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            // The cache is written only after the handler has returned, so a response that makes
            // the handler throw is never cached.
            withContext(dispatchers.io) {
                TravelStatsStorage.cachePreferencesToFile(result)
            }
            // The result is emitted only after the cache write finishes, so subscribers never
            // observe a stale file.
            result
        }
    }

    /**
     * This result, like resendConfirmationEmail and sharesTripsWithMe below, is emitted without
     * going through the not-logged-in handler.
     */
    override fun removeExpiredSubscription(inboxSubscriptionId: String?): Single<TripsResponse> {
        return rxSingle {
            tripsPreferenceRetrofitService.removeExpiredSubscription(inboxSubscriptionId)
        }
    }

    override fun resendConfirmationEmail(email: String?): Single<ResendConfirmationEmailResponse> {
        return rxSingle {
            tripsPreferenceRetrofitService.resendConfirmationEmail(email)
        }
    }

    override fun resendPhoneConfirmation(phoneNumber: String?): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.resendPhoneConfirmation(phoneNumber)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    /**
     * The whole handled response is cached, but only the overview's isEmailSyncRejected flag is
     * emitted.
     */
    override fun sendUserRejectedEmailSync(): Single<Boolean> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.emailSyncRejected()
            val result = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            withContext(dispatchers.io) {
                TravelStatsStorage.cachePreferencesToFile(result)
            }
            result.overview.isEmailSyncRejected
        }
    }

    override fun sharesTripsWithMe(): Single<EmailAddressList> {
        return rxSingle {
            tripsPreferenceRetrofitService.sharesTripsWithMe()
        }
    }

    override fun updateNewTripShare(
        email: String?,
        isEnabled: Boolean
    ): Single<NewTripSharesResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.updateNewTripShare(email, isEnabled)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun updatePhone(
        phoneNumber: String?,
        countryCode: String?,
        isPrimary: Boolean,
        type: String?
    ): Single<FlightStatusAlertsResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.updatePhone(phoneNumber, countryCode, isPrimary, type)
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        }
    }

    override fun updateTripNotificationsSetting(
        encodedTripId: String?,
        enabled: Boolean,
        activityContext: Context?
    ): Single<TripDetailsResponse> {
        return rxSingle {
            // The handled trip details drive the three steps that follow, which run in order: the
            // database save, notification scheduling, then the timestamp.
            val response = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(tripsPreferenceRetrofitService.updateTripNotificationsSetting(encodedTripId, enabled))
            withContext(dispatchers.io) {
                // The save runs on io and must finish before notifications are scheduled from the
                // same response.
                tripDetailsDatabaseDelegate.saveTrip(response)
            }
            // This call runs outside the io context. activityContext is passed through unchanged
            // and may be null.
            AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(response, activityContext)
            withContext(dispatchers.io) {
                // If the save or the scheduling throws, this line is never reached. The timestamp
                // then stays unchanged and the Single fails.
                tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis()
            }
            response
        }
    }

    /**
     * This method follows the same handle-then-cache order as refreshPreferences, so the cached
     * overview reflects the new setting once the Single succeeds.
     */
    override fun updateTripsNotificationsSetting(enabled: Boolean): Single<PreferencesOverviewResponse> {
        return rxSingle {
            val response = tripsPreferenceRetrofitService.updateTripsNotificationsSetting(enabled)
            val result = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            withContext(dispatchers.io) {
                TravelStatsStorage.cachePreferencesToFile(result)
            }
            result
        }
    }
}
