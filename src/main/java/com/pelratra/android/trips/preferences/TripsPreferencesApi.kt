/*
 * Declares the trip preference operations as RxJava Singles. They cover the preferences overview,
 * phone numbers for flight status alerts, booking receipt senders, notification switches, sharing
 * of new trips and email subscriptions. Each call emits one typed response or an error.
 */
package com.pelratra.android.trips.preferences

import android.content.Context

import com.pelratra.android.core.Optional2
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.preferences.BookingReceiptSendersResponse
import com.pelratra.android.trips.models.preferences.EmailAddressList
import com.pelratra.android.trips.models.preferences.FlightStatusAlertsResponse
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.models.preferences.ResendConfirmationEmailResponse

import io.reactivex.rxjava3.core.Single

interface TripsPreferencesApi {

    /**
     * Unlike refreshPreferences, this result is wrapped in Optional2, so the caller has to handle
     * an empty value.
     */
    fun getUserPreferences(skipCache: Boolean): Single<Optional2<PreferencesOverviewResponse>>

    fun refreshPreferences(): Single<PreferencesOverviewResponse>

    fun getFlightStatusAlerts(): Single<FlightStatusAlertsResponse>

    /**
     * Every phone operation here answers with FlightStatusAlertsResponse, the same type
     * getFlightStatusAlerts emits.
     */
    fun addPhone(
        phoneNumber: String?,
        nickName: String?,
        type: String?
    ): Single<FlightStatusAlertsResponse>

    fun updatePhone(
        phoneNumber: String?,
        nickName: String?,
        isEnabled: Boolean,
        type: String?
    ): Single<FlightStatusAlertsResponse>

    fun deletePhone(phoneNumber: String?): Single<FlightStatusAlertsResponse>


    fun resendPhoneConfirmation(
        phoneNumber: String?
    ): Single<FlightStatusAlertsResponse>

    fun confirmPhone(phoneNumber: String?, confirmationCode: String?): Single<FlightStatusAlertsResponse>

    fun getBookingReceiptSenders(): Single<BookingReceiptSendersResponse>

    /**
     * Adding and deleting a sender both answer with the same type as the list call.
     */
    fun addBookingReceiptSender(email: String?): Single<BookingReceiptSendersResponse>

    fun deleteBookingReceiptSender(email: String?): Single<BookingReceiptSendersResponse>

    /**
     * This is the only method whose Single itself is nullable, so callers must check for null
     * before subscribing.
     */
    fun updateTripsNotificationsSetting(enable: Boolean): Single<PreferencesOverviewResponse>?

    fun updateTripNotificationsSetting(
        encodedTripId: String?,
        isNotificationsEnabled: Boolean,
        activityContext: Context?
    ): Single<TripDetailsResponse>

    /**
     * All four new-trip-share calls answer with NewTripSharesResponse. Deleting also takes the
     * isExistingTripsUnshared flag.
     */
    fun addNewTripShare(email: String?, isEditor: Boolean): Single<NewTripSharesResponse>

    fun getNewTripShareList(): Single<NewTripSharesResponse>

    fun updateNewTripShare(email: String?, isEditor: Boolean): Single<NewTripSharesResponse>

    fun deleteNewTripShare(
        email: String?,
        isExistingTripsUnshared: Boolean
    ): Single<NewTripSharesResponse>

    fun sharesTripsWithMe(): Single<EmailAddressList>

/**
 * Takes the same isExistingTripsUnshared flag as deleteNewTripShare and answers with the same
 * EmailAddressList type as sharesTripsWithMe.
 */
fun  deleteEmailThatSharesTripsWithMe(email: String?, isExistingTripsUnshared: Boolean): Single<EmailAddressList>

    fun sendUserRejectedEmailSync(): Single<Boolean>

    fun resendConfirmationEmail(email: String?): Single<ResendConfirmationEmailResponse>

    fun removeExpiredSubscription(inboxSubscriptionId: String?): Single<TripsResponse>
}
