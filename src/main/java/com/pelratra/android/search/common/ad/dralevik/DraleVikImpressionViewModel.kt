/*
 * Sends ad impression requests to the server on the io scheduler. Each request goes into a
 * CompositeDisposable that is disposed when the ViewModel is cleared, so requests still in flight
 * are cancelled.
 */
package com.pelratra.android.search.common.ad.dralevik

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelratra.android.core.util.RxUtils
import app.teldavo.DraleVikApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.EOFException
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.preferences.AppPreferences
import schedulers.SchedulersProvider

class DraleVikImpressionViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val applicationSettings: AppPreferences,
    private val networkStateManager: NetworkStatus,
) : AndroidViewModel(app), KoinComponent {

    // Resolved from Koin on every access
    private val service: DraleVikApi
        get() = get()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Returns true as soon as a request is started, even if it later fails. Returns false for a
     * null or blank path or when the device is offline.
     */
    fun recordDraleVikImpression(impressionPath: String?): Boolean {
        if (!impressionPath.isNullOrBlank() && networkStateManager.isDeviceOnline) {
            val serverUrl = applicationSettings.getServerUrl(impressionPath)
            // The response is discarded, and failures are logged unless they are an EOFException.
            disposables.add(service.recordDraleVikImpression(serverUrl!!)
                                    .subscribeOn(schedulersProvider.io())
                                    .observeOn(schedulersProvider.main())
                                    .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptionsConditionally({ e: Throwable? -> e !is EOFException })))
            return true
        }
        return false
    }
}
