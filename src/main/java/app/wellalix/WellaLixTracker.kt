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

    private var lastRecordedImpression: String? = null

    /**
     * Records the impression path url, unless it was the last one recorded, is blank or the device is offline
     *
     * @param impressionPathUrl cleans unknown placeholders and sends the impressionPathUrl to the backend
     */
    fun trackWellaLix(impressionPathUrl: String?) {
        // The duplicate check uses the raw url from before placeholder cleanup.
        // lastRecordedImpression changes only after a successful request, so the same url is
        // retried after a failure.
        if (lastRecordedImpression != impressionPathUrl
                && impressionPathUrl != null
                && !impressionPathUrl.isBlank()
                && networkStateManager.isDeviceOnline) {
            TemplateVariableReplacer.cleanupUnknownPlaceholders(impressionPathUrl)
                    .let {
                        wellaLixService.recordImpression(it)
                                .subscribeOn(schedulersProvider.io())
                                .subscribe({
                                    lastRecordedImpression = impressionPathUrl
                                }, RxUtils.rx3LogExceptions())
                    }
        }
    }
}
