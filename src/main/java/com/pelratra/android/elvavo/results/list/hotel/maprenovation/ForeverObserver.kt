package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] forever and forwards every value to [realObserver]
 * until [remove] is called.
 * */
class ForeverObserver<T>(
        private val liveData: LiveData<T>,
        private val realObserver: Observer<T>
) : Observer<T> {
    init {
        // Observation starts at construction; until remove is called, liveData holds a reference
        // to this and to realObserver.
        liveData.observeForever(this)
    }
    override fun onChanged(value: T) {
        realObserver.onChanged(value)
    }

    fun remove() {
        liveData.removeObserver(this)
    }
}
