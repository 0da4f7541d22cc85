/*
 * Geocodes a text query to one LatLng and publishes it through liveCoordinates, and refresh starts
 * each lookup. The Geocoder call runs on the io scheduler. A query with no match, or a lookup that
 * fails, posts null instead.
 */
package com.pelratra.android.directory.terminalmaps

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.util.CollectionUtils
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider

class TerminalMapsViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Holds the latest lookup result, or null after a miss or an error. It is written with
     * postValue because updates arrive off the main thread.
     */
    var liveCoordinates: MutableLiveData<LatLng> = MutableLiveData()

    private fun fetchCoordinates(query: String) {
        // The filter turns the Single into a Maybe, so a miss completes without reaching the
        // success consumer.
        Single
            .fromCallable { Optional2(Geocoder(getApplication()).getFromLocationName(query, 1)) }
            .filter {
                // No address found: clear the coordinates and end the chain here
                if (CollectionUtils.isEmpty(it.get())) {
                    liveCoordinates.postValue(null)
                    return@filter false
                }
                return@filter true
            }
            .map {
                val address = it.get().get(0)
                LatLng(address.latitude, address.longitude)
            }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { liveCoordinates.postValue(it) },
                RxUtils.rx3LogExceptions { liveCoordinates.postValue(null) },
            )
    }

    fun refresh(query: String) {
        fetchCoordinates(query)
    }
}
