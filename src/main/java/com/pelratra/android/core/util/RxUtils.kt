package com.pelratra.android.core.util

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error and completion handlers for Rx subscriptions. Each error handler keeps the stack of the
 * place where it was created, so a logged error shows which flow it came from.
 */
object RxUtils {

    /**
     * Completion handler for flows whose result is not needed.
     */
    @JvmField
    val RX3_DO_NOTHING: Action = Action { }

    /**
     * Takes a value and drops it, for subscriptions that need an onNext or onSuccess handler.
     */
    @JvmStatic
    fun doNothingWith(@Suppress("UNUSED_PARAMETER") value: Any?) {
    }

    /**
     * Logs the error, then hands it to [andThen] when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun rx3LogExceptions(andThen: Consumer<Throwable>? = null): Consumer<Throwable> {
        val flowCreationStack = Throwable().stackTrace
        return Consumer { throwable ->
            AppLog.rxUtilsLogException(throwable, flowCreationStack)
            andThen?.accept(throwable)
        }
    }

    /**
     * Hands the error to [shouldLog] first and logs it only when that returns true, then hands it
     * to [andThen] when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun rx3LogExceptionsConditionally(shouldLog: (Throwable) -> Boolean, andThen: Consumer<Throwable>? = null): Consumer<Throwable> {
        val flowCreationStack = Throwable().stackTrace
        return Consumer { throwable ->
            if (shouldLog(throwable)) {
                AppLog.rxUtilsLogException(throwable, flowCreationStack)
            }
            andThen?.accept(throwable)
        }
    }
}
