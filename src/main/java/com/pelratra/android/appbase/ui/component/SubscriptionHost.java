package com.pelratra.android.appbase.ui.component;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Defines the interactions which must be supported by a host of subscriptions.
 */
public interface SubscriptionHost {
    /**
     * Hands a Disposable to the host, which then holds it.
     */
    void addSubscription(Disposable subscription);
}
