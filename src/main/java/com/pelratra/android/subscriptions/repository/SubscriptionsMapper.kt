/*
 * Turns the response of the subscription fetch into its list. It gives an empty list when no list
 * was sent and does not read the empty flag.
 */
package com.pelratra.android.subscriptions.repository

import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.subscriptions.model.SubscriptionServerState
import io.reactivex.rxjava3.functions.Function

internal object SubscriptionsMapper : Function<SubscriptionServerState, List<Subscription>> {
    override fun apply(it: SubscriptionServerState): List<Subscription> {
        return it.subscriptions ?: emptyList()
    }
}
