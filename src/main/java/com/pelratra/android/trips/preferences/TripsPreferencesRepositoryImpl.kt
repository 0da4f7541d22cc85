/*
 * Implements the trips preferences sync API on top of a preferences service and an inbox
 * subscription service, exposing each suspend operation as an RxJava Completable or Single. Share
 * changes and the calendar reset pass their responses through the not-logged-in handler, and any
 * unsuccessful response becomes a TripsPreferencesException that errors the Rx stream. Reading
 * preferences fetches the new-trip-share list and the shares-with-me list at the same time, then
 * merges both into one TripsPreferences. Removing a synced inbox takes a one-step or two-step path
 * depending on the subscription's flags.
 */
package com.pelratra.android.trips.preferences

import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.preferences.EmailAddressList
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.models.preferences.MailProvider
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse
import com.pelratra.android.trips.models.preferences.NewTripsShare
import com.pelratra.android.trips.models.preferences.TripsPreferences
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import trips.api2.TripsPreferenceService as TripsPreferencesService
import trips.api2.TripSubscriptionApi as TripsSubscriptionApi

class TripsPreferencesRepositoryImpl(
    private val service: TripsPreferencesService,
    private val connectYourInboxService: TripsSubscriptionApi,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
) : TripsPreferencesSyncApi {

    /**
     * Runs the share-list request through the not-logged-in handler and throws when it is
     * unsuccessful. The message has the form "[code] message", and a null message becomes empty,
     * so code 42 with no message gives "[42] ".
     */
    private suspend fun TripsPreferencesService.getNewTripShareQuery(): NewTripSharesResponse =
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(getNewTripShareList()).also { newNewTripShareList ->
            if (!newNewTripShareList.isSuccess) {
                throw TripsPreferencesException(newNewTripShareList.run { "[$errorCode] ${errorMessage.orEmpty()}" })
            }
        }

    /**
     * Any provider other than OUTLOOK, including GMAIL, maps to "gmail".
     */
    private fun MailProvider.getPlatform(): String =
        if (this == MailProvider.OUTLOOK) "outlook" else "gmail"

    /**
     * Subscriptions, the calendar feed URL and the Outlook email list come from the overview;
     * shares come from the share-list response and the shares-with-me response. A null share list
     * or email list becomes an empty list.
     */
    private fun mapTripsPreferences(
        newTripSharesResponse: NewTripSharesResponse,
        sharesTripsWithMeResponse: EmailAddressList,
    ): TripsPreferences {
        val preferencesOverview = newTripSharesResponse.overview
        return TripsPreferences(
            inboxSubscriptions = preferencesOverview.inboxSubscriptions.map { inboxSubscription ->
                inboxSubscription.toTripsPreferencesSubscription(preferencesOverview.outlookInboxScrapers.orEmpty())
            },
            newTripsShares = newTripSharesResponse.newTripsShares.orEmpty().map { it.toTripsPreferencesNewTripsShare() },
            sharesWithMe = sharesTripsWithMeResponse.emailAddresses.orEmpty(),
            calendarFeedUrl = preferencesOverview.calendarFeedUrl
        )
    }

    private fun NewTripsShare.toTripsPreferencesNewTripsShare(): TripsPreferencesNewTripShare =
        TripsPreferencesNewTripShare(
            email = this.emailAddress,
            isEditor = this.isEditor
        )

    /**
     * The provider is decided by an exact match of this subscription's email against the Outlook
     * list. An email missing from the list, or an empty list, gives GMAIL.
     */
    private fun InboxSubscription.toTripsPreferencesSubscription(outlookSubscriptions: Collection<String>): TripsPreferencesInboxSubscription =
        TripsPreferencesInboxSubscription(
            this.id,
            this.email,
            this.isExpired,
            if (outlookSubscriptions.contains(this.email)) MailProvider.OUTLOOK else MailProvider.GMAIL,
            this.isUnsubscribable
        )

    /**
     * The body runs on each subscription to the Completable, and a thrown exception is delivered
     * as onError.
     */
    override fun addNewTripsShare(emailAddress: String, isEditor: Boolean): Completable = rxCompletable {
        val addNewNewTripShareResponse = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(service.addNewTripShare(emailAddress, isEditor))
        if (!addNewNewTripShareResponse.isSuccess) {
            throw TripsPreferencesException(addNewNewTripShareResponse.errorMessage)
        }
    }

    override fun updateNewTripShare(emailAddress: String, isEditor: Boolean): Completable = rxCompletable {
        val updateNewTripShareResponse = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(service.updateNewTripShare(emailAddress, isEditor))
        if (!updateNewTripShareResponse.isSuccess) {
            throw TripsPreferencesException(updateNewTripShareResponse.errorMessage)
        }
    }

    /**
     * The editor flag is sent with the delete request along with the address.
     */
    override fun deleteNewTripShare(emailAddress: String, isEditor: Boolean): Completable = rxCompletable {
        val deleteNewTripShareResponse =
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(service.deleteNewTripShare(emailAddress, isEditor))
        if (!deleteNewTripShareResponse.isSuccess) {
            throw TripsPreferencesException(deleteNewTripShareResponse.errorMessage)
        }
    }

    override fun getTripsPreferences(): Single<TripsPreferences> = rxSingle {
        // Both async children start before either await, so the two requests run concurrently. A
        // failure in either cancels the other within the rxSingle scope and errors the Single.
        val newTripSharesDeferred = async { service.getNewTripShareQuery() }
        val sharesTripsWithMeDeferred = async { service.sharesTripsWithMe() }

        mapTripsPreferences(newTripSharesDeferred.await(), sharesTripsWithMeDeferred.await())
    }

    override fun removeSyncEmail(subscription: TripsPreferencesInboxSubscription): Completable = rxCompletable {
        // A subscription without a provider completes without calling any service.
        val provider = subscription.provider ?: return@rxCompletable

        // A subscription that is not unsubscribable is removed by id in one call. Otherwise
        // removal takes two steps, and the signed content returned by initiate must be passed to
        // complete for the same platform.
        val response: TripsResponse = if (!subscription.isUnsubscribable) {
            service.removeExpiredSubscription(subscription.id)
        } else {
            val platform: String = provider.getPlatform()
            val email: String = subscription.email
            val signedContent = connectYourInboxService.initiateSubscriptionRemoval(platform, email)
            connectYourInboxService.completeSubscriptionRemoval(platform, signedContent)
        }

        if (!response.isSuccess)
            throw TripsPreferencesException(response.errorMessage)
    }

    /**
     * The reset must succeed before the preferences are fetched again, so the returned preferences
     * are read after the reset and not before it.
     */
    override fun resetTripsCalendarFeed(): Single<TripsPreferences> = rxSingle {
        val resetResponse = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(service.resetTripsCalendarFeed())
        if (!resetResponse.isSuccess) {
            throw TripsPreferencesException(resetResponse.errorMessage)
        }

        // This is the same concurrent fetch and merge as in getTripsPreferences.
        val newTripSharesDeferred = async { service.getNewTripShareQuery() }
        val sharesTripsWithMeDeferred = async { service.sharesTripsWithMe() }

        mapTripsPreferences(newTripSharesDeferred.await(), sharesTripsWithMeDeferred.await())
    }
}
