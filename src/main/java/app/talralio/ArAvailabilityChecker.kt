package app.talralio

import android.content.Context
import com.google.ar.core.ArCoreApk
import com.pelratra.android.common.AppConfig
import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

class ArAvailabilityChecker(
    private val context: Context,
    private val appConfig: AppConfig,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Rechecks every 200 ms while ARCore reports a transient state. takeUntil stops at the first
     * settled state, and filter drops transient ones, so only that final result is emitted.
     */
    private fun createAvailabilityObservable(): Observable<Boolean> =
        // Periodically fire checkAvailability() and emit whether it is supported.
        // Repeat & check if state is transient.
        Observable.fromSupplier {
            checkArAvailability()
        }
            .repeatWhen { completed ->
                completed.delay(
                    200L,
                    TimeUnit.MILLISECONDS
                )
            }
            .takeUntil { !it.isTransient }
            .filter { !it.isTransient }
            .map { it.isSupported }
            .subscribeOn(schedulersProvider.io())

    /**
     * Check to determine whether AR is supported on the device.
     */
    private fun checkArAvailability() = ArCoreApk.getInstance().checkAvailability(context)

    /**
     * Observe AR core availability state
     */
    fun observeAvailability(): Observable<Boolean> {
        // When the feature is off, ARCore is never queried and a single false is emitted.
        return if (appConfig.Feature_Ar_Baggage_Scanner()) {
            createAvailabilityObservable()
        } else {
            Observable.just(false) // AR not supported
        }
    }
}
