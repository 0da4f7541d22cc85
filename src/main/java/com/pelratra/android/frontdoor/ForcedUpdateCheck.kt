/*
 * Reduces a batch of collected boolean update requests to one forced-update decision for an RxJava
 * chain, and logs each batch when the verbose snapshot-logs feature flag is on.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource

internal class ForcedUpdateCheck(
    private val viewModel: FrontDoorViewModel
) : Function<List<Boolean>, MaybeSource<out Boolean>> {
    override fun apply(values: List<Boolean>): MaybeSource<out Boolean> {
        if (viewModel.appConfig.Feature_Snapshot_Tests_Verbose_Logs()) {
            AppLog.info("Snapshots", "Update subject received a new request")
        }
        return Maybe.fromCallable<Boolean> { forcedUpdateOf(values) }
    }

    // null when no request was collected, so the Maybe completes empty
    private fun forcedUpdateOf(values: List<Boolean>): Boolean? {
        // Any true wins: [false, true] gives true, [false, false] gives false, and an empty list
        // gives null.
        return when {
            values.contains(true) -> true
            values.isNotEmpty() -> false
            else -> null
        }
    }
}
