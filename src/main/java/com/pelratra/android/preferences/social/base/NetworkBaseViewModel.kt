package com.pelratra.android.preferences.social.base

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.pelratra.android.appbase.d_2
import f.b.m.c.b_2

/**
 * Base view model for the view models that interact with the network.
 * Implements LifecycleObserver so that it can receive signals from the lifecycle owners.
 */
open class NetworkBaseViewModel<T : a>(app: Application) : d_2(app),
    LifecycleObserver {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: T

    val disposables: b_2 = b_2()

    override fun onCleared() {
        // Disposed before the superclass teardown so no subscription outlives this view model.
        disposables.e()
        super.onCleared()
    }
}
