package com.pelratra.android.core.rx

import androidx.lifecycle.LiveData
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.SchedulersProvider

/**
 * A LiveData backed by an Observable.
 *
 * The Observable is subscribed on the io scheduler and observed on the main scheduler
 * while this LiveData is active; the subscription is disposed when it becomes inactive.
 * If the Observable fails, the error is logged and the value is set to null.
 *
 * @see LiveData.onActive
 * @see LiveData.onInactive
 */
open class ObservableBackedLiveData<T : Any>(
        private val schedulersProvider: SchedulersProvider,
        private val observable: Observable<T>,
) : LiveData<T>() {

    private var disposable: Disposable? = null

    /**
     * Subscribe to the Observable when this LiveData is active
     */
    override fun onActive() {
        super.onActive()
        // Disposes any earlier subscription so that reactivating never leaves two subscriptions
        // both setting values.
        disposable?.dispose()
        disposable = observable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ value ->
                    setValue(value)
                }, { throwable ->
                    AppLog.error(message = "ObservableBackedLiveData got an error from the underlying observable", throwable = throwable)
                    disposable?.dispose()
                    // After a failure, observers receive null, so they must handle a null value
                    // even when T is non-null.
                    setValue(null)
                })
    }

    /**
     * Dispose of the subscription to the observable when there are no more active observers.
     */
    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
    }
}
