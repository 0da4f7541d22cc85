/*
 * Forwards impressions to an installed ImpressionTracker at most once per key, built from the
 * reference key and the event object id. Plain impressions go straight to the tracker. Long
 * impressions wait their configured seconds on the computation scheduler, then re-enter the plain
 * path on the main scheduler, where the duplicate check runs again. installTracker must run first;
 * clear() drops both pending timers and the seen keys.
 */
package com.pelratra.android.lorrazo.impression

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import schedulers.SchedulersProvider

class ImpressionDispatcher(
    private val compositeDisposable: CompositeDisposable,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Set once by installTracker; addDefaultImpression throws while it is still null.
     */
    private var impressionTracker: ImpressionTracker? = null

    // Keys of the impressions already tracked; reset by clear().
    private val impressionKeys = mutableSetOf<String>()

    private fun addDefaultImpression(impression: LogLannenexImpression) {
        val tracker = impressionTracker
            ?: throw IllegalArgumentException("Install impression tracker for running the dispatcher")
        // An instruction with no eventObjectId gets a null key, so its impression is dropped
        // without logging.
        val key = getImpressionKey(impression)
        if (key != null && !impressionKeys.contains(key)) {
            impressionKeys.add(key)
            tracker.trackImpression(impression)
        }
    }

    private fun addLongImpression(impression: LogLannenexImpression) {
        require(impression.lannenex.isLongImpression) {
            "Only long impression can be dispatched with a timer."
        }

        val key = getImpressionKey(impression)
        // The key is recorded only when the timer fires, so repeated calls before then each
        // schedule a timer and only the first to fire is tracked.
        if (key != null && !impressionKeys.contains(key)) {

            val disposable = Single.just(impression)
                .delay(
                    impression.lannenex.impressionLengthInSeconds?.toLong() ?: 0L,
                    TimeUnit.SECONDS,
                    schedulersProvider.computation()
                )
                .observeOn(schedulersProvider.main())
                .subscribe({ addDefaultImpression(it) }, RxUtils.rx3LogExceptions())
            // Holding the timer in the shared container lets cancelLongImpressions dispose it.
            compositeDisposable.add(disposable)
        }
    }

    private fun getImpressionKey(impression: LogLannenexImpression): String? {
        // Example: reference key "card" with event object id "42" gives "card_42".
        return impression.lannenex.eventObjectId?.let { "${impression.referenceKey}_${it}" }
    }

    /**
     * Add a new impression to the dispatcher.
     * @throws IllegalArgumentException if an impression tracker hasn't been installed.
     */
    fun addImpression(impression: LogLannenexImpression) {
        when {
            // Long is tested first, so an instruction flagged both ways goes through the timer.
            impression.lannenex.isLongImpression -> addLongImpression(impression)
            impression.lannenex.isImpression -> addDefaultImpression(impression)
            else -> AppLog.errorWithExtras(message = "Action isn't an impression") {
                addExtra("impression", impression)
            }
        }
    }

    /**
     *  Cancel all long impressions pending dispatch.
     */
    fun cancelLongImpressions() {
        compositeDisposable.clear()
    }

    /**
     * Cancels pending long impressions and clear internal cache.
     */
    fun clear() {
        cancelLongImpressions()
        impressionKeys.clear()
    }

    /**
     * Install the trigger for impressions.
     */
    fun installTracker(tracker: ImpressionTracker) {
        // A second install throws IllegalStateException instead of replacing the tracker.
        check(impressionTracker == null) {
            "Tracker is already installed: $impressionTracker"
        }
        impressionTracker = tracker
    }

}
