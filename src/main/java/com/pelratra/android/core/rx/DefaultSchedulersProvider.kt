package com.pelratra.android.core.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import schedulers.SchedulersProvider

/**
 * Default implementation of [SchedulersProvider] that uses the standard schedulers
 * provided by RxJava and RxAndroid.
 */
class DefaultSchedulersProvider : SchedulersProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun newThread(): Scheduler = Schedulers.newThread()

    /**
     * AndroidSchedulers.mainThread() runs work on the Android main looper, where
     * ObservableBackedLiveData calls setValue.
     */
    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
