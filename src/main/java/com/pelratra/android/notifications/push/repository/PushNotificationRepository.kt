/*
 * Reads and changes push notification settings from two sources, trip preferences and
 * subscriptions. Refreshing loads both, tags each result with its notification type and joins them
 * into one list. The toggle methods send one setting change to the matching source and drop any
 * response value, so callers see only completion or an error.
 */
package com.pelratra.android.notifications.push.repository

import com.pelratra.android.notifications.push.PushNotificationType
import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.subscriptions.model.SubscriptionServerState
import com.pelratra.android.subscriptions.repository.SubscriptionRepository
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PushNotificationRepository(private val subscriptionRepository: SubscriptionRepository, private val tripsPreferencesController: TripsPreferencesApi) {

    /**
     * The stateless mappers attach a fixed notification type to each source's result, so every
     * entry in the combined list says where it came from.
     */
    private object TripPreferencesMapper : io.reactivex.rxjava3.functions.Function<PreferencesOverviewResponse, PushNotificationItem<PreferencesOverviewResponse>> {
        override fun apply(it: PreferencesOverviewResponse): PushNotificationItem<PreferencesOverviewResponse> {
            return PushNotificationItem(PushNotificationType.TRIP_NOTIFICATION, it)
        }
    }

    private object SubscriptionsMapper : io.reactivex.rxjava3.functions.Function<List<Subscription>, PushNotificationItem<List<Subscription>>> {
        override fun apply(it: List<Subscription>): PushNotificationItem<List<Subscription>> {
            return PushNotificationItem(PushNotificationType.SUBSCRIPTIONS, it)
        }
    }

    private object PushNotificationCombiner : io.reactivex.rxjava3.functions.BiFunction<PushNotificationItem<PreferencesOverviewResponse>, PushNotificationItem<List<Subscription>>, List<PushNotificationItem<*>>> {
        /**
         * Always returns exactly two entries: trip preferences first, then subscriptions.
         */
        override fun apply(preferences: PushNotificationItem<PreferencesOverviewResponse>, subscriptions: PushNotificationItem<List<Subscription>>): List<PushNotificationItem<*>> {
            return listOf(preferences, subscriptions)
        }
    }

    fun refreshPushNotifications(): Single<List<PushNotificationItem<*>>> {
        // The result succeeds only after both sources succeed. An error from either one fails the
        // whole Single, and no partial list is emitted.
        return Single.zip(tripsPreferencesController.refreshPreferences().map(TripPreferencesMapper),
                subscriptionRepository.getSubscriptions().map(SubscriptionsMapper),
                PushNotificationCombiner)
    }

    fun toggleSubscriptionsNotification(subscriptionItem: Subscription, status: Boolean): Completable {
        // only the push state changes, every other field keeps its default
        val subscription = subscriptionItem.update(push = status)

        // The server state holds only the one changed subscription, not the full subscription
        // list.
        val result = SubscriptionServerState(false, listOf(subscription))

        // The updated value the repository returns is discarded, so only success or failure
        // reaches the caller.
        return subscriptionRepository.updateSubscriptions(result).ignoreElement()
    }

    fun toggleTripPushNotification(status: Boolean): Completable {
        // When the controller returns no request, nothing is sent and the Completable finishes at
        // once.
        return tripsPreferencesController.updateTripsNotificationsSetting(status)?.ignoreElement() ?: Completable.complete()
    }

}
