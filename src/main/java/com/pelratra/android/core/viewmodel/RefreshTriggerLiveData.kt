package com.pelratra.android.core.viewmodel

import androidx.lifecycle.MediatorLiveData

/**
 * A basic LiveData that is used to trigger events only.
 */
open class RefreshTriggerLiveData : MediatorLiveData<Boolean>() {



    /**
     * postValue works from any thread, and posts made before the main thread runs may be delivered
     * as one emission.
     */
    fun update() {
        postValue(true)
    }

}
