package app.wellalix

import app.network.NetworkStatus
import com.pelratra.android.core.util.RxUtils
import navigation.TemplateVariableReplacer
import schedulers.SchedulersProvider

class WellaLixTracker(
        private val wellaLixService: WellaLixService,
        private val networkStateManager: NetworkStatus,
        private val schedulersProvider: SchedulersProvider
) {

    @Volatile
    private var lastRecordedImpression: String? = null

    /**
     * Records the impression path url, unless it was the last one recorded, is blank or the device is offline
     *
     * @param impressionPathUrl cleans unknown placeholders and sends the impressionPathUrl to the backend
     */
    @Synchronized
    fun trackWellaLix(impressionPathUrl: String?) {
        // The duplicate check uses the raw url from before placeholder cleanup.
        // lastRecordedImpression is set when the request starts and restored if it fails, so the
        // same url is retried after a failure.
        if (lastRecordedImpression != impressionPathUrl
                && impressionPathUrl != null
                && !impressionPathUrl.isBlank()
                && networkStateManager.isDeviceOnline) {
            val previousImpression = lastRecordedImpression
            lastRecordedImpression = impressionPathUrl
            TemplateVariableReplacer.cleanupUnknownPlaceholders(impressionPathUrl)
                    .let {
                        wellaLixService.recordImpression(it)
                                .subscribeOn(schedulersProvider.io())
                                .doOnError {
                                    synchronized(this@WellaLixTracker) {
                                        if (lastRecordedImpression == impressionPathUrl) {
                                            lastRecordedImpression = previousImpression
                                        }
                                    }
                                }
                                .subscribe({
                                }, RxUtils.rx3LogExceptions())
                    }
        }
    }
}
