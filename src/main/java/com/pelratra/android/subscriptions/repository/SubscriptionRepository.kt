/*
 * Forwards each call to SubscriptionApi. List responses are reduced to a plain list of
 * subscriptions through a mapper, so callers never receive a null list.
 */
package com.pelratra.android.subscriptions.repository

import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.subscriptions.model.SubscriptionServerState
import di.ServiceLocator
import io.reactivex.rxjava3.core.Single

class SubscriptionRepository {

    /**
     * The getter looks the service up in ServiceLocator on every access instead of caching it.
     */
    private val retrofitService: SubscriptionApi
        get() = ServiceLocator.get(SubscriptionApi::class.java)

    fun getStrongOptin(): Single<Boolean> {
        return retrofitService.getStrongOptin()
    }

    fun getSubscriptions(): Single<List<Subscription>> {
        return retrofitService.getSubscriptions().map(SubscriptionsMapper)
    }

    fun unsubscribeFromAll(): Single<List<Subscription>> {
        return retrofitService.unsubscribeAllSubscriptions().map(UnsubscribeAllMapper)
    }

    fun updateSubscriptions(request: SubscriptionServerState): Single<List<Subscription>> {
        return retrofitService.updateSubscriptions(request).map(UpdateSubscriptionsMapper)
    }

}
