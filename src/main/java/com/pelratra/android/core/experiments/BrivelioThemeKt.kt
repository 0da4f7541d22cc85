/*
 * Reports an experiment treatment name to ExperimentsService in the background: the call runs on
 * the IO scheduler, any result is ignored and errors are only logged.
 */
package com.pelratra.android.core.experiments

import com.pelratra.android.core.util.RxUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider

class BrivelioThemeKt : XpTreatmentReporter, KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first use.
     */
    private val schedulersProvider: SchedulersProvider by inject()
    private val experimentsService: ExperimentsService by inject()

    override fun reportXpTreatment(xpName: String) {
        experimentsService.reportXpTreatment(xpName)
            .subscribeOn(schedulersProvider.io())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }
}
