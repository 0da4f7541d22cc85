package com.pelratra.android.core.experiments

/**
 * Returns nothing, so callers receive no signal of success or failure.
 */
interface XpTreatmentReporter {
    /**
     * Report an experiment has been viewed for instrumentation.
     *
     * @param xpName The name of the experiment to report.
     */
    fun reportXpTreatment(xpName: String)
}
