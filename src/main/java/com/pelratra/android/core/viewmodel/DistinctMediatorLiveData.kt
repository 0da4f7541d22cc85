/*
 * MediatorLiveData that drops setValue calls equal to the current value, avoiding repeat
 * notifications.
 */
package com.pelratra.android.core.viewmodel

import androidx.lifecycle.MediatorLiveData

class DistinctMediatorLiveData<T> : MediatorLiveData<T>() {

    override fun setValue(value: T) {
        if (getValue() != value) {
            super.setValue(value)
        }
    }
}
