/*
 * An Rx error predicate that logs any throwable and answers true, so onErrorComplete turns every
 * error into normal completion.
 */
package com.pelratra.android.common.settings

import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.functions.Predicate

internal object ErrorLoggingPredicate : Predicate<Throwable> {
    override fun test(throwable: Throwable): Boolean {
        AppLog.error(throwable = throwable)
        return true
    }
}
