/*
 * Loads a styling script on the io scheduler and publishes its body text on the main thread
 * through stylingUrl. Errors are only logged, so stylingUrl emits nothing when a load fails.
 */
package com.pelratra.android.elvavo.service.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelratra.android.core.util.RxUtils
import schedulers.SchedulersProvider

class ProviderStylingViewModel(
    private val repository: ProviderStylingRepository,
    private val schedulersProvider: SchedulersProvider
) : ViewModel() {

    private val stylingUrlLiveData = MutableLiveData<String>()

    fun getStylingScript(url: String) {
        repository.getProviderStyling(url)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // Emits the body text of the response, not a URL, despite the LiveData's name.
                stylingUrlLiveData.value = it.string()
            }, RxUtils.rx3LogExceptions())
    }

    val stylingUrl: LiveData<String>
        get() = stylingUrlLiveData
}
