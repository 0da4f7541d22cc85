package com.pelratra.android.preferences.social.base

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import app.base.viewmodel.Repository
import com.pelratra.android.appbase.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base view model for the view models that interact with the network.
 * Implements LifecycleObserver so that it can receive signals from the lifecycle owners.
 */
open class NetworkBaseViewModel<T : Repository>(app: Application) : BaseViewModel(app),
    LifecycleObserver {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: T

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposed before the superclass teardown so no subscription outlives this view model.
        disposables.dispose()
        super.onCleared()
    }
}
